/*
 * Runs the login screen, which has three routes: phone plus password, phone plus SMS code, or a
 * social login through ShareLoginUtil.wxLogin. Entry into the screen is gated on the Hawk key
 * "agreement", which the privacy dialog and the rule checkbox both write. The TextWatcher mirrors
 * the inputs into the phone, pwd and code fields and enables the login button. The presenters call
 * back into the ILoginView and ICompanyPageView methods here. After a successful login, the
 * identity flags choose between SelectIdentityActivity and an IM login that opens the main screen
 * for one identity. A company user must first pass a company-page completeness check.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sellario.base.manager.ActivityManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyAddressBean;
import com.ty.zhaopin.bean.CompanyPageBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyHomePageActivity;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyPageView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.CountDownTimerUtil;
import com.ty.zhaopin.utils.ShareLoginUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanyPageResp;
import com.ty.zhaopin.vo.LoginResp;
import com.ty.zhaopin.widget.CountDownTextView;
import com.ty.zhaopin.widget.EnableTextView;
import com.ty.zhaopin.widget.dialog.PrivateAgreementDialog;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the callback for three parties: the agreement dialog, LoginPresenter (ILoginView) and
 * CompanyMinePresenter (ICompanyPageView). Both presenters receive this activity as their view
 * argument.
 */
