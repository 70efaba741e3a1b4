/*
 * Shows a success page titled from the intent and sends the user back to the main screen for their
 * current identity from the back view, the back key or the home button. When the page was opened
 * with source "login", the home button instead asks the presenter to set an identity code.
 * putSuccess then logs into the Hyphenate chat client with that identity's account, stores the
 * identity and opens the matching main activity in a fresh task. If the chat username or password
 * is missing, a handler message sent 500 ms later asks the presenter to reload the login info.
 * Other login errors retry on a 2-second delay, up to four times.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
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
import com.ty.zhaopin.widget.BackView;

public class ApplyRewardSuccessActivity extends BaseActivity implements IIdentityView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_back)
    BackView vBack;

    /**
     * Created in initPresenter; reports back through putSuccess and getIdentitySuccess.
     */
    private LoginPresenter presenter;
    /**
     * title comes from the intent and must be non-empty for the page to be set up; source "login"
     * changes what the home button does.
     */
    private String title, source;
    private UserBean userBean;
    /**
     * Created on the first missing-credential case and reused after that; onDestroy clears and
     * drops it.
     */
    private MyHandler myHandler;
    /**
     * Message code for a delayed reload of the login info.
     */
    private static final int ERROR = 500;
    /**
     * Counts delayed retries after chat login errors; it is reset to 0 only after the attempts run
     * out.
     */
    private int loginCount;

    @Override
    protected void onPause() {
        super.onPause();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_reward_success;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        source = getIntent().getStringExtra("source");
        userBean = UserCache.getUser();
        // With no title, this returns before the back view gets its click action.
        if (TextUtils.isEmpty(title)) return;
        tvTitle.setText(title);
        // Company users restart CompanyMainActivity as a new task that clears the stack; personal
        // users go to MainActivity through ActivityManager.finishExceptOne, and all other users go
        // to HunterMainActivity.
        vBack.setClickRun(() -> {
            if (IdentityUtil.isCompany()) {
                openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                if (IdentityUtil.isPersonal()) {
                    ActivityManager.getActivity().finishExceptOne(MainActivity.class);
                } else {
                    ActivityManager.getActivity().finishExceptOne(HunterMainActivity.class);
                }
            }
        });
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_home)
    public void onViewClicked() {
        // From login, the identity code is "2" for hunters and "1" for both company users and
        // every other identity.
        if ("login".equals(source)) {
            if (IdentityUtil.isCompany()) {
                presenter.userTemporary(this, new IdentityResp(userBean.getToken(), "1"));
            } else if (IdentityUtil.isHunter()) {
                presenter.userTemporary(this, new IdentityResp(userBean.getToken(), "2"));
            } else {
                presenter.userTemporary(this, new IdentityResp(userBean.getToken(), "1"));
            }
        } else {
            // Any other source behaves like the back view.
            if (IdentityUtil.isCompany()) {
                openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else {
                if (IdentityUtil.isPersonal()) {
                    ActivityManager.getActivity().finishExceptOne(MainActivity.class);
                } else {
                    ActivityManager.getActivity().finishExceptOne(HunterMainActivity.class);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key uses the same routing as the back view, adds a slide animation on the
        // company path, and returns true so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (IdentityUtil.isCompany()) {
                openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } else {
                if (IdentityUtil.isPersonal()) {
                    ActivityManager.getActivity().finishExceptOne(MainActivity.class);
                } else {
                    ActivityManager.getActivity().finishExceptOne(HunterMainActivity.class);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void putSuccess(String identity) {
        loginIM(identity);
    }

    private void loginIM(String identity) {
        // Without a cached user there is no account to log in with, so nothing happens.
        if (userBean == null) return;
        String chatUserName;
        // "2" uses the headhunter account, "1" the company account, and any other code the
        // singleton account.
        if ("2".equals(identity)) {
            chatUserName = userBean.getHxHeadhunterUsername();
        } else if ("1".equals(identity)) {
            chatUserName = userBean.getHxCompanyUsername();
        } else {
            chatUserName = userBean.getHxSingletonUsername();
        }

        // With no username or password yet, the method schedules a reload 500 ms later and carries
        // the identity in msg.obj; earlier pending messages are removed first, so only one reload
        // waits.
        if (userBean == null || TextUtils.isEmpty(chatUserName) || TextUtils.isEmpty(userBean.getHxPassword())) {
            // Chat account not available yet: reload the user info after a short delay
            if (myHandler == null) {
                myHandler = new MyHandler();
            } else {
                myHandler.removeCallbacksAndMessages(null);
            }
            Message msg = new Message();
            msg.what = ERROR;
            msg.obj = identity;
            myHandler.sendMessageDelayed(msg, 500);
            return;
        }

        showLoading();

        // A client that was logged in before is logged out first, so the login that follows uses
        // the account chosen for this identity.
        if (EMClient.getInstance().isLoggedInBefore()) {
            try {
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                // The callback may run off the UI thread, which is why hiding the
                                // loading view is posted to the UI thread.
                                EMClient.getInstance().chatManager().loadAllConversations();
                                KLog.d("main", "聊天服务器登录成功！");
                                runOnUiThread(ApplyRewardSuccessActivity.this::dismissLoading);
                                // The identity is written to IdentityCache before the matching
                                // main activity is opened in a cleared task.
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
                            public void onError(int code, String error) {
                                runOnUiThread(() -> {
                                    // Error codes 2, 204 and 5 stop at once with a message; any
                                    // other code retries after 2000 ms.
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
                                        tvTitle.postDelayed(() -> {
                                            // loginCount goes from 0 to 4 across four retries, so
                                            // one failing call plus four retries make five
                                            // attempts before the error is shown and the counter
                                            // resets. Each retry calls loginIM again, which logs
                                            // out first if needed.
                                            if (loginCount < 4) {
                                                loginCount++;
                                                loginIM(identity);
                                            } else {
                                                dismissLoading();
                                                loginCount = 0;
                                                ToastUtil.showToast(error + "");
                                            }
                                        }, 2000);
                                    }
                                });
                                KLog.d("main", code + "：" + error);
                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(() -> {
                            dismissLoading();
                            ToastUtil.showToast(s + "");
                        });
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            } catch (Exception e) {
                // An exception thrown while starting the logout is only printed.
                e.printStackTrace();
            }
        } else {
            // A client with no earlier login goes straight to login, with the same success and
            // error handling as above.
            EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {

                @Override
                public void onSuccess() {
                    EMClient.getInstance().chatManager().loadAllConversations();
                    KLog.d("main", "聊天服务器登录成功！");
                    runOnUiThread(ApplyRewardSuccessActivity.this::dismissLoading);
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
                public void onError(int code, String error) {
                    runOnUiThread(() -> {
                        // Same error handling as the logout path: three codes stop at once, and
                        // the rest retry up to four times.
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
                            tvTitle.postDelayed(() -> {
                                if (loginCount < 4) {
                                    loginCount++;
                                    loginIM(identity);
                                } else {
                                    dismissLoading();
                                    loginCount = 0;
                                    ToastUtil.showToast(error + "");
                                }
                            }, 2000);
                        }
                    });

                    KLog.d("main", code + "：" + error);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    @Override
    public void getIdentitySuccess(UserBean userBean, String identity) {
    }

    /**
     * Inner handler that turns ERROR messages into a reload of the login info for the identity
     * stored in the message.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == ERROR) {
                // msg.obj + "" turns the stored identity back into a string, and the current
                // user's token builds the request.
                presenter.loginInfo(ApplyRewardSuccessActivity.this, new TokenResp(userBean.getToken()), msg.obj + "");
            }
        }
    }
}
