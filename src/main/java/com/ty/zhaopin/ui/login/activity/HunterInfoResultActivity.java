/*
 * Shows the outcome of a headhunter registration review and, once it is approved, signs the user
 * into the app and the Hyphenate IM service. initView reads a "status" extra and picks the
 * picture, the message and whether the go button shows. Pressing go asks LoginPresenter for the
 * user's identity data. getIdentitySuccess caches the returned UserBean and routes by identity: to
 * a registration or result screen, or to userTemporary. putSuccess hands the identity code to
 * loginIM, which needs the cached userBean for IM credentials. loginIM schedules a user reload
 * through MyHandler when credentials are missing and retries failed IM logins on a timer before
 * opening the main screen for that identity.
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

import cn.sellario.base.manager.ActivityManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.SingletonDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.login.interfaces.IIdentityView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.IdentityResp;
import com.ty.zhaopin.vo.TokenResp;

/**
 * Passed as the view argument to every LoginPresenter call made here.
 */
public class HunterInfoResultActivity extends BaseActivity implements IIdentityView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.v_result)
    View vResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private LoginPresenter presenter;
    /**
     * Read from UserCache in initView and replaced by getIdentitySuccess. Its token goes with each
     * presenter call and its Hx fields supply the IM credentials. It stays null when the status
     * extra is empty, because initView returns before loading it.
     */
    private UserBean userBean;

    /**
     * The what code of the delayed reload message; MyHandler acts only on messages carrying it.
     */
    private static final int ERROR = 500;
    /**
     * Counts IM login retries for the error codes that are retried. It is only reset to 0 when the
     * retries run out.
     */
    private int loginCount;
    /**
     * Created lazily by loginIM the first time credentials are missing. Its pending messages are
     * cleared on pause, and it is dropped on destroy.
     */
    private MyHandler myHandler;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops a pending delayed reload so it cannot fire while the screen is paused; nothing
        // reschedules it on resume.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing messages before nulling the handler stops a queued reload from calling the
        // presenter after the activity is gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("赏金猎人信息");
        tvRightBar.setText("退出登录");

        // Status "0" shows the pending-review picture and "2" the rejected one, both without the
        // go button. Any other value, including the "1" sent by HunterRegisterOneActivity after a
        // submission, shows the approved text and the go button.
        String status = getIntent().getStringExtra("status");
        // With no status the screen keeps only its title and logout text, and userBean is not
        // loaded.
        if (TextUtils.isEmpty(status)) {
            return;
        }

        userBean = UserCache.getUser();

        if ("0".equals(status)) {
            vResult.setBackgroundResource(R.drawable.pic_submit);
            tvResult.setText("注册申请已提交，等待人工审核\n预计3天内完成审核");
            tvGo.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            vResult.setBackgroundResource(R.drawable.pic_submit_failed);
            tvResult.setText("注册申请未通过");
            tvGo.setVisibility(View.GONE);
        } else {
            tvResult.setText("注册申请已通过");
            tvGo.setVisibility(View.VISIBLE);
            tvGo.setText("去首页");
        }
    }

    @OnClick({R.id.tv_go, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go:
                // Re-fetches the user's data with the cached token; the identity name matches the
                // headhunter case handled in getIdentitySuccess.
                presenter.loginInfo(this, new TokenResp(userBean.getToken()), "hunter_identity");
                break;
            case R.id.tv_right_bar:
                // Logging out opens the login screen first, then asks ActivityManager to finish
                // the other activities while keeping LoginActivity.
                openActivity(LoginActivity.class);
                ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
                break;
        }
    }

    @Override
    public void putSuccess(String identity) {
        loginIM(identity);
    }

    @Override
    public void getIdentitySuccess(UserBean userBean, String identity) {
        // A missing identity or user leaves the cache untouched and only shows a retry toast.
        if (TextUtils.isEmpty(identity) || userBean == null) {
            ToastUtil.showToast("数据异常,请重试");
            return;
        }
        this.userBean = userBean;
        // Caching before routing means later screens and loginIM read this fresh copy.
        UserCache.putUser(userBean);

        switch (identity) {
            // Personal users reach userTemporary with code "0" only when nickname, sex and birth
            // date and all four job preference fields are non-empty. Missing basics, or no
            // personal data at all, restart at step one; missing preferences jump to step five.
            case "personal_identity":
                SingletonDataBean singletonDataEntity = userBean.getSingletonDataEntity();
                if (singletonDataEntity != null) {
                    if (!TextUtils.isEmpty(singletonDataEntity.getNickName()) &&
                            !TextUtils.isEmpty(singletonDataEntity.getSex()) &&
                            !TextUtils.isEmpty(singletonDataEntity.getBirthDate())) {
                        if (!TextUtils.isEmpty(singletonDataEntity.getCompensation()) &&
                                !TextUtils.isEmpty(singletonDataEntity.getJobCity()) &&
                                !TextUtils.isEmpty(singletonDataEntity.getJobStatus()) &&
                                !TextUtils.isEmpty(singletonDataEntity.getLookOccupation())) {
                            presenter.userTemporary(this, new IdentityResp(userBean.getToken(), "0"));
                        } else {
                            openActivity(PersonalRegisterFiveActivity.class);
                        }
                    } else {
                        openActivity(PersonalRegisterOneActivity.class);
                    }
                } else {
                    openActivity(PersonalRegisterOneActivity.class);
                }
                break;
            case "company_identity":
                // Company users without company data start registration. With company data, any
                // status other than "1" opens the company result screen with that status, and
                // status "1" triggers nothing here.
                if (userBean.getCompanyDataEntity() != null) {
                    if (!"1".equals(userBean.getCompanyDataEntity().getStatus())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("status", userBean.getCompanyDataEntity().getStatus());
                        openActivity(CompanyInfoResultActivity.class, bundle);
                    }
                } else {
                    openActivity(CompanyRegisterOneActivity.class);
                }
                break;
            case "hunter_identity":
                // Headhunters with status "1" go to userTemporary with code "2". Other statuses
                // reopen this screen with that status, and missing headhunter data starts
                // headhunter registration.
                if (userBean.getHeadhunterDataEntity() != null) {
                    if ("1".equals(userBean.getHeadhunterDataEntity().getStatus())) {
                        presenter.userTemporary(this, new IdentityResp(userBean.getToken(), "2"));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("status", userBean.getHeadhunterDataEntity().getStatus());
                        openActivity(HunterInfoResultActivity.class, bundle);
                    }
                } else {
                    openActivity(HunterRegisterOneActivity.class);
                }
                break;
            default:
                // Unknown identity names are only logged.
                KLog.d("未知身份，请检查字段");
                break;
        }
    }

    /**
     * Picks the IM account from the identity code: "2" uses the headhunter username, "1" the
     * company username, and any other code the personal one, each with the shared Hx password.
     * These codes match the ones getIdentitySuccess sends to userTemporary. On success it stores
     * the identity name in IdentityCache and opens the matching main screen.
     */
    private void loginIM(String identity) {
        // Without a cached user, neither a login nor a reload is attempted.
        if (userBean == null) {
            return;
        }

        String username;
        if ("2".equals(identity)) {
            username = userBean.getHxHeadhunterUsername();
        } else if ("1".equals(identity)) {
            username = userBean.getHxCompanyUsername();
        } else {
            username = userBean.getHxSingletonUsername();
        }

        if (userBean == null || TextUtils.isEmpty(username) || TextUtils.isEmpty(userBean.getHxPassword())) {
            // IM credentials missing: reload the user info after a short delay
            if (myHandler == null) {
                myHandler = new MyHandler();
            } else {
                // Cancelling an earlier pending reload means repeated calls leave only one reload,
                // due 500 ms after the latest call.
                myHandler.removeCallbacksAndMessages(null);
            }
            Message message = new Message();
            message.what = ERROR;
            // The matching identity name travels in obj, and MyHandler passes it back to loginInfo
            // as a string.
            message.obj = IdentityUtil.identityOf(identity);
            myHandler.sendMessageDelayed(message, 500);
            return;
        }
        // The loading indicator stays up until a login succeeds, a code that is not retried
        // arrives, or the retries run out.
        showLoading();
        // An existing IM session is logged out first, so the login below uses this identity's
        // account. That login runs only inside the logout success callback.
        if (EMClient.getInstance().isLoggedInBefore()) {
            try {
                String chatUserName = username;
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {//回调
                            @Override
                            public void onSuccess() {
                                EMClient.getInstance().chatManager().loadAllConversations();
                                KLog.d("main", "聊天服务器登录成功！");
                                runOnUiThread(() -> dismissLoading());
                                if ("2".equals(identity)) {
                                    IdentityCache.putIdentity("hunter_identity");
                                    // NEW_TASK together with CLEAR_TASK starts the main screen as
                                    // the root of a fresh task, with none of the login screens
                                    // beneath it.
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
                            public void onError(final int code, final String message) {
                                runOnUiThread(() -> {
                                    // Three codes end the attempt with their own toast; every
                                    // other code is retried through tvGo after 2000 ms.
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
                                        // Trace: loginCount starts at 0. Failures seen at counts 0
                                        // to 3 each bump the count and call loginIM again. The
                                        // failure seen at count 4 shows the server message and
                                        // resets the count, so the login is tried at most five
                                        // times in a row.
                                        tvGo.postDelayed(() -> {
                                            if (loginCount < 4) {
                                                loginCount++;
                                                loginIM(identity);
                                            } else {
                                                dismissLoading();
                                                loginCount = 0;
                                                ToastUtil.showToast("" + message);
                                            }
                                        }, 2000);
                                    }
                                });
                                KLog.d("main", code + "：" + message);
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        // A failed logout stops here with the server message, and no login is
                        // attempted.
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
            // With no previous session the login is made directly; its callbacks repeat the ones
            // used after a logout.
            EMClient.getInstance().login(username, userBean.getHxPassword(), new EMCallBack() {//回调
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
                            tvGo.postDelayed(() -> {
                                if (loginCount < 4) {
                                    loginCount++;
                                    loginIM(identity);
                                } else {
                                    dismissLoading();
                                    loginCount = 0;
                                    ToastUtil.showToast("" + message);
                                }
                            }, 2000);
                        }
                    });
                    KLog.d("main", code + "：" + message);
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, because the binding treats each one as
        // required.
        return R.layout.activity_company_info_result;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Created with the default constructor, so it runs on the looper of the thread that builds it.
     * It turns the delayed ERROR message into a fresh loginInfo call.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ERROR) {
                // Uses the token of whatever userBean is current when the message fires. msg.obj +
                // "" turns the stored identity name into a string, giving the text "null" when obj
                // is null.
                presenter.loginInfo(HunterInfoResultActivity.this, new TokenResp(userBean.getToken()), msg.obj + "");
            }
        }
    }
}
