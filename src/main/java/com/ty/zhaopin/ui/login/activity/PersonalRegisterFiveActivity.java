/*
 * Collects a user's job intention (job state, expected post, industry, city, salary) and, on
 * submit, sends it through LoginPresenter, then logs the user into the EMClient chat service.
 * Choices come from three dialogs, two picker activities returned through onActivityResult, and an
 * EventBus message. Each selection writes display text and stores its ID in the view's tag, which
 * the submit step reads back. After submission the view callbacks each issue the next call:
 * editSuccess requests login info, getIdentitySuccess caches the user and posts a temporary
 * identity, and putSuccess starts loginIM. A successful chat login caches the identity and opens
 * the matching main screen on a cleared task.
 */
package com.ty.zhaopin.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.bean.SearchPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.login.interfaces.IIdentityView;
import com.ty.zhaopin.ui.login.interfaces.ISingleRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.activity.PositionChooseActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.IdentityResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.widget.dialog.IndustryDialog;
import com.ty.zhaopin.widget.dialog.JobStateDialog;
import com.ty.zhaopin.widget.dialog.SalaryDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 求职意向
 */
public class PersonalRegisterFiveActivity extends BaseActivity implements ISingleRegisterView, IIdentityView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_job_state)
    TextView tvJobState;
    /**
     * 期望岗位
     */
    @BindView(R.id.tv_post_expect)
    TextView tvPostExpect;
    /**
     * 行业
     */
    @BindView(R.id.tv_industry_expect)
    TextView tvIndustryExpect;
    /**
     * 期望城市
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * The three dialogs are created on their first tap and reused on later taps.
     */
    private JobStateDialog jobStateDialog;
    private LoginPresenter presenter;
    private IndustryDialog industryDialog;
    /**
     * Loaded from UserCache in initView. Its token goes into each presenter request, and
     * getIdentitySuccess replaces it, so loginIM gets whatever value is held when putSuccess runs.
     */
    private UserBean userBean;
    private SalaryDialog salaryDialog;
    /**
     * Counts chat-login retries for errors other than codes 2, 204 and 5. Both login paths share
     * it, and it is reset to 0 only once the retry limit is reached.
     */
    private int loginCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_expect_register;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("求职意向");

        // Submit and editSuccess read this user's token, so it must be non-null by then.
        userBean = UserCache.getUser();

        // Paired with unregisterEventBus in onDestroy; without it getExitResult never receives the
        // positionSelect event.
        registerEventBus();
    }

    /**
     * One handler for six IDs: the five row containers open choosers, and tv_finish validates and
     * submits.
     */
    @OnClick({R.id.ll_job_state, R.id.ll_post_expect, R.id.ll_industry_expect, R.id.ll_city, R.id.ll_salary,
            R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_job_state:
                if (jobStateDialog == null) {
                    // setChoose stores the numeric flag in the tag that submit sends. hadChoose
                    // changes only the text, so the tag keeps any earlier flag.
                    jobStateDialog = new JobStateDialog(mActivity, new JobStateDialog.CallBack() {
                        @Override
                        public void setChoose(int flag, String name) {
                            tvJobState.setTag(flag);
                            tvJobState.setText(name);
                        }

                        @Override
                        public void hadChoose(String name) {
                            tvJobState.setText(name);
                        }
                    });
                }
                jobStateDialog.show();
                break;
            case R.id.ll_post_expect:
                // The choice returns in onActivityResult under ChoosePosition; getExitResult can
                // also set tvPostExpect from a positionSelect event.
                openActivityForResult(PositionChooseActivity.class, StringConfig.ChoosePosition);
                break;
            case R.id.ll_industry_expect:
                if (industryDialog == null) {
                    industryDialog = new IndustryDialog(mActivity);
                    // A first-level choice requests that entry's second-level list by its code. A
                    // second-level choice sets the text and stores the entry's id as the tag sent
                    // on submit.
                    industryDialog.setCallBack(new IndustryDialog.CallBack() {
                        @Override
                        public void setOneChoose(RecordsBean bean) {
                            presenter.industryListTwo(PersonalRegisterFiveActivity.this, new PageResp("" + bean.getCode(), "1", "1000"));
                        }

                        @Override
                        public void setTwoChoose(RecordsBean bean) {
                            tvIndustryExpect.setText(bean.getName());
                            tvIndustryExpect.setTag(bean.getId());
                        }
                    });
                }
                // The dialog is shown before its data arrives; the first-level list is requested
                // again on every opening, and getIndustryOneListSuccess fills it.
                industryDialog.show();
                presenter.industryListOne(this, new PageResp("1", "1000"));
                break;
            case R.id.ll_city:
                Bundle bundle = new Bundle();
                bundle.putString("type", "wishCity");
                // The picker's result comes back under ChooseCity with city, cityId and provinceId
                // extras.
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity, bundle);
                break;
            case R.id.ll_salary:
                if (salaryDialog == null) {
                    // Unless the first value is the 面议 label, the two values are joined as max-min
                    // in that order, which the parsing below splits back apart.
                    salaryDialog = new SalaryDialog(mActivity, (max, min) -> {
                        if ("面议".equals(max)) {
                            tvSalary.setText("面议");
                        } else {
                            tvSalary.setText(max + "-" + min);
                        }
                    });
                }
                // Restores the dialog to the current text. Empty text gives two empty positions,
                // and the 面议 label gives that label and an empty second. Anything else is split on
                // "-", so "3-5" yields "3" and "5".
                String salaryText = tvSalary.getText().toString().trim();
                if (TextUtils.isEmpty(salaryText)) {
                    salaryDialog.setInitPostion("", "");
                } else {
                    if ("面议".equals(salaryText)) {
                        salaryDialog.setInitPostion("面议", "");
                    } else {
                        String[] range = salaryText.split("-");
                        salaryDialog.setInitPostion(range[0], range[1]);
                    }
                }
                salaryDialog.show();
                break;
            case R.id.tv_finish:
                // Validation checks only the displayed texts, while the request sends the IDs held
                // in the tags, each turned into a string by "" + tag.
                String jobState = tvJobState.getText().toString().trim();
                String postExpect = tvPostExpect.getText().toString().trim();
                String industryExpect = tvIndustryExpect.getText().toString().trim();
                String city = tvCity.getText().toString().trim();
                String salary = tvSalary.getText().toString().trim();
                if (TextUtils.isEmpty(jobState) || TextUtils.isEmpty(postExpect) ||
                        TextUtils.isEmpty(industryExpect) || TextUtils.isEmpty(city) || TextUtils.isEmpty(salary)) {
                    ToastUtil.showToast("请完善求职意向");
                    return;
                }

                // City travels three ways: province ID from the id_position_parent tag, the
                // displayed name, and city ID from the id_position tag. Salary is sent as its
                // displayed text.
                presenter.singleRegister(this,
                        new PersonalUserResp(userBean.getToken(), "" + tvJobState.getTag(),
                                "" + tvPostExpect.getTag(), "" + tvIndustryExpect.getTag(),
                                "" + tvCity.getTag(R.id.id_position_parent), tvCity.getText().toString().trim(),
                                "" + tvCity.getTag(R.id.id_position), tvSalary.getText().toString().trim(),
                                0L));
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to views. Null events and empty messages are
     * ignored, and only positionSelect is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExitResult(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        String msg = messageEvent.getMessage();

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        KLog.e("执行了getExitResult()");

        switch (msg) {
            case "positionSelect":
                // The payload must be a SearchPositionBean; another type posted under this message
                // fails the cast.
                SearchPositionBean searchPositionBean = (SearchPositionBean) messageEvent.getO();
                tvPostExpect.setText("" + searchPositionBean.getValue());
                tvPostExpect.setTag(searchPositionBean.getId());
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker does not return RESULT_OK, so the current selection stays untouched
        // and data is read only on success.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case StringConfig.ChooseCity:
                tvCity.setText(data.getStringExtra("city"));
                // Both IDs go into keyed tags on tvCity so that submit can send province and city
                // separately.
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
    public void editSuccess(PersonalUserResp personalUserResp) {
        // The returned response is unused; only the cached token is sent, and the request names
        // personal_identity.
        presenter.loginInfo(this, new TokenResp(userBean.getToken()), "personal_identity");
    }

    @Override
    public void getIndustryOneListSuccess(List<RecordsBean> records) {
        // A null or empty list shows an error toast and stops, leaving the dialog as it was.
        if (records == null || records.size() == 0) {
            ToastUtil.showToast("行业分类数据异常");
            return;
        }

        industryDialog.updateOne(records);

        // Preloads the second column for the first entry, so both columns hold data before the
        // user picks anything.
        presenter.industryListTwo(this, new PageResp("" + records.get(0).getCode(), "1", "1000"));
    }

    @Override
    public void getIndustryTwoListSuccess(List<RecordsBean> records) {
        industryDialog.updateTwo(records);
    }

    @Override
    public void putSuccess(String identity) {
        // Starts the chat login with the identity passed in and the userBean field as it stands
        // now.
        loginIM(userBean, identity);
    }

    @Override
    public void getIdentitySuccess(UserBean userBean, String identity) {
        // Updates both the field and the cache before requesting userTemporary with identity "0",
        // so the later chat login reads the fresh credentials.
        this.userBean = userBean;
        UserCache.putUser(userBean);

        presenter.userTemporary(this, new IdentityResp(userBean.getToken(), "0"));
    }

    private void loginIM(final UserBean userBean, final String identity) {
        // Needs a user with a chat password and at least one of the three chat usernames;
        // otherwise it shows an error toast and returns before any login.
        if (userBean == null || TextUtils.isEmpty(userBean.getHxPassword()) ||
                (TextUtils.isEmpty(userBean.getHxSingletonUsername()) &&
                        TextUtils.isEmpty(userBean.getHxCompanyUsername()) && TextUtils.isEmpty(userBean.getHxHeadhunterUsername()))) {
            ToastUtil.showToast("IM服务参数异常");
            return;
        }
        // "2": headhunter, "1": company, otherwise personal
        final String chatUserName;
        if ("2".equals(identity)) {
            chatUserName = userBean.getHxHeadhunterUsername();
        } else if ("1".equals(identity)) {
            chatUserName = userBean.getHxCompanyUsername();
        } else {
            chatUserName = userBean.getHxSingletonUsername();
        }

        // An existing session is logged out first, and the new login starts only inside logout's
        // onSuccess. If logout fails, no login follows; the loading is dismissed and the error shown.
        if (EMClient.getInstance().isLoggedInBefore()) { // 已经登录过环信账户，则需重新登录
            try {
                // EMClient callbacks may run off the main thread, so loading and toast updates
                // below are posted through runOnUiThread.
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {//回调
                            @Override
                            public void onSuccess() {
                                // Conversations are loaded right after login, before the main
                                // screen opens.
                                EMClient.getInstance().chatManager().loadAllConversations();
                                KLog.d("main", "聊天服务器登录成功！");

                                runOnUiThread(() -> dismissLoading());

                                // The cached identity string matches the screen opened. The
                                // new-task and clear-task flags remove this registration flow from
                                // the back stack.
                                if ("2".equals(identity)) {
                                    IdentityCache.putIdentity("hunter_identity");
                                    openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                } else if ("1".equals(identity)) {
                                    IdentityCache.putIdentity("company_identity");
                                    openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                } else {
                                    IdentityCache.putIdentity("personal_identity");
                                    openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                }

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(final int code, final String message) {
                                runOnUiThread(() -> {
                                    // Codes 2, 204 and 5 end the attempt at once with a fixed
                                    // message; any other code goes to the retry branch.
                                    if (code == 2) {
                                        dismissLoading();
                                        ToastUtil.showToast("网络异常，请检查网络");
                                    } else if (code == 204) {
                                        dismissLoading();
                                        ToastUtil.showToast("用户被移除或不存在此用户");
                                    } else if (code == 5) {
                                        dismissLoading();
                                        ToastUtil.showToast("IM服务受限，请扩容");
                                    } else {
                                        try {
                                            // Allows up to four retries 2000 ms apart. With
                                            // loginCount at 0 to 3 the count rises and loginIM
                                            // runs again, checking isLoggedInBefore afresh. At 4
                                            // the loading closes, the count resets to 0 and the
                                            // SDK message is shown, so five attempts in all.
                                            if (loginCount < 4) {
                                                loginCount++;
                                                // View.postDelayed runs the retry on the main thread
                                                // once the delay passes.
                                                tvTitle.postDelayed(() -> loginIM(userBean, identity), 2000);
                                            } else {
                                                dismissLoading();
                                                loginCount = 0;
                                                ToastUtil.showToast("" + message);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                KLog.d("main", code + "：" + message);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // A failed logout ends the flow here with the SDK error text, and
                        // loginCount is left unchanged.
                        runOnUiThread(() -> {
                            dismissLoading();
                            ToastUtil.showToast("" + error);
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                });//需要等待子线程完成退出再去登录
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no earlier session, login runs directly, with the same success and error
            // handling as after logout.
            EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    EMClient.getInstance().chatManager().loadAllConversations();
                    KLog.d("main", "聊天服务器登录成功！");

                    runOnUiThread(() -> dismissLoading());

                    if ("2".equals(identity)) {
                        IdentityCache.putIdentity("hunter_identity");
                        openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else if ("1".equals(identity)) {
                        IdentityCache.putIdentity("company_identity");
                        openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        IdentityCache.putIdentity("personal_identity");
                        openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }

                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(final int code, final String message) {
                    runOnUiThread(() -> {
                        if (code == 2) {
                            dismissLoading();
                            ToastUtil.showToast("网络异常，请检查网络");
                        } else if (code == 204) {
                            dismissLoading();
                            ToastUtil.showToast("用户被移除或不存在此用户");
                        } else if (code == 5) {
                            dismissLoading();
                            ToastUtil.showToast("IM服务受限，请扩容");
                        } else {
                            try {
                                // Shares loginCount with the logout path, so retries that switch
                                // between paths still stop after four.
                                if (loginCount < 4) {
                                    loginCount++;
                                    tvTitle.postDelayed(() -> loginIM(userBean, identity), 2000);
                                } else {
                                    dismissLoading();
                                    loginCount = 0;
                                    ToastUtil.showToast("" + message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    KLog.d("main", code + "：" + message);
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in initView, so no further
        // events reach this activity.
        unregisterEventBus();
        super.onDestroy();
    }
}
