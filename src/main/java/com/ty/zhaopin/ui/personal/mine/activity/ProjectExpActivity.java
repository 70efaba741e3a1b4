/*
 * Adds or edits one project-experience entry. An optional "projectBean" extra prefills the form
 * and shows the delete row; without it the screen starts empty for a new entry. Description,
 * project name and position name are edited in child screens whose RESULT_OK replies land in
 * onActivityResult, and the two dates come from lazily built year-month dialogs. Saving checks the
 * fields and date order and sends projectSet with the user token and the entry id, null for a new
 * one; the presenter answers through editSuccess or delSuccess, which both set RESULT_OK and close
 * the screen.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.DateUtil;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ProjectExperienceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IProjectExpView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ProjectExperienceResp;
import com.ty.zhaopin.widget.dialog.YearMonthChooseDialog;

public class ProjectExpActivity extends BaseActivity implements IProjectExpView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.fl_del)
    FrameLayout flDel;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_project_desc)
    TextView tvProjectDesc;
    private LoginPresenter presenter;
    private UserBean userBean;
    /**
     * Entry being edited, or null when adding; it decides the id sent on save, whether delete does
     * anything and which toast editSuccess shows.
     */
    private ProjectExperienceBean projectExperienceBean;
    private YearMonthChooseDialog startDateDialog;
    private YearMonthChooseDialog endDateChooseDialog;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目经历");
        tvRightBar.setText("保存");
        userBean = UserCache.getUser();
        projectExperienceBean = getIntent().getParcelableExtra("projectBean");
        if (projectExperienceBean != null) {

            tvProjectDesc.setText(TextUtils.isEmpty(projectExperienceBean.getItemsDescribe()) ? "" : projectExperienceBean.getItemsDescribe());
            tvPositionName.setText(projectExperienceBean.getItemsName());
            // Stored dates use '-' and the form shows '.', e.g. "2019-07" becomes "2019.07"; save
            // converts back.
            tvStartDate.setText(projectExperienceBean.getStartTime().replace("-", "."));
            tvEndDate.setText(projectExperienceBean.getEndTime().replace("-", "."));
            tvProjectName.setText(projectExperienceBean.getItemsRole());
            flDel.setVisibility(View.VISIBLE);
        } else {
            flDel.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_exp;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.tv_right_bar, R.id.ll_project_desc, R.id.ll_position_name, R.id.ll_project_name, R.id.ll_end_date, R.id.ll_start_date, R.id.tv_del})
    public void onViewClicked(View view) {
        String endTime;
        String startTime;
        switch (view.getId()) {
            case R.id.tv_right_bar:
                String name = tvProjectName.getText().toString().trim();
                startTime = tvStartDate.getText().toString().trim();
                endTime = tvEndDate.getText().toString().trim();
                String positionName = tvPositionName.getText().toString().trim();
                String desc = tvProjectDesc.getText().toString();
                // Every field must be non-empty after trimming except the description, which is
                // checked untrimmed.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)||TextUtils.isEmpty(positionName)||TextUtils.isEmpty(desc)){
                    ToastUtil.showToast("请完善项目经历信息");
                    return;
                }
                // Both dates parse with "yyyy.MM", the format the dialogs write; equal months
                // pass, so 2020.03 to 2020.03 is allowed while 2020.04 to 2020.03 is rejected.
                long diff = DateUtil.dateToLong(startTime, "yyyy.MM");
                long end = DateUtil.dateToLong(endTime, "yyyy.MM");
                if (end < diff){
                    ToastUtil.showToast("结束时间不能早于开始时间");
                    return;
                }
                presenter.projectSet(this,new ProjectExperienceResp(userBean.getToken(),projectExperienceBean!=null?projectExperienceBean.getId():null,name,positionName,startTime.replace(".","-"),endTime.replace(".","-"),desc,null));
                break;
            case R.id.ll_project_desc: {
                Bundle bundle = new Bundle();
                bundle.putString("desc", tvProjectDesc.getText().toString());
                // Each child screen gets the current text as its starting value and replies under
                // the request code matched in onActivityResult.
                openActivityForResult(ProjectDescActivity.class, StringConfig.EditProjectDesc, bundle);
                break;
            }
            case R.id.ll_position_name: {
                Bundle bundle = new Bundle();
                bundle.putString("name", tvPositionName.getText().toString().trim());
                openActivityForResult(ProjectPositionActivity.class, StringConfig.EditProjectPosition, bundle);
                break;
            }
            case R.id.ll_project_name: {
                Bundle bundle = new Bundle();
                bundle.putString("name", tvProjectName.getText().toString().trim());
                openActivityForResult(ProjectNameActivity.class, StringConfig.EditProjectName, bundle);
                break;
            }
            case R.id.ll_end_date:
                // The dialog is built once; its start position is read from the label only at
                // creation, so later openings do not re-read the label.
                if (endDateChooseDialog==null){
                    endDateChooseDialog = new YearMonthChooseDialog(mActivity, (year, month) -> {
                        // Months below 10 get a leading zero, so year 2019 and month 7 show as
                        // "2019.07" and still match the "yyyy.MM" parse on save.
                        tvEndDate.setText(year+"."+((month<10)?("0"+month):month));
                    });
                    endTime = tvEndDate.getText().toString().trim();
                    if (!TextUtils.isEmpty(endTime)) {
                        // The dot is escaped because split takes a regular expression; "2019.07"
                        // yields year "2019" and month "07".
                        String[] split = endTime.split("\\.");
                        endDateChooseDialog.setInitPosition(split[0], split[1]);
                    }else {
                        endDateChooseDialog.setInitPosition(null,null);
                    }
                }
                endDateChooseDialog.show();
                break;

            case R.id.ll_start_date:
                if (startDateDialog==null){
                    startDateDialog = new YearMonthChooseDialog(mActivity, (year, month) -> {
                        tvStartDate.setText(year+"."+((month<10)?("0"+month):month));
                    });
                    startTime = tvStartDate.getText().toString().trim();
                    if (!TextUtils.isEmpty(startTime)) {
                        String[] split = startTime.split("\\.");
                        startDateDialog.setInitPosition(split[0], split[1]);
                    }else {
                        startDateDialog.setInitPosition(null,null);
                    }
                }
                startDateDialog.show();
                break;
            case R.id.tv_del:
                // The delete row is hidden for new entries, and this guard also keeps a new entry
                // from reaching projectDel.
                if (projectExperienceBean==null){
                    return;
                }
                // Delete sends only the token and the entry id, leaving every other field null.
                presenter.projectDel(this,new ProjectExperienceResp(userBean.getToken(),projectExperienceBean.getId(),null,null,null,null,null,null));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including an empty description from
        // ProjectDescActivity, leaves the current text untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case StringConfig.EditProjectDesc:
                tvProjectDesc.setText(data.getStringExtra("desc"));
                break;
            case StringConfig.EditProjectName:
                tvProjectName.setText(data.getStringExtra("name"));
                break;
            case StringConfig.EditProjectPosition:
                tvPositionName.setText(data.getStringExtra("name"));
                break;
        }
    }

    @Override
    public void editSuccess() {
        // The toast depends on whether an entry was passed in; the caller gets RESULT_OK without
        // extras.
        if (projectExperienceBean==null){
            ToastUtil.showToast("添加成功");
        }else {
            ToastUtil.showToast("编辑成功");
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }
}
