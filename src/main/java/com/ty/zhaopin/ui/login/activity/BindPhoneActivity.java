/*
 * Lets a user who arrives with an openId link a phone number to it and then signs them in. Typing
 * enables the submit button; the get-code tap first asks the presenter whether the number is
 * registered, and phoneState then warns, hands off to RegisterActivity, or requests a code.
 * Submitting sends phone, code and openId through bindWechat. loginSuccess caches the user and
 * picks a single role or sends the user to SelectIdentityActivity. loginIM then signs into the
 * chat client before clearing the task and opening that role's main screen, with loginCount as the
 * retry counter shared by both of its login paths.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.CountDownTimerUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.LoginResp;
import com.ty.zhaopin.widget.CountDownTextView;
import com.ty.zhaopin.widget.EnableTextView;

public class BindPhoneActivity extends BaseActivity implements ILoginView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    CountDownTextView tvGetCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_register)
    EnableTextView tvRegister;
    private LoginPresenter presenter;
    /**
     * Read from the launching intent; it is sent with bindWechat and forwarded to
     * RegisterActivity, and when it is empty initView stops before attaching the input watchers.
     */
    private String openId;
    /**
     * Counts retries scheduled by loginIM after an unclassified chat-login error; it is capped at
     * 4 and set back to 0 only when the cap is reached.
     */
    private int loginCount;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定手机号");
        openId = getIntent().getStringExtra("openId");
        // Without an openId neither watcher is added, so tvRegister is never switched to checked
        // on this screen.
        if (TextUtils.isEmpty(openId)) {
            return;
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // Re-evaluated after every edit: tvRegister is checked only when the trimmed phone
                // has at least 11 characters and the trimmed code at least 4, so a 10-character
                // phone keeps it unchecked whatever the code holds.
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11 && !TextUtils.isEmpty(code) &&
                        code.length() >= 4) {
                    tvRegister.setChecked(true);
                } else {
                    tvRegister.setChecked(false);
                }
            }
        });
        // Applies the same rule as the phone watcher, so editing either field updates the button
        // state.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && phone.length() >= 11 && !TextUtils.isEmpty(code) &&
                        code.length() >= 4) {
                    tvRegister.setChecked(true);
                } else {
                    tvRegister.setChecked(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_get_code, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("手机号码不能为空");
                    return;
                }
                // Only length is checked, so any text of 11 or more characters passes to the
                // registration query.
                if (phone.length() < 11) {
                    ToastUtil.showToast("手机号码格式不正确");
                    return;
                }
                // No code is sent yet; the presenter's answer arrives in phoneState, which decides
                // whether a code is requested.
                presenter.isRegister(this, new LoginResp(phone, null, null));
                break;
            case R.id.tv_register:
                // Takes the trimmed phone and code at tap time together with the openId from the
                // intent; this branch runs no length check of its own.
                presenter.bindWechat(this, new LoginResp(etPhone.getText().toString().trim(), null, etCode.getText().toString().trim(), null, openId));
                break;
        }
    }

    /**
     * Created on the first successful code request and reused afterwards, so later requests
     * restart the same timer on tvGetCode.
     */
    private CountDownTimerUtil countDownTimerUtil;

    @Override
    public void getCodeSuccess() {
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil(mActivity, tvGetCode, 60000, 1000);
        }
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the countdown from updating tvGetCode once the
        // activity is gone.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        if (userBean == null) {
            dismissLoading();
            ToastUtil.showToast("数据异常");
            return;
        }
        // The user is cached before any role checks, so it is stored even when a later check shows
        // the data-error toast.
        UserCache.putUser(userBean);
        int[] intJobs = {userBean.getPositionSingleton(), userBean.getPositionCompany(),
                userBean.getPositionHeadhunter()};
        // Counts how many of the three position flags equal exactly 1; other values are not
        // counted.
        int count = 0;
        for (int i = 0; i < intJobs.length; i++) {
            if (intJobs[i] == 1) {
                count = count + 1;
            }
        }
        // With exactly one role, the identity code "0", "1" or "2" is chosen in that order of
        // checks and loginIM runs only if that role's data entity is present.
        if (count == 1) {
            if (userBean.getPositionSingleton() == 1) {
                if (userBean.getSingletonDataEntity() != null)
                    loginIM(userBean, "0");
                else {
                    dismissLoading();
                    ToastUtil.showToast("数据异常");
                }
            } else {
                if (userBean.getPositionCompany() == 1) {
                    if (userBean.getCompanyDataEntity() != null)
                        loginIM(userBean, "1");
                    else {
                        dismissLoading();
                        ToastUtil.showToast("数据异常");
                    }
                } else {
                    if (userBean.getHeadhunterDataEntity() != null)
                        loginIM(userBean, "2");
                    else {
                        dismissLoading();
                        ToastUtil.showToast("数据异常");
                    }
                }
            }
        } else {
            // Reached for zero roles as well as two or three, e.g. flags 1, 0, 1 give count 2 and
            // open SelectIdentityActivity.
            dismissLoading();
            openActivity(SelectIdentityActivity.class);
            finish();
        }
    }

    @Override
    public void phoneState(String msg) {
        if ("0".equals(msg)) {
            ToastUtil.showToast("该手机号已绑定微信");
        } else if ("1".equals(msg)) {
            Bundle bundle = new Bundle();
            bundle.putString("openId", openId);
            bundle.putString("mobile", etPhone.getText().toString().trim());
            openActivity(RegisterActivity.class, bundle);
        } else {
            // The countdown is not started here; it begins only when getCodeSuccess is called.
            presenter.getCode(this, new LoginResp(etPhone.getText().toString().trim(), null, null));
        }
    }

    @Override
    public void unBind(String msg) {

    }

    /**
     * Needs a non-empty chat password and at least one non-empty chat username; identity "2"
     * selects the headhunter name, "1" the company name and any other value the singleton name.
     */
    private void loginIM(UserBean userBean, String identity) {
        if (userBean != null && !TextUtils.isEmpty(userBean.getHxPassword()) && (!TextUtils
                .isEmpty(userBean.getHxSingletonUsername()) || !TextUtils.isEmpty(userBean.getHxCompanyUsername()) || !TextUtils.isEmpty(userBean.getHxHeadhunterUsername()))) {
            String chatUserName;
            if ("2".equals(identity)) {
                chatUserName = userBean.getHxHeadhunterUsername();
            } else if ("1".equals(identity)) {
                chatUserName = userBean.getHxCompanyUsername();
            } else {
                chatUserName = userBean.getHxSingletonUsername();
            }
            //登陆环信
            if (EMClient.getInstance().isLoggedInBefore()) {
                try {
                    EMClient.getInstance().logout(true, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    // Conversations are loaded before the main screen opens, and
                                    // the loading dialog is dismissed through runOnUiThread
                                    // because the callback is not assumed to run on the main
                                    // thread.
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    KLog.d("main", "聊天服务器登录成功！");
                                    runOnUiThread(() -> {
                                        dismissLoading();
                                    });
                                    // The cached identity string and the opened main activity both
                                    // follow the identity code; NEW_TASK with CLEAR_TASK removes
                                    // this screen and everything below it from the back stack.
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
                                public void onProgress(int i, String s) {

                                }

                                @Override
                                public void onError(int i, String message) {
                                    runOnUiThread(() -> {
                                        // Codes 2, 5 and 204 end the attempt with their own
                                        // message. Any other code schedules a retry: starting from
                                        // loginCount 0, four retries run, and the fifth failure
                                        // shows the client's message and resets the counter.
                                        if (i == 2) {
                                            dismissLoading();
                                            ToastUtil.showToast("网络异常，请检查网络");
                                        } else if (i == 5) {
                                            dismissLoading();
                                            ToastUtil.showToast("IM服务受限，请扩容");
                                        } else if (i == 204) {
                                            dismissLoading();
                                            ToastUtil.showToast("用户被移除或不存在此用户");
                                        } else {
                                            if (loginCount < 4) {
                                                loginCount = loginCount + 1;
                                                // Posting on tvTitle runs the retry on the main
                                                // thread after 2000 ms and re-enters loginIM from
                                                // the top, so a session that exists by then is
                                                // logged out again first.
                                                tvTitle.postDelayed(() -> loginIM(userBean, identity), 2000);
                                            } else {
                                                dismissLoading();
                                                loginCount = 0;
                                                ToastUtil.showToast(message + "");
                                            }
                                        }
                                    });
                                    KLog.d("main", i + "：" + message);
                                }
                            });
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }

                        @Override
                        public void onError(int i, String s) {
                            // A failed logout ends the flow with the client's message and no login
                            // is attempted.
                            runOnUiThread(() -> {
                                dismissLoading();
                                ToastUtil.showToast(s + "");
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no earlier session the login runs directly, with the same success
                // navigation and error handling as the logout path.
                EMClient.getInstance().login(chatUserName, userBean.getHxPassword(), new EMCallBack() {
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
                        } else if ("1".equals(identity)) {
                            IdentityCache.putIdentity("company_identity");
                            openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        } else {
                            IdentityCache.putIdentity("personal_identity");
                            openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }

                    @Override
                    public void onError(int i, String message) {
                        runOnUiThread(() -> {
                            if (i == 2) {
                                dismissLoading();
                                ToastUtil.showToast("网络异常，请检查网络");
                            } else if (i == 5) {
                                dismissLoading();
                                ToastUtil.showToast("IM服务受限，请扩容");
                            } else if (i == 204) {
                                dismissLoading();
                                ToastUtil.showToast("用户被移除或不存在此用户");
                            } else {
                                // Same retry rule as the logout path, sharing the loginCount field
                                // with it.
                                if (loginCount < 4) {
                                    loginCount = loginCount + 1;
                                    tvTitle.postDelayed(() -> loginIM(userBean, identity), 2000);
                                } else {
                                    dismissLoading();
                                    loginCount = 0;
                                    ToastUtil.showToast(message + "");
                                }
                            }
                        });
                        KLog.d("main", i + "：" + message);
                    }
                });
            }
        } else {
            // Reached when the password is empty or all three chat usernames are empty.
            dismissLoading();
            ToastUtil.showToast("IM服务参数异常");
        }
    }
}
