/*
 * Each row's picker hands its result back by a different route. The job-state, industry and salary
 * dialogs use callbacks, the city and position screens use onActivityResult, and the position
 * search also posts an EventBus event that getExitResult receives. The industry dialog is filled
 * in two steps by LoginPresenter: the first-level list arrives in getIndustryOneListSuccess, and
 * each second-level list arrives in getIndustryTwoListSuccess. The city row keeps its city id and
 * province id as two keyed tags, and the EventBus registration in initView is paired with the
 * unregister in onDestroy.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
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
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.bean.SearchPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.ISingleRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IWorkExpectView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.widget.dialog.IndustryDialog;
import com.ty.zhaopin.widget.dialog.JobStateDialog;
import com.ty.zhaopin.widget.dialog.SalaryDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求职意向 editor of the online resume. It opens with the values of the "resumeBean" extra and
 * saves all five (job state, position, industry, city, salary) at once; a save finishes with
 * RESULT_OK so the resume reloads. Each value is shown as text and its id is kept as the view's
 * tag, the way the registration step does it.
 */
public class WorkExpectActivity extends BaseActivity implements IWorkExpectView, ISingleRegisterView {

    /**
     * Filled by the generated WorkExpectActivity_ViewBinding, which looks up each id and throws if
     * it is missing or has the wrong type.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_job_state)
    TextView tvJobState;
    @BindView(R.id.tv_post_expect)
    TextView tvPostExpect;
    @BindView(R.id.tv_industry_expect)
    TextView tvIndustryExpect;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * minePresenter sends the save; loginPresenter only serves the two industry list requests on
     * this screen.
     */
    private PersonalMinePresenter minePresenter;
    private LoginPresenter loginPresenter;
    /**
     * Read from UserCache in initView; its token is the first value sent with the save.
     */
    private UserBean userBean;
    /**
     * The three dialogs are created on first use and then reused on later taps.
     */
    private JobStateDialog jobStateDialog;
    private IndustryDialog industryDialog;
    private SalaryDialog salaryDialog;

    @Override
    protected int getLayoutId() {
        // Same views and ids as the job-expectation step of the registration.
        return R.layout.activity_work_expect_register;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("求职意向");
        tvFinish.setText("保存");
        // Read once here; the save dereferences it, so the screen expects a user to be present in
        // the cache.
        userBean = UserCache.getUser();
        // The position search screen reports its choice as a "positionSelect" event.
        registerEventBus();

        // Without the extra, every row stays empty and must be picked before the save check
        // passes.
        ResumeBean resumeBean = getIntent().getParcelableExtra("resumeBean");
        if (resumeBean == null) {
            return;
        }
        // Here the tag gets the string code, while the dialog's setChoose callback later stores an
        // int flag; both turn into the same text through the "" + tag concatenation at save time.
        if (!TextUtils.isEmpty(resumeBean.getJobStatus())) {
            tvJobState.setTag(resumeBean.getJobStatus());
            // The dialog turns the code "1".."4" into its label through hadChoose.
            getJobStateDialog().setChoose(resumeBean.getJobStatus());
        }
        // A row is filled only when the resume has a label; an empty label leaves both its text
        // and its tag unset.
        if (!TextUtils.isEmpty(resumeBean.getLookOccupation())) {
            tvPostExpect.setText(resumeBean.getLookOccupation());
            tvPostExpect.setTag(resumeBean.getLookOccupationId());
        }
        if (!TextUtils.isEmpty(resumeBean.getIndustry())) {
            tvIndustryExpect.setText(resumeBean.getIndustry());
            tvIndustryExpect.setTag(resumeBean.getLookIndustryId());
        }
        if (!TextUtils.isEmpty(resumeBean.getJobCity())) {
            tvCity.setText(resumeBean.getJobCity());
            // Keyed tags let one view hold both the city id and the province id; the save reads
            // them back with the same two keys.
            tvCity.setTag(R.id.id_position, resumeBean.getJobCityId());
            tvCity.setTag(R.id.id_position_parent, resumeBean.getJobProvinceId());
        }
        // Salary has no id, so its text is itself the value that gets saved.
        if (!TextUtils.isEmpty(resumeBean.getCompensation())) {
            tvSalary.setText(resumeBean.getCompensation());
        }
    }

    /**
     * Built lazily so that initView and the job-state row share one dialog; the setChoose call in
     * initView relies on this to preselect the current status.
     */
    private JobStateDialog getJobStateDialog() {
        if (jobStateDialog == null) {
            jobStateDialog = new JobStateDialog(mActivity, new JobStateDialog.CallBack() {
                @Override
                public void setChoose(int flag, String name) {
                    // The flag kept as the tag is what gets saved.
                    tvJobState.setTag(flag);
                    tvJobState.setText(name);
                }

                @Override
                public void hadChoose(String name) {
                    // hadChoose only relabels the row; the tag was already set from the resume in
                    // initView.
                    tvJobState.setText(name);
                }
            });
        }
        return jobStateDialog;
    }

