/*
 * Shows one education record as a form, either a new one or an existing record passed in as the
 * "educationBean" extra. Each row opens a way to edit it: a child screen for name, major and
 * description, whose text returns through onActivityResult, or a dialog for level and years. The
 * text views themselves hold the form's state, and the level view's tag holds the level id beside
 * its visible name. Save and delete go through the presenter with the cached user's token.
 * editSuccess and delSuccess then set RESULT_OK and close the screen.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.EducationExperienceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IEduExpView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.EduExpResp;
import com.ty.zhaopin.widget.dialog.EducationLevelDialog;
import com.ty.zhaopin.widget.dialog.YearYearChooseDialog;

/**
 * 类描述: 教育经历
 */
public class EducationExpActivity extends BaseActivity implements IEduExpView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_education_level)
    TextView tvEducationLevel;
    @BindView(R.id.tv_school_major)
    TextView tvSchoolMajor;
    @BindView(R.id.tv_school_date)
    TextView tvSchoolDate;
    @BindView(R.id.tv_school_desc)
    TextView tvSchoolDesc;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.fl_del)
    FrameLayout flDel;

    /**
     * Null when adding a new record. It decides whether save sends an id, which success toast is
     * shown, and whether delete is offered.
     */
    private EducationExperienceBean educationExperienceBean;
    /**
     * Created on the first tap of the date row and reused afterwards.
     */
    private YearYearChooseDialog yearYearChooseDialog;
    /**
     * Created on the first tap of the level row and reused; its callback fills both the text and
     * the tag.
     */
    private EducationLevelDialog educationLevelDialog;
    /**
     * Created in initPresenter and given this activity, as the IEduExpView, with each save or
     * delete request.
     */
    private LoginPresenter presenter;
    /**
     * Read once in initView; its token goes with every save and delete request.
     */
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("教育经历");
        tvRightBar.setText("保存");

        userBean = UserCache.getUser();
        Intent intent = getIntent();
        educationExperienceBean =
                intent.getParcelableExtra("educationBean");
        if (educationExperienceBean != null) {
            // A missing or empty experience is shown as an empty string.
            tvSchoolDesc.setText(
                    TextUtils.isEmpty(educationExperienceBean.getExperience()) ? "" : educationExperienceBean.getExperience()
            );
            tvEducationLevel.setText(educationExperienceBean.getEducation());
            // The level id is stored as the tag so save can send it beside the visible level name.
            tvEducationLevel.setTag(educationExperienceBean.getEducationLevel());
            tvSchoolDate.setText(educationExperienceBean.getStartEndTime());
            tvSchoolMajor.setText(educationExperienceBean.getSpecialty());
            tvSchoolName.setText(educationExperienceBean.getSchoolName());
            // The delete area appears only when editing an existing record.
            flDel.setVisibility(View.VISIBLE);
        } else {
            flDel.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_exp;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.tv_right_bar, R.id.ll_school_name, R.id.ll_education_level, R.id.ll_school_major, R.id.ll_school_date, R.id.ll_school_desc, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_bar:
                // Name, years, major and level are required and trimmed. The description is
                // optional and is sent untrimmed.
                String schoolName = tvSchoolName.getText().toString().trim();
                String schoolDate = tvSchoolDate.getText().toString().trim();
                String schoolMajor = tvSchoolMajor.getText().toString().trim();
                String educationLevel = tvEducationLevel.getText().toString().trim();
                String schoolDesc = tvSchoolDesc.getText().toString();
                if (TextUtils.isEmpty(schoolName) || TextUtils.isEmpty(schoolDate) || TextUtils.isEmpty(schoolMajor) || TextUtils.isEmpty(educationLevel)
                ) {
                    ToastUtil.showToast("请完善教育经历信息");
                    return;
                }
                // A null id marks a new record, while an existing record sends its own id. The
                // level id is turned into a string from the tag set by the bean or the level
                // dialog.
                presenter.eduExpSet(this, new EduExpResp(userBean.getToken(),
                        educationExperienceBean == null ? null : educationExperienceBean.getId(),
                        schoolName,
                        "" + tvEducationLevel.getTag(),
                        educationLevel,
                        schoolMajor,
                        schoolDate,
                        schoolDesc));
                break;
            case R.id.ll_school_name:
                Bundle bundle = new Bundle();
                bundle.putString("name", tvSchoolName.getText().toString().trim());
                // Opens the school-name editor with the current text. Its reply arrives in
                // onActivityResult under request code StringConfig.EditSchoolName.
                openActivityForResult(EducationNameActivity.class, StringConfig.EditSchoolName, bundle);
                break;
            case R.id.ll_education_level:
                if (educationLevelDialog == null) {
                    // The callback sets text and tag together, so the visible level and the level
                    // id sent on save stay paired.
                    educationLevelDialog = new EducationLevelDialog(mActivity, (level, levelId) -> {
                        tvEducationLevel.setText(level);
                        tvEducationLevel.setTag(levelId);
                    });
                }
                // Points the dialog at the current level text each time it opens.
                educationLevelDialog.setInitPostion(tvEducationLevel.getText().toString());
                educationLevelDialog.show();
                break;
            case R.id.ll_school_major:
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", tvSchoolMajor.getText().toString().trim());
                // The major is edited in EducationActivity; the literal request code 1018 is
                // matched again in onActivityResult.
                openActivityForResult(EducationActivity.class, 1018, bundle2);
                break;
            case R.id.ll_school_date:
                if (yearYearChooseDialog == null) {
                    // The picked pair is written as "start-end", for example 2015 and 2019 become
                    // "2015-2019".
                    yearYearChooseDialog = new YearYearChooseDialog(mActivity, (startYear1, endYear1) -> tvSchoolDate.setText(startYear1 + "-" + endYear1));
                    // The starting position is read from the field only when the dialog is first
                    // built. "2015-2019" splits into "2015" and "2019", and an empty field passes
                    // nulls.
                    String s = tvSchoolDate.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        yearYearChooseDialog.setInitPostion(null, null);
                    } else {
                        String[] split = s.split("-");
                        yearYearChooseDialog.setInitPostion(split[0], split[1]);
                    }
                }
                yearYearChooseDialog.show();
                break;
            case R.id.ll_school_desc:
                Bundle bundle3 = new Bundle();
                bundle3.putString("desc", tvSchoolDesc.getText().toString());
                openActivityForResult(EducationDescActivity.class, StringConfig.EditSchoolDesc, bundle3);
                break;
            case R.id.tv_del:
                // Does nothing for a record that has not been saved yet.
                if (educationExperienceBean == null) return;
                // A delete needs only the token and record id; every other field is null.
                presenter.eduExpDel(this, new EduExpResp(userBean.getToken(), educationExperienceBean.getId(), null, null, null
                        , null, null, null));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing, so saving empty text there keeps the old value
        // on this form.
        if (resultCode != Activity.RESULT_OK) return;
        // Each request code maps back to the field whose child screen was opened.
        switch (requestCode) {
            case StringConfig.EditSchoolDesc:
                tvSchoolDesc.setText(data.getStringExtra("desc"));
                break;
            case 1018:
                tvSchoolMajor.setText(data.getStringExtra("name"));
                break;
            case StringConfig.EditSchoolName:
                tvSchoolName.setText(data.getStringExtra("name"));
                break;
        }
    }

    @Override
    public void editSuccess() {
        // The toast wording depends on whether the screen started with an existing record.
        if (educationExperienceBean == null) {
            ToastUtil.showToast("添加成功");
        } else {
            ToastUtil.showToast("编辑成功");
        }
        // RESULT_OK lets the opening screen know the list of records changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void delSuccess() {
        // Reports the removal and closes with RESULT_OK, like a successful save.
        ToastUtil.showToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }
}
