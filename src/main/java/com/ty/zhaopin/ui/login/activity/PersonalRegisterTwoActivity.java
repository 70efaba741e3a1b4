/*
 * Registration step that collects one work-experience entry and saves it. Company name and job
 * description come from editor activities through onActivityResult. The job name and its id arrive
 * either as an activity result or as an EventBus "positionSelect" event; both set the same text
 * and tag. Start and end dates come from year-month dialogs in "yyyy.MM" form. The next button
 * requires all five fields, turns the dates into "yyyy-MM" and sends them with the user's token
 * through LoginPresenter; editSuccess then opens the education step. EventBus is registered in
 * initView and unregistered in onDestroy.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.SearchPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IWorkExpView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.activity.CompanyNameActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PositionChooseActivity;
import com.ty.zhaopin.ui.personal.mine.activity.WorkDescActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.WorkExperienceResp;
import com.ty.zhaopin.widget.dialog.YearMonthChooseDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册中的工作经历
 */
public class PersonalRegisterTwoActivity extends BaseActivity implements IWorkExpView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_desc)
    TextView tvJobDesc;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Taken from UserCache in initView; its token identifies the user in the request built on
     * next.
     */
    private UserBean userBean;
    private LoginPresenter presenter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_exp_register;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("工作经历");
        tvRightBar.setText("跳过");

        userBean = UserCache.getUser();
        // Registration lets getExitResult receive position events; onDestroy undoes it.
        registerEventBus();
    }

    @OnClick({R.id.tv_right_bar, R.id.ll_company_name, R.id.ll_start_date, R.id.ll_end_date, R.id.ll_job_name, R.id.ll_job_desc, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_bar:
                // Skip goes straight to the education step without saving, and finishing removes
                // this screen from the back stack.
                openActivity(PersonalRegisterThreeActivity.class);
                finish();
                break;
            case R.id.ll_company_name://公司名称
                Bundle bundle = new Bundle();
                bundle.putString("name", tvCompanyName.getText().toString().trim());
                // The current company name travels under "name" so the editor starts from it.
                openActivityForResult(CompanyNameActivity.class, StringConfig.EditCompanyName, bundle);
                break;
            case R.id.ll_start_date://开始时间
                // A new dialog is built on every tap. Months below 10 get a leading zero, so 2020
                // and 3 give "2020.03", while 11 gives "2020.11".
                YearMonthChooseDialog startDateDialog = new YearMonthChooseDialog(mActivity, (year, month) -> tvStartDate.setText(year + "." + (month < 10 ? "0" + month : month)));
                String time = tvStartDate.getText().toString().trim();
                if (TextUtils.isEmpty(time)) {
                    startDateDialog.setInitPosition(null, null);
                } else {
                    // split takes a regex, so the dot is escaped; "2020.03" yields "2020" and "03"
                    // to preselect the wheels.
                    String[] split = time.split("\\.");
                    startDateDialog.setInitPosition(split[0], split[1]);
                }
                startDateDialog.show();
                break;
            case R.id.ll_end_date://结束时间
                // Same handling as the start date, writing into the end-date view instead.
                YearMonthChooseDialog endDateDialog = new YearMonthChooseDialog(mActivity, (year, month) -> tvEndDate.setText(year + "." + (month < 10 ? "0" + month : month)));
                String timeEnd = tvEndDate.getText().toString().trim();
                if (TextUtils.isEmpty(timeEnd)) {
                    endDateDialog.setInitPosition(null, null);
                } else {
                    String[] split = timeEnd.split("\\.");
                    endDateDialog.setInitPosition(split[0], split[1]);
                }
                endDateDialog.show();
                break;
            case R.id.ll_job_name://职位名称
                // No bundle is sent; the name and id come back either as a result or as an event.
                openActivityForResult(PositionChooseActivity.class, StringConfig.ChoosePosition);
                break;
            case R.id.ll_job_desc://工作描述
                Bundle bundle1 = new Bundle();
                // The description is passed untrimmed and is also sent as entered.
                bundle1.putString("desc", tvJobDesc.getText().toString());
                openActivityForResult(WorkDescActivity.class, StringConfig.EditJobDesc, bundle1);
                break;
            case R.id.tv_next:
                String company = tvCompanyName.getText().toString().trim();
                String startDate = tvStartDate.getText().toString().trim();
                String endDate = tvEndDate.getText().toString().trim();
                String positionName = tvJobName.getText().toString().trim();
                String jobDesc = tvJobDesc.getText().toString();

                // All five fields are required; the trimmed ones count as missing when they are
                // only spaces.
                if (TextUtils.isEmpty(company) || TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)
                        || TextUtils.isEmpty(positionName) || TextUtils.isEmpty(jobDesc)) {
                    ToastUtil.showToast("请完善工作经历信息");
                    return;
                }

                // replace works on plain text, not a regex, so "2020.03" becomes "2020-03"; the
                // tag holds the chosen position id, which is sent as a string.
                WorkExperienceResp workExperienceResp = new WorkExperienceResp(userBean.getToken(), null, company, startDate.replace(".", "-"), endDate.replace(".", "-"),
                        tvJobName.getTag() + "", jobDesc);
                // A successful save comes back through editSuccess.
                presenter.workExpSet(this, workExperienceResp);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so data is read only when a result was delivered.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case StringConfig.EditCompanyName://公司名称选择
                tvCompanyName.setText(data.getStringExtra("name"));
                break;
            case StringConfig.ChoosePosition://职位名称选择
                // The name is shown for validation, and the id stored in the tag is what goes into
                // the request.
                tvJobName.setText(data.getStringExtra("name"));
                tvJobName.setTag(data.getStringExtra("id"));
                break;
            case StringConfig.EditJobDesc://工作描述
                tvJobDesc.setText(data.getStringExtra("desc"));
                break;
        }
    }

    /**
     * 仅处理职位选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExitResult(MessageEvent messageEvent) {
        // Null events and events with empty messages are dropped before the log line.
        if (messageEvent == null) {
            return;
        }
        String message = messageEvent.getMessage();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        KLog.e("执行了getExitResult()");

        // Only "positionSelect" changes the screen. Its payload is cast to SearchPositionBean, and
        // the main-thread delivery makes the view updates allowed.
        switch (message) {
            case "positionSelect":
                SearchPositionBean o = (SearchPositionBean) messageEvent.getO();
                tvJobName.setText(o.getValue() + "");
                // The id goes into the tag, just as in the ChoosePosition result path, so next
                // sends it either way.
                tvJobName.setTag(o.getId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        unregisterEventBus();
        super.onDestroy();
    }


    @Override
    public void delSuccess() {

    }

    @Override
    public void editSuccess() {
        // After a save, the flow moves to the education step and this screen finishes.
        openActivity(PersonalRegisterThreeActivity.class);
        finish();
    }
}
