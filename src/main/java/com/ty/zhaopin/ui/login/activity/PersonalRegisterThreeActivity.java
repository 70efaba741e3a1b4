/*
 * Registration step that collects one education entry and sends it to the server. School name and
 * major come back from picker activities through onActivityResult, while education level and study
 * years come from dialogs that are built on first use and then reused. The next button requires
 * all four fields and builds an EduExpResp with the cached user's token. It hands the request to
 * LoginPresenter, and on editSuccess it moves to PersonalRegisterFiveActivity. Skip goes to that
 * same screen directly.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IEduExpView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.activity.EducationActivity;
import com.ty.zhaopin.ui.personal.mine.activity.EducationNameActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.EduExpResp;
import com.ty.zhaopin.widget.dialog.EducationLevelDialog;
import com.ty.zhaopin.widget.dialog.YearYearChooseDialog;

/**
 * 注册的教育经历完善
 */
public class PersonalRegisterThreeActivity extends BaseActivity implements IEduExpView {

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
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Built on the first tap and reused after that, so its callback always writes into the same
     * level text view.
     */
    private EducationLevelDialog educationLevelDialog;
    private YearYearChooseDialog yearYearChooseDialog;
    /**
     * Loaded once in initView; its token is sent with the request, so a cached user must exist
     * before next is tapped.
     */
    private UserBean userBean;
    private LoginPresenter presenter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_exp_register;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("教育经历");
        tvRightBar.setText("跳过");

        userBean = UserCache.getUser();
    }

    /**
     * Handles every listed id; layout views not named here never reach this method.
     */
    @OnClick({R.id.tv_right_bar, R.id.ll_education_level, R.id.ll_school_date, R.id.ll_school_major, R.id.ll_school_name, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_bar:
                // Skipping saves nothing, and finish removes this step from the back stack.
                openActivity(PersonalRegisterFiveActivity.class);
                finish();
                break;
            case R.id.ll_education_level:
                if (educationLevelDialog == null) {
                    educationLevelDialog = new EducationLevelDialog(mActivity,
                            (text, position) -> {
                                // The label text is shown and checked by validation, while the
                                // position kept in the tag is sent in the request alongside that
                                // text.
                                tvEducationLevel.setText(text);
                                tvEducationLevel.setTag(position);
                            });
                }
                // Passing the current text lets the dialog reopen on the previous choice; it is
                // empty on the first open.
                String educationLevelText = tvEducationLevel.getText().toString();
                educationLevelDialog.setInitPostion(educationLevelText);
                educationLevelDialog.show();
                break;
            case R.id.ll_school_major://学校专业
                Bundle bundle = new Bundle();
                // The current major travels under "name" so the editor starts from it; 1018 is the
                // request code matched in onActivityResult.
                bundle.putString("name", tvSchoolMajor.getText().toString().trim());
                openActivityForResult(EducationActivity.class, 1018, bundle);
                break;
            case R.id.ll_school_date://学校时间
                if (yearYearChooseDialog == null) {
                    // The years are joined with a dash, so 2015 and 2019 become "2015-2019", the
                    // same string that is validated and sent.
                    yearYearChooseDialog = new YearYearChooseDialog(mActivity, (startYear, endYear) -> tvSchoolDate.setText(startYear + "-" + endYear));
                    // The preselection is worked out only when the dialog is first built, so later
                    // taps reuse whatever the instance already holds.
                    String schoolTimeStr = tvSchoolDate.getText().toString().trim();
                    if (TextUtils.isEmpty(schoolTimeStr)) {
                        yearYearChooseDialog.setInitPostion(null, null);
                    } else {
                        // For example, "2015-2019" splits into "2015" and "2019" for the start and
                        // end wheels.
                        String[] split = schoolTimeStr.split("-");
                        yearYearChooseDialog.setInitPostion(split[0], split[1]);
                    }
                }
                yearYearChooseDialog.show();
                break;
            case R.id.ll_school_name://学校名称
                Bundle bundle1 = new Bundle();
                bundle1.putString("name", tvSchoolName.getText().toString().trim());
                // StringConfig.EditSchoolName is the request code that onActivityResult matches to
                // fill the school name.
                openActivityForResult(EducationNameActivity.class, StringConfig.EditSchoolName, bundle1);
                break;
            case R.id.tv_next:
                String school = tvSchoolName.getText().toString().trim();
                String schoolDate = tvSchoolDate.getText().toString().trim();
                String major = tvSchoolMajor.getText().toString().trim();
                String degree = tvEducationLevel.getText().toString().trim();

                // Values are trimmed first, so text that is only spaces counts as missing; the
                // user gets a toast and stays on this screen.
                if (TextUtils.isEmpty(school) || TextUtils.isEmpty(schoolDate) || TextUtils.isEmpty(major) || TextUtils.isEmpty(degree)) {
                    ToastUtil.showToast("请完善教育经历信息");
                    return;
                }

                EduExpResp eduExpResp = new EduExpResp(userBean.getToken(), null, school, tvEducationLevel.getTag() + "", degree, major, schoolDate, null);
                // The activity passes itself as the view, and a successful save comes back through
                // editSuccess.
                presenter.eduExpSet(this, eduExpResp);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so fields keep their values and data is read only for OK
        // results.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1018://学校专业
                tvSchoolMajor.setText(data.getStringExtra("name"));
                break;
            case StringConfig.EditSchoolName://学校名称
                tvSchoolName.setText(data.getStringExtra("name"));
                break;
        }
    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void editSuccess() {
        // After a save, the flow continues to step five, and this screen finishes.
        openActivity(PersonalRegisterFiveActivity.class);
        finish();
    }
}