public class LoginActivity extends BaseActivity implements PrivateAgreementDialog.CallBack, ILoginView, ICompanyPageView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    CountDownTextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.cb_rule)
    CheckBox cbRule;
    @BindView(R.id.tv_user_rule)
    TextView tvUserRule;
    @BindView(R.id.tv_user_private)
    TextView tvUserPrivate;
    @BindView(R.id.tv_login)
    EnableTextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.v_code)
    View vCode;
    @BindView(R.id.v_pwd)
    View vPwd;
    @BindView(R.id.tv_pwd_login)
    TextView tvPwdLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    /**
     * These hold the last trimmed input, written by the text watcher and the mode switches. The
     * login calls send these fields, not a fresh read of the EditTexts.
     */
    private String phone;
    private String pwd;
    private String code;
    private LoginPresenter presenter;
    private CountDownTimerUtil countDownTimerUtil;
    /**
     * Created in initView before any listener can post to it. It carries the social-login results
     * and the 2-second IM retry delays.
     */
    private Handler handler;
    /**
     * Message codes that the social-login listener sends to the handler and that initHandler
     * switches on.
     */
    private static final int MSG_AUTH_COMPLETE = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private PrivateAgreementDialog agreementDialog;
    /**
     * Counts IM login retries across recursive loginIM calls. It returns to 0 only once the retry
     * limit is reached.
     */
    private int loginCount;
    /**
     * Kept only on the company path, between loginSuccess and the asynchronous getPageSuccess that
     * later needs it for the IM login.
     */
    private UserBean userBean;
    private CompanyMinePresenter minePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Wipes the cached user and identity on entry, so each visit to this screen starts with no
        // logged-in session in those caches.
        UserCache.clear();
        IdentityCache.clear();
        initHandler();
        // Submits a granted result to MobSDK on entry only when the stored agreement state
        // shows it was already accepted.
        if ("1".equals(Hawk.get("agreement"))) {
            submitPrivacyGrantResult(true);
        }
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPwd.addTextChangedListener(textWatcher);
        // Shows the agreement dialog when the key is missing or "0"; a stored "1" skips it.
        if (Hawk.get("agreement") == null || "0".equals(Hawk.get("agreement"))) {
            agreementDialog = new PrivateAgreementDialog(mActivity);
            agreementDialog.setCallBack(this);
            agreementDialog.show();
        }
        // Toggling the checkbox rewrites the same Hawk key, so the checkbox state decides whether
        // the next initView shows the dialog.
        cbRule.setOnCheckedChangeListener((compoundButton, b) -> {
            Hawk.put("agreement", b ? "1" : "0");
        });
    }


    /**
     * 提交隐私协议授权结果
     *
     * @param b true 表示已同意授权 false 表示拒绝
     */
    private void submitPrivacyGrantResult(boolean b) {
        // The outcome of the submission is only logged. Neither success nor failure changes any
        // state in this activity.
        MobSDK.submitPolicyGrantResult(b, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                KLog.d(TAG, "隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable throwable) {
                KLog.d(TAG, "隐私协议授权结果提交：失败");
            }
        });
    }

    /**
     * One handler serves every clickable view listed in the annotation and branches on the view
     * id.
     */
    @OnClick({R.id.tv_get_code, R.id.tv_forget_pwd, R.id.tv_pwd_login, R.id.tv_code_login, R.id.tv_login, R.id.tv_register, R.id.tv_user_rule, R.id.tv_user_private, R.id.tv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // An empty phone stops here with the empty-phone message, and one shorter than 11
                // characters with the format message. Otherwise registration is checked first, and
                // phoneState decides whether a code is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("手机号码不能为空");
                    return;
                } else {
                    if (phone.length() < 11) {
                        ToastUtil.showToast("手机号码格式不正确");
                        return;
                    }
                    // Sending a code takes two steps: isRegister answers through phoneState, and
                    // only that callback requests the code.
                    presenter.isRegister(this, new LoginResp(phone, null, null));
                }
                break;
            case R.id.tv_forget_pwd:
                openActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_login:
                // Without the rule checked, login is replaced by the dialog, which is built lazily
                // if initView did not create it. Accepting it in agreement() resumes the login.
                if (!cbRule.isChecked()) {
                    if (agreementDialog == null) {
                        agreementDialog = new PrivateAgreementDialog(mActivity);
                        agreementDialog.setCallBack(this);
                    }
                    agreementDialog.show();
                    return;
                }
                // The visibility of vPwd is the only mode flag. Password mode sends pwd, and code
                // mode sends code.
                if (vPwd.getVisibility() == View.VISIBLE) {
                    presenter.login(this, new LoginResp(phone, pwd, null, null, null));
                } else {
                    presenter.codeLogin(this, new LoginResp(phone, null, code, null, null));
                }
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_user_private:
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                openActivity(HtmlActivity.class, bundle);
                break;
            case R.id.tv_user_rule:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "用户协议");
                openActivity(HtmlActivity.class, bundle2);
                break;
            case R.id.tv_wechat:
                // The loading state set here is cleared by the handler on a social-login error or
                // cancel.
                showLoading();
                ShareLoginUtil.wxLogin(platformActionListener);
                break;
            // Switches to password mode and refreshes phone and code, then re-evaluates the login
            // button with the pwd value already held. For example, an 11-character phone with pwd
            // "123456" (6 > 5) enables it, while "12345" leaves it disabled.
            case R.id.tv_pwd_login:
                vPwd.setVisibility(View.VISIBLE);
                vCode.setVisibility(View.GONE);
                flBg.setBackgroundResource(R.drawable.bg_setup);
                tvGetCode.setVisibility(View.GONE);
                etPwd.setVisibility(View.VISIBLE);
                etCode.setVisibility(View.GONE);
                tvCodeLogin.setTextColor(Color.parseColor("#5F6976"));
                tvPwdLogin.setTextColor(Color.parseColor("#333333"));
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || TextUtils.isEmpty(pwd) || pwd.length() <= 5) {
                    tvLogin.setChecked(false);
                } else {
                    tvLogin.setChecked(true);
                }
                break;
            case R.id.tv_code_login:
                vCode.setVisibility(View.VISIBLE);
                vPwd.setVisibility(View.GONE);
                flBg.setBackgroundResource(R.drawable.bg_login_edit);
                tvGetCode.setVisibility(View.VISIBLE);
                etPwd.setVisibility(View.GONE);
                etCode.setVisibility(View.VISIBLE);
                tvCodeLogin.setTextColor(Color.parseColor("#333333"));
                tvPwdLogin.setTextColor(Color.parseColor("#5F6976"));
                // In code mode the code must be longer than 3 characters. For example, "1234"
                // passes and "123" does not. The phone must be exactly 11 characters.
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || TextUtils.isEmpty(code) || code.length() <= 3) {
                    tvLogin.setChecked(false);
                } else {
                    tvLogin.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // The timer is built once and reused. It runs 60000 ms in 1000 ms ticks on tvGetCode, and
        // onDestroy cancels it.
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil(mActivity, tvGetCode, 60000, 1000);
        }
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown before the activity is torn down.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * 不同意时退出APP
     */
    @Override
    public void unAgreement() {
        // Declining stores "0", unchecks the rule and finishes every activity tracked by
        // ActivityManager, which leaves the app.
        Hawk.put("agreement", "0");
        cbRule.setChecked(false);
        ActivityManager.getActivity().finishAll();
    }

    /**
     * 同意时继续使用APP
     */
    @Override
    public void agreement() {
        // Accepting stores "1", submits the grant and checks the box; the checkbox listener then
        // writes "1" again. Login continues only if the phone is non-empty and at least one of the
        // code or password fields is non-empty, whichever mode is shown. It then sends the cached
        // phone, pwd or code values.
        Hawk.put("agreement", "1");
        submitPrivacyGrantResult(true);
        cbRule.setChecked(true);
        if (TextUtils.isEmpty(etPhone.getText().toString().trim()) || (TextUtils.isEmpty(etCode.getText().toString().trim()) && TextUtils.isEmpty(etPwd.getText().toString().trim()))) {
            return;
        }
        showLoading();
        if (vPwd.getVisibility() == View.VISIBLE) {
            presenter.login(this, new LoginResp(phone, pwd, null, null, null));
        } else {
            presenter.codeLogin(this, new LoginResp(phone, null, code, null, null));
        }
    }

    /**
     * 查看协议
     */
    @Override
    public void viewServiceAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        openActivity(HtmlActivity.class, bundle);
    }

    /**
     * 查看隐私
     */
    @Override
    public void viewPrivateAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私协议");
        openActivity(HtmlActivity.class, bundle);
    }

    /**
     * A null user stops with a toast. Otherwise the user is cached, and the method counts how many
     * of the three position flags equal 1. Example: singleton=1, company=0, headhunter=1 gives
     * count 2, which opens SelectIdentityActivity. A count of 0 takes the same branch, and only a
     * count of exactly 1 dispatches directly.
     */
    @Override
    public void loginSuccess(UserBean userBean) {
        if (userBean == null) {
            dismissLoading();
            ToastUtil.showToast("数据异常");
            return;
        }
        UserCache.putUser(userBean);
        int[] intArray = new int[]{userBean.getPositionSingleton(), userBean.getPositionCompany(), userBean.getPositionHeadhunter()};
        int count = 0;
        for (int i : intArray) {
            if (i == 1) {
                count++;
            }
        }
        if (count == 1) {
            if (userBean.getPositionSingleton() == 1) {//个人用户
                if (userBean.getSingletonDataEntity() != null) {
                    loginIM(userBean, "0");
                } else {
                    ToastUtil.showToast("数据异常");
                }
            } else if (userBean.getPositionCompany() == 1) {//企业用户
                if (userBean.getCompanyDataEntity() != null) {
                    this.userBean = userBean;
                    minePresenter.companyHomePage(this, new CompanyPageResp(userBean.getToken(), userBean.getId(), null));
                } else {
                    ToastUtil.showToast("数据异常");
                }
            } else {//猎头用户
                if (userBean.getHeadhunterDataEntity() != null) {
                    loginIM(userBean, "2");
                } else {
                    ToastUtil.showToast("数据异常");
                }
            }
        } else {
            dismissLoading();
            openActivity(SelectIdentityActivity.class);
            finish();
        }
    }

    /**
     * 登陆IM
     *
     * @param userBean
     * @param identity 0：个人身份  1：企业身份 2：猎头身份
     */
    private void loginIM(UserBean userBean, String identity) {
        // The guard requires the IM password and at least one of the three IM usernames. Without
        // these it shows a toast and returns before any loading is shown.
        if (userBean == null || TextUtils.isEmpty(userBean.getHxPassword())
                || (TextUtils.isEmpty(userBean.getHxSingletonUsername())
                && TextUtils.isEmpty(userBean.getHxCompanyUsername())
                && TextUtils.isEmpty(userBean.getHxHeadhunterUsername()))) {
            ToastUtil.showToast("IM服务参数异常");
            return;
        }
        showLoading();
        String user = "";
        // The identity string maps "2" to the headhunter username, "1" to the company username,
        // and any other value to the singleton username.
        if ("2".equals(identity)) {
            user = userBean.getHxHeadhunterUsername();
        } else {
            if ("1".equals(identity)) {
                user = userBean.getHxCompanyUsername();
            } else {
                user = userBean.getHxSingletonUsername();
            }
        }
        // If an earlier IM session exists, it is logged out first, and the new login starts only
        // from the logout's onSuccess. This keeps the two sessions from overlapping.
        if (EMClient.getInstance().isLoggedInBefore()) {
            try {
                // The copy is needed because user is reassigned above, and an anonymous class can
                // capture only an effectively final local.
                String chatUserName = user;
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {

                            @Override
                            public void onSuccess() {
                                // Loads the stored conversations, clears the loading state on the
                                // UI thread, then records the identity and opens its main screen.
                                // NEW_TASK with CLEAR_TASK empties the back stack, which removes
                                // this login screen.
                                EMClient.getInstance().chatManager().loadAllConversations();
                                KLog.d("main", "聊天服务器登录成功！");
                                runOnUiThread(() -> {
                                    dismissLoading();
                                });

                                if ("2".equals(identity)) {
                                    IdentityCache.putIdentity("hunter_identity");
                                    openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                } else {
                                    if ("1".equals(identity)) {
                                        IdentityCache.putIdentity("company_identity");
                                        openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    } else {
                                        IdentityCache.putIdentity("personal_identity");
                                        openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    }
                                }
                            }

                            @Override
                            public void onError(int i, String msg) {
                                // A network error, a user-not-found error or code 5 ends the
                                // attempt with a toast. Any other error retries after 2000 ms
                                // while loginCount is below 4. Starting from 0, that allows the
                                // first try plus four retries. The fifth failure shows the server
                                // message and resets the count.
                                runOnUiThread(() -> {
                                    if (i == EMError.NETWORK_ERROR) {
                                        dismissLoading();
                                        ToastUtil.showToast("网络异常，请检查网络");
                                    } else if (i == EMError.USER_NOT_FOUND) {
                                        dismissLoading();
                                        ToastUtil.showToast("用户被移除或不存在此用户");
                                    } else if (i == 5) {
                                        dismissLoading();
                                        ToastUtil.showToast("IM服务受限，请扩容");
                                    } else {//重新登录，最多四次
                                        if (loginCount < 4) {
                                            loginCount++;
                                            handler.postDelayed(() -> loginIM(userBean, identity), 2000);
                                        } else {
                                            dismissLoading();
                                            loginCount = 0;
                                            ToastUtil.showToast(msg + "");
                                        }
                                    }
                                });
                                KLog.d("main", i + "：" + msg);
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
                e.printStackTrace();
            }
        } else {
            // With no earlier session, this login is made directly. Its success and error handling
            // match the post-logout branch, including the shared retry counter.
            EMClient.getInstance().login(user, userBean.getHxPassword(), new EMCallBack() {

                @Override
                public void onSuccess() {
                    EMClient.getInstance().chatManager().loadAllConversations();
                    KLog.d("main", "聊天服务器登录成功！");
                    runOnUiThread(() -> {
                        dismissLoading();
                    });

                    if ("2".equals(identity)) {
                        IdentityCache.putIdentity("hunter_identity");
                        openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        if ("1".equals(identity)) {
                            IdentityCache.putIdentity("company_identity");
                            openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        } else {
                            IdentityCache.putIdentity("personal_identity");
                            openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                    }
                }

                @Override
                public void onError(int i, String msg) {
                    runOnUiThread(() -> {
                        if (i == EMError.NETWORK_ERROR) {
                            dismissLoading();
                            ToastUtil.showToast("网络异常，请检查网络");
                        } else if (i == EMError.USER_NOT_FOUND) {
                            dismissLoading();
                            ToastUtil.showToast("用户被移除或不存在此用户");
                        } else if (i == 5) {
                            dismissLoading();
                            ToastUtil.showToast("IM服务受限，请扩容");
                        } else {
                            if (loginCount < 4) {
                                loginCount++;
                                handler.postDelayed(() -> loginIM(userBean, identity), 2000);
                            } else {
                                dismissLoading();
                                loginCount = 0;
                                ToastUtil.showToast(msg + "");
                            }
                        }
                    });
                    KLog.d("main", i + "：" + msg);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }

    }

    /**
     * The company address list plays no part in login, so this callback does nothing here.
     */
    @Override
    public void getAddressListSuccess(List<CompanyAddressBean> list) {

    }

    @Override
    public void getPageSuccess(CompanyPageBean pageBean) {
        // All seven company-page fields must be non-empty. If any is missing, or the page is null,
        // the user is sent to CompanyHomePageActivity with source "login" to fill it in. Otherwise
        // the IM login runs as identity "1" with the user kept from loginSuccess.
        if (pageBean == null || TextUtils.isEmpty(pageBean.getLogo()) || TextUtils.isEmpty(pageBean.getBrandName())
                || TextUtils.isEmpty(pageBean.getIndustryId()) || TextUtils.isEmpty(pageBean.getPersonScale())
                || TextUtils.isEmpty(pageBean.getRecommend()) || TextUtils.isEmpty(pageBean.getWelfare())
                || TextUtils.isEmpty(pageBean.getAlbum())) {
            ToastUtil.showToast("请完善公司主页信息");
            Bundle bundle = new Bundle();
            bundle.putString("source", "login");
            openActivity(CompanyHomePageActivity.class, bundle);
        } else {
            if (userBean != null) {
                loginIM(userBean, "1");
            }
        }
    }

    @Override
    public void editSuccess() {

    }

    /**
     * The presenter passes a string here, and it is forwarded as the "openId" extra to
     * BindPhoneActivity.
     */
    @Override
    public void unBind(String s) {
        Bundle bundle = new Bundle();
        bundle.putString("openId", s);
        openActivity(BindPhoneActivity.class, bundle);
    }

    /**
     * A state of "1" stops with the not-registered toast. Any other value requests a code for the
     * phone read fresh from the EditText, and getCodeSuccess then starts the countdown.
     */
    @Override
    public void phoneState(String state) {
        if ("1".equals(state)) {
            ToastUtil.showToast("该手机号暂未注册");
        } else {
            presenter.getCode(this, new LoginResp(etPhone.getText().toString().trim(), null, null));
        }
    }


    /**
     * 微信登录
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (i == Platform.ACTION_USER_INFOR) {
                Message message = Message.obtain();
                message.what = MSG_AUTH_COMPLETE;
                // The platform name and the action code are packed into the message. Only the name
                // is read back, to look the platform up again.
                Object[] objs = new Object[2];
                objs[0] = platform.getName();
                objs[1] = i;
                message.obj = objs;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (i == Platform.ACTION_USER_INFOR) {
                Message message = Message.obtain();
                message.what = MSG_AUTH_ERROR;
                Object[] objs = new Object[2];
                objs[0] = platform.getName();
                objs[1] = i;
                message.obj = objs;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (i == Platform.ACTION_USER_INFOR) {
                // A cancel needs no payload, so only the code is sent.
                handler.sendEmptyMessage(MSG_AUTH_CANCEL);
            }
        }
    };

    /**
     * One watcher is shared by the phone, code and password fields, so an edit to any of them
     * re-runs the full check.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only the fields for the visible mode are refreshed. In password mode code keeps its
            // last value, and in code mode pwd does, until the user switches mode.
            if (vPwd.getVisibility() == View.VISIBLE) {
                phone = etPhone.getText().toString().trim();
                pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || TextUtils.isEmpty(pwd) || pwd.length() <= 5) {
                    tvLogin.setChecked(false);
                } else {
                    tvLogin.setChecked(true);
                }
            } else {
                phone = etPhone.getText().toString().trim();
                code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || TextUtils.isEmpty(code) || code.length() <= 3) {
                    tvLogin.setChecked(false);
                } else {
                    tvLogin.setChecked(true);
                }
            }
        }
    };


    private void initHandler() {
        // The no-argument Handler binds to the looper of the thread that calls initHandler, which
        // is the thread that ran initView.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case MSG_AUTH_COMPLETE://授权成功
                        Object[] objs = (Object[]) message.obj;
                        String source = (String) objs[0];
                        // Looks the platform up again by name, takes the user id from its stored
                        // data and hands it to the presenter's wxlogin. The loading state stays on
                        // until that call answers.
                        Platform platform = ShareSDK.getPlatform(source);
                        String id = platform.getDb().getUserId();
                        presenter.wxlogin(LoginActivity.this, new LoginResp(id));
                        KLog.e("授权成功");
                        break;
                    case MSG_AUTH_ERROR:
                        dismissLoading();
                        // After an error or cancel, tvWechat is made clickable so another
                        // social-login attempt can start.
                        tvWechat.setClickable(true);
                        KLog.e("授权失败");
                        break;
                    case MSG_AUTH_CANCEL:
                        dismissLoading();
                        tvWechat.setClickable(true);
                        KLog.d("授权取消");
                        break;
                }
            }
        };
    }
}