    @OnClick({R.id.ll_job_state, R.id.ll_post_expect, R.id.ll_industry_expect, R.id.ll_city, R.id.ll_salary,
            R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_job_state:
                getJobStateDialog().show();
                break;
            case R.id.ll_post_expect:
                // The chosen position can come back here through onActivityResult or through the
                // positionSelect event; whichever arrives last sets the row.
                openActivityForResult(PositionChooseActivity.class, StringConfig.ChoosePosition);
                break;
            case R.id.ll_industry_expect:
                // The callback is attached once, together with the dialog, and later taps reuse
                // both.
                if (industryDialog == null) {
                    industryDialog = new IndustryDialog(mActivity);
                    industryDialog.setCallBack(new IndustryDialog.CallBack() {
                        @Override
                        public void setOneChoose(RecordsBean bean) {
                            // Picking a first-level industry requests its second level by the
                            // entry's code, the same request getIndustryOneListSuccess makes for
                            // the first entry.
                            loginPresenter.industryListTwo(WorkExpectActivity.this, new PageResp("" + bean.getCode(), "1", "1000"));
                        }

                        @Override
                        public void setTwoChoose(RecordsBean bean) {
                            tvIndustryExpect.setText(bean.getName());
                            tvIndustryExpect.setTag(bean.getId());
                        }
                    });
                }
                // The first-level list is requested on every open, so the dialog is refilled each
                // time; the result goes to getIndustryOneListSuccess.
                industryDialog.show();
                loginPresenter.industryListOne(this, new PageResp("1", "1000"));
                break;
            case R.id.ll_city:
                Bundle bundle = new Bundle();
                // The "wishCity" type is passed to CityPickerActivity, whose result comes back as
                // the city, cityId and provinceId extras in onActivityResult.
                bundle.putString("type", "wishCity");
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity, bundle);
                break;
            case R.id.ll_salary:
                if (salaryDialog == null) {
                    salaryDialog = new SalaryDialog(mActivity, (min, max) -> {
                        // The negotiable choice "面议" is shown on its own instead of as a range.
                        if ("面议".equals(min)) {
                            tvSalary.setText("面议");
                        } else {
                            tvSalary.setText(min + "-" + max);
                        }
                    });
                }
                // The wheels start at the salary on screen, e.g. "5K-8K" selects 5K and 8K.
                String salary = tvSalary.getText().toString().trim();
                // A salary without "-", such as "面议" or an empty row, is passed whole as the
                // minimum, with an empty maximum.
                if (TextUtils.isEmpty(salary) || !salary.contains("-")) {
                    salaryDialog.setInitPostion(salary, "");
                } else {
                    // The length check covers text that ends in "-": split drops trailing empty
                    // strings, so "5K-" gives one element and an empty maximum.
                    String[] ss = salary.split("-");
                    salaryDialog.setInitPostion(ss[0], ss.length > 1 ? ss[1] : "");
                }
                salaryDialog.show();
                break;
            case R.id.tv_finish:
                // The labels are trimmed and only checked for emptiness; the ids that are actually
                // sent come from the tags.
                String jobState = tvJobState.getText().toString().trim();
                String postExpect = tvPostExpect.getText().toString().trim();
                String industryExpect = tvIndustryExpect.getText().toString().trim();
                String city = tvCity.getText().toString().trim();
                String compensation = tvSalary.getText().toString().trim();
                if (TextUtils.isEmpty(jobState) || TextUtils.isEmpty(postExpect)
                        || TextUtils.isEmpty(industryExpect) || TextUtils.isEmpty(city) || TextUtils.isEmpty(compensation)) {
                    ToastUtil.showToast("请完善求职意向");
                    return;
                }
                // The arguments are, in order: token, job state, position id, industry id,
                // province id, city name, city id, salary text, then 0L.
                minePresenter.workExpectSet(this,
                        new PersonalUserResp(userBean.getToken(), "" + tvJobState.getTag(),
                                "" + tvPostExpect.getTag(), "" + tvIndustryExpect.getTag(),
                                "" + tvCity.getTag(R.id.id_position_parent), city,
                                "" + tvCity.getTag(R.id.id_position), compensation, 0L));
                break;
        }
    }

    /**
     * Only "positionSelect" is handled; its object is the chosen SearchPositionBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExitResult(MessageEvent messageEvent) {
        // Every event posted on the bus reaches this method, so any other message is ignored here.
        if (messageEvent == null || !"positionSelect".equals(messageEvent.getMessage())) {
            return;
        }
        // The cast expects each positionSelect event to carry a SearchPositionBean as its object.
        SearchPositionBean searchPositionBean = (SearchPositionBean) messageEvent.getO();
        tvPostExpect.setText("" + searchPositionBean.getValue());
        tvPostExpect.setTag(searchPositionBean.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the row unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case StringConfig.ChooseCity:
                // These extras fill the same two tag keys that the save reads back.
                tvCity.setText(data.getStringExtra("city"));
                tvCity.setTag(R.id.id_position, data.getStringExtra("cityId"));
                tvCity.setTag(R.id.id_position_parent, data.getStringExtra("provinceId"));
                break;
            case StringConfig.ChoosePosition:
                tvPostExpect.setText(data.getStringExtra("name"));
                tvPostExpect.setTag(data.getStringExtra("id"));
                break;
        }
    }

    @Override
    public void saveSuccess(PersonalUserResp expect) {
        ToastUtil.showToast("保存成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Left empty; on this screen the save outcome is handled only in saveSuccess.
     */
    @Override
    public void editSuccess(PersonalUserResp personalUserResp) {

    }

    @Override
    public void getIndustryOneListSuccess(List<RecordsBean> records) {
        // A null or empty list stops here, before the second-level request, which reads
        // records.get(0).
        if (records == null || records.size() == 0) {
            ToastUtil.showToast("行业分类数据异常");
            return;
        }
        // The second level starts with the first first-level entry.
        industryDialog.updateOne(records);
        loginPresenter.industryListTwo(this, new PageResp("" + records.get(0).getCode(), "1", "1000"));
    }

    @Override
    public void getIndustryTwoListSuccess(List<RecordsBean> records) {
        // Replaces the dialog's second level with the list for the chosen first-level entry, or
        // for the first entry after the first level loads.
        industryDialog.updateTwo(records);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerEventBus in initView, so the bus keeps no reference to the finished
        // activity.
        unregisterEventBus();
        super.onDestroy();
    }
}
