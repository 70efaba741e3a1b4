/*
 * Adds or edits one work-experience entry and can delete an existing one. If the intent carries a
 * "workBean", the fields are filled from it and the delete area is shown; otherwise the screen
 * starts empty. Company name, job and description come back from child screens through
 * onActivityResult, and dates come from year-month dialogs. The chosen job id is kept as
 * tvJobName's tag. Saving checks the fields and sends them through LoginPresenter; the editSuccess
 * and delSuccess callbacks then finish with RESULT_OK.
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
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.bean.WorkExperienceBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IWorkExpView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.WorkExperienceResp;
import com.ty.zhaopin.widget.dialog.YearMonthChooseDialog;

/**
 * describe: 工作经历
 */
public class WorkExpActivity extends BaseActivity implements IWorkExpView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_job_desc)
    TextView tvJobDesc;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.fl_edit)
    FrameLayout flEdit;
    /**
     * Created in initPresenter; handles both save and delete.
     */
    private LoginPresenter presenter;
    /**
     * Built on the first tap and reused afterwards, so its starting position comes from the date
     * text at that first tap only.
     */
    private YearMonthChooseDialog startDateDialog;
    private YearMonthChooseDialog endDateDialog;
    private UserBean userBean;
    /**
     * The entry being edited, or null when adding; its id is sent on save and delete, and it picks
     * the toast in editSuccess.
     */
    private WorkExperienceBean workExperienceBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_exp;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工作经历");
        tvRightBar.setText("保存");
        userBean = UserCache.getUser();
        workExperienceBean = getIntent().getParcelableExtra("workBean");
        if (workExperienceBean != null) {
            tvJobDesc.setText(workExperienceBean.getJobContent());
            tvJobName.setText(workExperienceBean.getOccupation());
            // The job id rides on the view's tag so the save step can send it without a separate
            // field.
            tvJobName.setTag(workExperienceBean.getOccupationId());
            // Stored dates use "-" while the screen shows ".", e.g. "2020-05" is shown as
            // "2020.05"; saving converts them back.
            tvStartDate.setText(workExperienceBean.getStartTime().replace("-", "."));
            tvEndDate.setText(workExperienceBean.getEndTime().replace("-", "."));
            tvCompanyName.setText(workExperienceBean.getCompanyName());
            flEdit.setVisibility(View.VISIBLE);
        } else {
            // With no entry to edit there is nothing to delete, so the delete area is hidden.
            flEdit.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_company_name, R.id.tv_right_bar, R.id.ll_end_date, R.id.ll_job_desc, R.id.ll_job_name, R.id.ll_start_date, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_del:
                // Delete applies only to an existing entry.
                if (workExperienceBean == null)
                    return;
                // Deleting needs only the token and the entry id; all other fields are sent as
                // null.
                presenter.workExpDel(this, new WorkExperienceResp(userBean.getToken(), workExperienceBean.getId(),
                        null, null, null, null, null));
                break;
            case R.id.ll_start_date:
                if (startDateDialog == null) {
                    // Months below 10 get a leading zero, e.g. year 2021 and month 3 give
                    // "2021.03", which matches the yyyy.MM pattern used on save.
                    startDateDialog = new YearMonthChooseDialog(mActivity, (year, month) ->
                            tvStartDate.setText(year + "." + (month < 10 ? "0" + month : month)));
                    String startDateStr = tvStartDate.getText().toString().trim();
                    if (TextUtils.isEmpty(startDateStr)) {
                        startDateDialog.setInitPosition(null, null);
                    } else {
                        // Splits "2021.03" into "2021" and "03" to preselect the dialog.
                        String[] split = startDateStr.split("\\.");
                        startDateDialog.setInitPosition(split[0], split[1]);
                    }
                }
                startDateDialog.show();
                break;
            case R.id.ll_end_date:
                if (endDateDialog == null) {
                    endDateDialog = new YearMonthChooseDialog(mActivity, (year, month) ->
                            tvEndDate.setText(year + "." + (month < 10 ? "0" + month : month)));
                    String endDateStr = tvEndDate.getText().toString().trim();
                    if (TextUtils.isEmpty(endDateStr)) {
                        endDateDialog.setInitPosition(null, null);
                    } else {
                        String[] split = endDateStr.split("\\.");
                        endDateDialog.setInitPosition(split[0], split[1]);
                    }
                }
                endDateDialog.show();
                break;
            case R.id.ll_job_desc:
                Bundle bundle5 = new Bundle();
                bundle5.putString("desc", tvJobDesc.getText().toString());
                // The result comes back under EditJobDesc with the text in "desc".
                openActivityForResult(WorkDescActivity.class, StringConfig.EditJobDesc, bundle5);
                break;
            case R.id.ll_job_name:  //选择职业
                // The position screen returns "name" and "id"; onActivityResult stores the id as
                // tvJobName's tag.
                openActivityForResult(PositionChooseActivity.class, StringConfig.ChoosePosition);
                break;
            case R.id.ll_company_name:
                Bundle bundle6 = new Bundle();
                String name = tvCompanyName.getText().toString().trim();
                bundle6.putString("name", name);
                openActivityForResult(CompanyNameActivity.class, StringConfig.EditCompanyName, bundle6);
                break;
            case R.id.tv_right_bar:
                String companyName = tvCompanyName.getText().toString().trim();
                String startDate = tvStartDate.getText().toString().trim();
                String endDate = tvEndDate.getText().toString().trim();
                String jobName = tvJobName.getText().toString().trim();
                String jobDesc = tvJobDesc.getText().toString();
                // Every field must be non-empty before dates are parsed, so the parsing below
                // never sees blank text.
                if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(startDate)
                        || TextUtils.isEmpty(endDate) || TextUtils.isEmpty(jobName)
                        || TextUtils.isEmpty(jobDesc)) {
                    ToastUtil.showToast("请完善工作经历信息");
                    return;
                }
                // Both dates use the same yyyy.MM pattern, so equal months pass and only an end
                // month before the start month is rejected.
                long startTime = DateUtil.dateToLong(startDate, "yyyy.MM");
                long endTime = DateUtil.dateToLong(endDate, "yyyy.MM");
                if (endTime < startTime) {
                    ToastUtil.showToast("结束时间不能早于开始时间");
                    return;
                }
                // The id is null when adding; dates go back to "-" form, e.g. "2021.03" becomes
                // "2021-03".
                presenter.workExpSet(this, new WorkExperienceResp(userBean.getToken(),
                        workExperienceBean != null ? workExperienceBean.getId() : null,
                        companyName, startDate.replace(".", "-"), endDate.replace(".", "-"),
                        tvJobName.getTag() + "", jobDesc));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled child screen leaves the fields as they were.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case StringConfig.EditCompanyName:
                tvCompanyName.setText(data.getStringExtra("name"));
                break;
            case StringConfig.ChoosePosition:
                tvJobName.setText(data.getStringExtra("name"));
                tvJobName.setTag(data.getStringExtra("id"));
                break;
            case StringConfig.EditJobDesc:
                String desc = data.getStringExtra("desc");
                tvJobDesc.setText(desc);
                break;
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void editSuccess() {
        // Whether workExperienceBean is null tells adding from editing.
        if (workExperienceBean == null) {
            ToastUtil.showToast("添加成功");
        } else {
            ToastUtil.showToast("编辑成功");
        }
        // RESULT_OK is returned after both save and delete, so the opener can tell that something
        // changed.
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
