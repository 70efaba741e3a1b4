/*
 * Lets a signed-in user switch between the applicant, recruiter and headhunter roles. initView
 * hides the button for the role stored in IdentityCache. A tap sends the stored token to the
 * presenter's loginInfo, and getIdentitySuccess either opens an unfinished registration or review
 * screen or calls userTemporary with code "0", "1" or "2". putSuccess passes that code to loginIM,
 * which logs in to the Hyphenate chat client with the role's chat username. On success it writes
 * the role string to IdentityCache and restarts the task at that role's main screen.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.ty.zhaopin.ui.login.activity.CompanyInfoResultActivity;
import com.ty.zhaopin.ui.login.activity.CompanyRegisterOneActivity;
import com.ty.zhaopin.ui.login.activity.HunterInfoResultActivity;
import com.ty.zhaopin.ui.login.activity.HunterRegisterOneActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.activity.PersonalRegisterFiveActivity;
import com.ty.zhaopin.ui.login.activity.PersonalRegisterOneActivity;
import com.ty.zhaopin.ui.login.interfaces.IIdentityView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.IdentityResp;
import com.ty.zhaopin.vo.TokenResp;

public class SwitchIdentityActivity extends BaseActivity implements IIdentityView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_identity)
    View vIdentity;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rl_bar)
    LinearLayout rlBar;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_hunter)
    TextView tvHunter;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_back)
    TextView tvBack;

    /**
     * Created in initPresenter. This activity is passed as the view, and getIdentitySuccess and
     * putSuccess are its IIdentityView callbacks.
     */
    private LoginPresenter presenter;
    /**
     * Null when UserCache holds no user. Every role request and chat login then returns early,
     * while tv_back still finishes the screen.
     */
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.LEFT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_identity;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any pending credential retry from loginIM while the screen is not in the
        // foreground, so a delayed loginInfo does not fire in the background.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the reference makes a later loginIM build a fresh MyHandler instead of reusing
        // this one.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("切换身份");
        userBean = UserCache.getUser();
        // Returning here leaves all three role buttons visible and the identity text unset.
        if (userBean == null) {
            return;
        }
        // These role strings are the same values that loginIM's success paths write to
        // IdentityCache, so the role just switched to is the one hidden on the next visit.
        if ("personal_identity".equals(IdentityCache.getIdentity())) {
            tvPersonal.setVisibility(View.GONE);
            tvIdentity.setText("您的当前身份是“应聘者”");
            vIdentity.setBackgroundResource(R.drawable.pic_applicant);
        } else if ("company_identity".equals(IdentityCache.getIdentity())) {
            tvCompany.setVisibility(View.GONE);
            tvIdentity.setText("您的当前身份是“招聘者”");
            vIdentity.setBackgroundResource(R.drawable.pic_interviewer);
        } else if ("hunter_identity".equals(IdentityCache.getIdentity())) {
            tvHunter.setVisibility(View.GONE);
            tvIdentity.setText("您的当前身份是“赏金猎人”");
            vIdentity.setBackgroundResource(R.drawable.pic_hunter);
        } else {
            // With no recognised stored role, the login screen opens in a fresh task and every
            // other activity is finished.
            openActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
        }
    }

    @OnClick({R.id.tv_personal, R.id.tv_hunter, R.id.tv_company, R.id.tv_back})
    public void onViewClicked(View view) {
        // A role tap with no user does nothing, but back still works, because the back case never
        // reads userBean.
        if (userBean == null && view.getId() != R.id.tv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_personal:
                // The third argument is one of the same role strings that getIdentitySuccess
                // switches on.
                presenter.loginInfo(this, new TokenResp(userBean.getToken()), "personal_identity");
                break;
            case R.id.tv_hunter:
                presenter.loginInfo(this, new TokenResp(userBean.getToken()), "hunter_identity");
                break;
            case R.id.tv_company:
                presenter.loginInfo(this, new TokenResp(userBean.getToken()), "company_identity");
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void getIdentitySuccess(UserBean userBean, String identity) {
        // An empty identity or null user shows a toast and leaves both the cache and the field
        // unchanged.
        if (TextUtils.isEmpty(identity) || userBean == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        // The user is stored before routing, so the cache and the field hold the returned user
        // even when the flow stops at a registration or review screen.
        UserCache.putUser(userBean);
        this.userBean = userBean;
        switch (identity) {
            case "personal_identity":
                SingletonDataBean singletonDataEntity = userBean
                        .getSingletonDataEntity();
                if (singletonDataEntity != null) {
                    // Applicant routing checks two groups of fields. If nickname, sex or birth
                    // date is empty, step one opens. Otherwise, if any job-preference field is
                    // empty, step five opens. Only when all are filled is the switch requested
                    // with code "0". Example: with basic fields set and job city empty,
                    // PersonalRegisterFiveActivity opens.
                    if (TextUtils.isEmpty(singletonDataEntity.getNickName())
                            || TextUtils.isEmpty(singletonDataEntity.getSex())
                            || TextUtils.isEmpty(singletonDataEntity.getBirthDate())) {
                        openActivity(PersonalRegisterOneActivity.class);
                    } else if (TextUtils.isEmpty(singletonDataEntity.getCompensation())
                            || TextUtils.isEmpty(singletonDataEntity.getJobCity())
                            || TextUtils.isEmpty(singletonDataEntity.getJobProvinceId())
                            || TextUtils.isEmpty(singletonDataEntity.getLookOccupationId())
                            || TextUtils.isEmpty(singletonDataEntity.getJobStatus())
                            || TextUtils.isEmpty(singletonDataEntity.getLookOccupation())) {
                        openActivity(PersonalRegisterFiveActivity.class);
                    } else {
                        // this.userBean is the field, set above to the returned user; the
                        // parameter shadows it, and the token sent comes from the field.
                        presenter.userTemporary(this, new IdentityResp(this.userBean.getToken(),
                                "0"));
                    }
                } else {
                    // No applicant data at all starts registration from step one.
                    openActivity(PersonalRegisterOneActivity.class);
                }
                break;
            case "company_identity":
                if (userBean.getCompanyDataEntity() != null) {
                    // Only status "1" switches with code "1". Any other value, including null,
                    // opens CompanyInfoResultActivity with that value under the "status" key.
                    if ("1".equals(userBean.getCompanyDataEntity().getStatus())) {
                        presenter.userTemporary(this, new IdentityResp(this.userBean.getToken(),
                                "1"));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("status", userBean.getCompanyDataEntity().getStatus());
                        openActivity(CompanyInfoResultActivity.class, bundle);
                    }
                } else {
                    // No company data at all starts company registration.
                    openActivity(CompanyRegisterOneActivity.class);
                }
                break;
            case "hunter_identity":
                if (userBean.getHeadhunterDataEntity() != null) {
                    // Same pattern as the company branch: status "1" switches with code "2", and
                    // any other status opens the hunter result screen.
                    if ("1".equals(userBean.getHeadhunterDataEntity().getStatus())) {
                        presenter.userTemporary(this, new IdentityResp(this.userBean.getToken(),
                                "2"));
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
                // An unmatched identity only logs and opens nothing.
                KLog.d("未知身份，请检查字段");
                break;
        }
    }

    @Override
    public void putSuccess(String identity) {
        // The code passed here is read by loginIM as "2" hunter, "1" company, and anything else
        // applicant.
        loginIM(identity);
    }

    /**
     * The only message what-value MyHandler acts on; other messages are ignored.
     */
    private static final int ERROR = 500;
    /**
     * Created lazily by loginIM, emptied in onPause, and set to null in onDestroy.
     */
    private MyHandler myHandler;

    /**
     * Repeats the identity request when chat credentials were missing. msg.obj holds the identity
     * code given to loginIM and is mapped back to the matching identity string for loginInfo.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The token is read from the userBean field when the message runs, not when it was
            // sent.
            if (msg.what == ERROR) {
                presenter.loginInfo(SwitchIdentityActivity.this, new TokenResp(userBean
                        .getToken()), IdentityUtil.identityOf(msg.obj.toString()));
            }
        }
    }

    /**
     * Picks the chat username for the code, e.g. "1" uses getHxCompanyUsername. If that username
     * or the shared chat password is empty, it schedules a fresh identity fetch 500 ms later
     * without showing loading. Otherwise it shows loading and logs in, logging out first when a
     * session already exists.
     */
    private void loginIM(String identity) {
        if (userBean == null) {
            return;
        }
        String chatUsername;
        if ("2".equals(identity)) {
            // 猎头身份
            chatUsername = userBean.getHxHeadhunterUsername();
        } else if ("1".equals(identity)) {
            // 招聘方身份
            chatUsername = userBean.getHxCompanyUsername();
        } else {
            // 应聘方身份
            chatUsername = userBean.getHxSingletonUsername();
        }
        // Clearing earlier messages keeps at most one retry pending. Example: an empty hunter
        // username with code "2" runs loginInfo for the matching identity after 500 ms, which
        // repeats the routing in getIdentitySuccess.
        if (userBean == null
                || TextUtils.isEmpty(chatUsername)
                || TextUtils.isEmpty(userBean.getHxPassword())) {
            // 聊天账号信息不全时，稍后重新获取身份信息
            if (myHandler == null) {
                myHandler = new MyHandler();
            } else {
                myHandler.removeCallbacksAndMessages(null);
            }
            Message msg = new Message();
            msg.what = ERROR;
            msg.obj = identity;
            myHandler.sendMessageDelayed(msg, 500L);
            return;
        }
        // Loading is shown only after credentials pass the check. Each terminal error path
        // dismisses it, while scheduled retries keep it up.
        showLoading();
        // An existing session is logged out first, and the new login starts only inside the
        // logout's onSuccess. A logout error shows its message and stops.
        if (EMClient.getInstance().isLoggedInBefore()) {
            try {
                // chatUsername is assigned in several branches, so it is not effectively final;
                // this copy lets the anonymous callback capture it.
                String trueUsername = chatUsername;
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().login(trueUsername, userBean.getHxPassword(), new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // 加载所有会话到内存
                                EMClient.getInstance().chatManager().loadAllConversations();
                                KLog.d("main", "聊天服务器登录成功！");
                                // Only dismissLoading is posted to the UI thread. The
                                // IdentityCache write and openActivity below run on the callback's
                                // own thread.
                                SwitchIdentityActivity.this.runOnUiThread(() -> {
                                    dismissLoading();
                                });
                                // 猎头身份
                                if ("2".equals(identity)) {
                                    // Storing the role string before opening the main screen lets
                                    // that screen and later visits to initView see the new role.
                                    IdentityCache.putIdentity("hunter_identity");
                                    openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                } else if ("1".equals(identity)) {
                                    // 招聘方身份
                                    IdentityCache.putIdentity("company_identity");
                                    openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                } else {
                                    // 应聘方身份
                                    IdentityCache.putIdentity("personal_identity");
                                    openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                //登录失败
                                SwitchIdentityActivity.this.runOnUiThread(() -> {
                                    // Error codes 2, 204 and 5 end the attempt with a fixed
                                    // message; every other code goes to the retry below.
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
                                        // Any other error code retries after a pause. Retries run
                                        // while loginCount is below 4, so starting from 0 the
                                        // first failure is followed by four retries. The fifth
                                        // failure shows the message and resets the count to 0.
                                        // This branch waits 1000 ms on the main looper before
                                        // the retried loginIM runs.
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            if (loginCount < 4) {
                                                loginCount++;
                                                loginIM(identity);
                                            } else {
                                                dismissLoading();
                                                loginCount = 0;
                                                ToastUtil.showToast(message + "");
                                            }
                                        }, 1000);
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
                    public void onError(int e, String msg) {
                        // A logout failure shows the client's message and does not attempt the new
                        // login.
                        SwitchIdentityActivity.this.runOnUiThread(() -> {
                            dismissLoading();
                            ToastUtil.showToast(msg + "");
                        });
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            } catch (Exception e) {
                // An exception while starting logout is only printed; no message is shown to the
                // user.
                e.printStackTrace();
            }
        } else {
            // With no earlier session the login starts directly. On success, the hunter and
            // company paths also finish every other activity except the new main screen.
            EMClient.getInstance().login(chatUsername, userBean.getHxPassword(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    // 加载所有会话到内存
                    EMClient.getInstance().chatManager().loadAllConversations();
                    KLog.d("main", "聊天服务器登录成功！");
                    SwitchIdentityActivity.this.runOnUiThread(() -> {
                        dismissLoading();
                    });
                    // 猎头身份
                    if ("2".equals(identity)) {
                        IdentityCache.putIdentity("hunter_identity");
                        openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityManager.getActivity().finishExceptOne(HunterMainActivity.class);
                    } else if ("1".equals(identity)) {
                        // 招聘方身份
                        IdentityCache.putIdentity("company_identity");
                        openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityManager.getActivity().finishExceptOne(CompanyMainActivity.class);
                    } else {
                        // 应聘方身份
                        IdentityCache.putIdentity("personal_identity");
                        openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    //登录失败
                    SwitchIdentityActivity.this.runOnUiThread(() -> {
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
                            // Same retry rule as the logout path, but with a 2000 ms pause. Both
                            // paths share the loginCount counter.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (loginCount < 4) {
                                    loginCount++;
                                    loginIM(identity);
                                } else {
                                    dismissLoading();
                                    loginCount = 0;
                                    ToastUtil.showToast(message + "");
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

    /**
     * Shared by both login paths' retries. It is reset to 0 only after the final failed attempt; a
     * successful login leaves it unchanged.
     */
    private int loginCount;
}
