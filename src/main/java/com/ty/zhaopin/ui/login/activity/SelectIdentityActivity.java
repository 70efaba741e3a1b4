/*
 * Lets a signed-in user pick the job-seeker, company or headhunter identity and routes them
 * onward. A tap asks LoginPresenter for that identity's data. getIdentitySuccess then sends
 * incomplete profiles to registration or status-result screens, and complete ones to userTemporary
 * with code "0", "1" or "2". Its putSuccess callback starts the chat login in loginIM. Company
 * users first pass through CompanyMinePresenter and getPageSuccess, which check the company home
 * page. A successful chat login stores the identity name in IdentityCache and opens the matching
 * main screen on a cleared task; missing chat credentials trigger a delayed re-query through
 * MyHandler.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyAddressBean;
import com.ty.zhaopin.bean.CompanyInfoBean;
import com.ty.zhaopin.bean.CompanyPageBean;
import com.ty.zhaopin.bean.SingletonDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyHomePageActivity;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyPageView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.login.interfaces.IIdentityView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanyPageResp;
import com.ty.zhaopin.vo.IdentityResp;
import com.ty.zhaopin.vo.TokenResp;

import java.util.List;

/**
 * 选择身份页面
 */
public class SelectIdentityActivity extends BaseActivity implements IIdentityView, ICompanyPageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Does the identity lookup (loginInfo) and the identity switch (userTemporary); this activity
     * receives the results through its IIdentityView callbacks.
     */
    private LoginPresenter presenter;
    private CompanyMinePresenter minePresenter;
    /**
     * Loaded from UserCache in initView and replaced by each valid getIdentitySuccess result, so
     * later token and chat-account reads use the latest fetched data; while it is null, taps are
     * ignored.
     */
    private UserBean userBean;
    /**
     * Counts chat-login retries after generic errors. Both login paths share it, and it returns to
     * 0 only when retries run out, so with the limit of 4 one attempt can grow to five before the
     * error toast.
     */
    private int loginCount = 0;
    /**
     * The what value of the delayed re-query message that MyHandler acts on.
     */
    private static final int ERROR = 500;
    /**
     * Created lazily in loginIM, only when chat credentials are missing.
     */
    private MyHandler myHandler;


    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops a pending re-query so loginInfo does not fire while the screen is not in front;
        // nothing shown here posts it again on resume.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // The handler is cleared and nulled before super.onDestroy so no queued message reaches
        // handleMessage after teardown.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择身份");
        // Taps use this cached user's token; if the cache holds no user, onViewClicked returns
        // early.
        userBean = UserCache.getUser();
    }

    @Override
    public void editSuccess() {

    }

    @Override
    public void getAddressListSuccess(List<CompanyAddressBean> datas) {

    }

    @Override
    public void getIdentitySuccess(UserBean bean, String identity) {
        // A non-empty identity and a bean are both required; otherwise the user only sees a toast
        // and userBean keeps its old value.
        if (!TextUtils.isEmpty(identity) && bean != null) {
            userBean = bean;
            // Stored before branching, so any screen opened below that reads UserCache sees the
            // same data.
            UserCache.putUser(bean);
            switch (identity) {
                case "personal_identity":
                    SingletonDataBean singletonDataEntity = bean.getSingletonDataEntity();
                    if (singletonDataEntity != null) {
                        // Basic details come first: a missing nickname, sex or birth date restarts
                        // registration at step one before the job preferences are checked.
                        if (TextUtils.isEmpty(singletonDataEntity.getNickName()) ||
                                TextUtils.isEmpty(singletonDataEntity.getSex()) ||
                                TextUtils.isEmpty(singletonDataEntity.getBirthDate())) {
                            openActivity(PersonalRegisterOneActivity.class);
                        } else if (TextUtils.isEmpty(singletonDataEntity.getCompensation()) ||
                                TextUtils.isEmpty(singletonDataEntity.getJobCity()) ||
                                TextUtils.isEmpty(singletonDataEntity.getJobProvinceId()) ||
                                TextUtils.isEmpty(singletonDataEntity.getLookOccupationId()) ||
                                TextUtils.isEmpty(singletonDataEntity.getJobStatus()) ||
                                TextUtils.isEmpty(singletonDataEntity.getLookOccupation())) {
                            openActivity(PersonalRegisterFiveActivity.class);
                        } else {
                            // Both groups of fields are filled, so the identity switches to code
                            // "0"; the chat login follows in putSuccess.
                            presenter.userTemporary(this, new IdentityResp(this.userBean.getToken(), "0"));
                        }
                    } else {
                        openActivity(PersonalRegisterOneActivity.class);
                    }
                    break;
                case "company_identity":
                    CompanyInfoBean companyDataEntity = bean.getCompanyDataEntity();
                    if (companyDataEntity != null) {
                        // Status "1" goes on to the home-page check. Any other status value is
                        // passed as "status" to CompanyInfoResultActivity.
                        if ("1".equals(companyDataEntity.getStatus())) {
                            // The home page decides next, in getPageSuccess.
                            minePresenter.companyHomePage(this, new CompanyPageResp(this.userBean.getToken(), this.userBean.getId(), null));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("status", companyDataEntity.getStatus());
                            openActivity(CompanyInfoResultActivity.class, bundle);
                        }
                    } else {
                        // No company record yet, so company registration starts at step one.
                        openActivity(CompanyRegisterOneActivity.class);
                    }
                    break;
                case "hunter_identity":
                    // Same as the company case minus the home-page check: status "1" switches to
                    // code "2", other statuses go to the result screen, and a missing record
                    // starts registration.
                    if (bean.getHeadhunterDataEntity() != null) {
                        if ("1".equals(bean.getHeadhunterDataEntity().getStatus())) {
                            presenter.userTemporary(this, new IdentityResp(this.userBean.getToken(), "2"));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("status", bean.getHeadhunterDataEntity().getStatus());
                            openActivity(HunterInfoResultActivity.class, bundle);
                        }
                    } else {
                        openActivity(HunterRegisterOneActivity.class);
                    }
                    break;
                default:
                    // Unknown identity strings are only logged; the user stays on this screen.
                    KLog.d("未知身份，请检查字段");
                    break;
            }

        } else {
            ToastUtil.showToast("数据异常");
        }
    }

    @Override
    public void getPageSuccess(CompanyPageBean bean) {
        // All seven home-page fields must be non-empty. A null bean or any empty field sends the
        // user to CompanyHomePageActivity with source "login" to complete them.
        if (bean != null && !TextUtils.isEmpty(bean.getLogo()) &&
                !TextUtils.isEmpty(bean.getBrandName()) &&
                !TextUtils.isEmpty(bean.getIndustryId()) &&
                !TextUtils.isEmpty(bean.getPersonScale()) &&
                !TextUtils.isEmpty(bean.getRecommend()) &&
                !TextUtils.isEmpty(bean.getWelfare()) &&
                !TextUtils.isEmpty(bean.getAlbum())) {
            // The company branch of getIdentitySuccess stored userBean and requested this page
            // only when its company data existed with status "1", so on that path this switches to
            // code "1".
            if ("1".equals(userBean.getCompanyDataEntity().getStatus())) {
                presenter.userTemporary(this, new IdentityResp(userBean.getToken(), "1"));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("status", userBean.getCompanyDataEntity().getStatus());
                openActivity(CompanyInfoResultActivity.class, bundle);
            }
        } else {
            ToastUtil.showToast("请完善公司主页信息");
            Bundle bundle = new Bundle();
            bundle.putString("source", "login");
            openActivity(CompanyHomePageActivity.class, bundle);
        }
    }

    @OnClick({R.id.ll_applicant, R.id.ll_interviewer, R.id.ll_hunter})
    public void onViewClicked(View view) {
        if (userBean == null) {
            return;
        }
        // Each row asks for fresh user data under its identity name, and getIdentitySuccess
        // switches on that name.
        switch (view.getId()) {
            case R.id.ll_applicant:
                presenter.loginInfo(this, new TokenResp(userBean.getToken()), "personal_identity");
                break;
            case R.id.ll_interviewer:
                presenter.loginInfo(this, new TokenResp(userBean.getToken()), "company_identity");
                break;
            case R.id.ll_hunter:
                presenter.loginInfo(this, new TokenResp(userBean.getToken()), "hunter_identity");
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_identity;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void putSuccess(String identity) {
        // The identity switch is done; the code ("0", "1" or "2") selects which chat account
        // loginIM uses.
        loginIM(identity);
    }

    private void loginIM(String identity) {
        if (userBean == null) {
            return;
        }
        // Each identity has its own chat account, and any value other than "1" or "2", including
        // null, falls back to the personal one. For example, "1" logs in with
        // getHxCompanyUsername.
        final String chatUserName;
        if ("2".equals(identity)) {
            chatUserName = userBean.getHxHeadhunterUsername();
        } else if ("1".equals(identity)) {
            chatUserName = userBean.getHxCompanyUsername();
        } else {
            chatUserName = userBean.getHxSingletonUsername();
        }

        // A chat username for this identity and a password are both needed; otherwise the else
        // branch schedules a re-query of user data instead of logging in.
        if (userBean != null && !TextUtils.isEmpty(chatUserName) && !TextUtils.isEmpty(userBean.getHxPassword())) {
            showLoading();
            //判断是否登录过
            if (EMClient.getInstance().isLoggedInBefore()) {
                // A previous chat session, possibly under another identity's account, is logged
                // out first, and the new login starts only from logout's onSuccess, so the two
                // never overlap.
                try {
                    EMClient.getInstance().logout(true, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {//回调
                                @Override
                                public void onSuccess() {
                                    // Conversations are loaded into memory before the main screen
                                    // opens.
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    KLog.d("main", "聊天服务器登录成功！");
                                    // The SDK callback may not run on the main thread, so
                                    // dismissing the dialog is posted with runOnUiThread.
                                    runOnUiThread(() -> dismissLoading());
                                    if ("2".equals(identity)) {//2为猎头
                                        // The identity name is cached before the main screen opens
                                        // on a new task that clears this and earlier login
                                        // screens.
                                        IdentityCache.putIdentity("hunter_identity");
                                        openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    } else if ("1".equals(identity)) {//1为公司用户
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
                                public void onError(int code, String error) {
                                    runOnUiThread(() -> {
                                        if (code == 2) {//网络原因
                                            dismissLoading();
                                            ToastUtil.showToast("网络异常，请检查网络");
                                        } else if (code == 204) {//用户被移除或不存在
                                            dismissLoading();
                                            ToastUtil.showToast("用户被移除或不存在此用户");
                                        } else if (code == 5) {//IM服务受限
                                            dismissLoading();
                                            ToastUtil.showToast("IM服务受限，请扩容");
                                        } else {
                                            // Any other code retries: with loginCount at 0 to 3,
                                            // loginIM runs again after 1 s and re-checks
                                            // isLoggedInBefore, so it may take the other path; at
                                            // 4 the raw error is shown and the counter resets.
                                            if (loginCount < 4) {
                                                loginCount = loginCount + 1;
                                                new Handler().postDelayed(() -> loginIM(identity), 1000);
                                            } else {
                                                dismissLoading();
                                                loginCount = 0;
                                                ToastUtil.showToast("" + error);
                                            }
                                        }
                                    });
                                    KLog.d("main", code + "：" + error);
                                }
                            });
                        }

                        @Override
                        public void onError(int i, String s) {
                            // A failed logout ends the attempt with the SDK message and no retry.
                            runOnUiThread(() -> {
                                dismissLoading();
                                ToastUtil.showToast("" + s);
                            });
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //没有登录过 直接登陆
                EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {//回调
                    // Success is handled as on the logout path: load conversations, cache the
                    // identity name, open the main screen.
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().chatManager().loadAllConversations();
                        KLog.d("main", "聊天服务器登录成功！");
                        runOnUiThread(() -> dismissLoading());
                        if ("2".equals(identity)) {//2为猎头
                            IdentityCache.putIdentity("hunter_identity");
                            openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        } else if ("1".equals(identity)) {//1为公司用户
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
                    public void onError(int code, String error) {
                        runOnUiThread(() -> {
                            if (code == 2) {//网络原因
                                dismissLoading();
                                ToastUtil.showToast("网络异常，请检查网络");
                            } else if (code == 204) {//用户被移除或不存在
                                dismissLoading();
                                ToastUtil.showToast("用户被移除或不存在此用户");
                            } else if (code == 5) {//IM服务受限
                                dismissLoading();
                                ToastUtil.showToast("IM服务受限，请扩容");
                            } else {
                                // Same retry rule as the logout path, but with a 2 s delay, and it
                                // draws on the same loginCount budget.
                                if (loginCount < 4) {
                                    loginCount = loginCount + 1;
                                    new Handler().postDelayed(() -> loginIM(identity), 2000);
                                } else {
                                    dismissLoading();
                                    loginCount = 0;
                                    ToastUtil.showToast("" + error);
                                }
                            }
                        });
                        KLog.d("main", code + "：" + error);
                    }
                });
            }
        } else {
            // One handler is reused, and clearing its queue keeps at most one re-query pending.
            if (myHandler == null) {
                myHandler = new MyHandler();
            } else {
                myHandler.removeCallbacksAndMessages(null);
            }
            // After 500 ms MyHandler calls loginInfo again for this identity, so the flow restarts
            // from getIdentitySuccess with freshly fetched user data.
            Message message = new Message();
            message.what = ERROR;
            message.obj = IdentityUtil.identityOf(identity);
            // The identity name rides along in obj and comes back in handleMessage.
            myHandler.sendMessageDelayed(message, 500);
        }
    }

    /**
     * Acts only on ERROR messages, turning each into a new loginInfo call with the current
     * userBean token.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ERROR) {
                // "" + msg.obj turns the stored identity into a string, giving "null" if obj is null.
                presenter.loginInfo(SelectIdentityActivity.this, new TokenResp(userBean.getToken()), "" + msg.obj);
            }
        }
    }
}
