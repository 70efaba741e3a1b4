/*
 * Runs the sign-up screen: the user enters a phone number, fetches a verification code, sets a
 * password and an optional invite code, and submits through LoginPresenter, whose results come
 * back through the IRegisterView callbacks. A tap on get code goes first to isRegister, and only a
 * "1" answer in phoneState leads to getCode, whose success starts the countdown on tvGetCode.
 * textWatcher keeps tvRegister's checked state in step with the three required fields, while
 * submitting is gated on the agreement checkbox, falling back to PrivateAgreementDialog, whose
 * callbacks either submit or close every activity. The agreement choice is mirrored into Hawk
 * under "agreement" as "1" or "0".
 */
package com.ty.zhaopin.ui.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.interfaces.IRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.CountDownTimerUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.LoginResp;
import com.ty.zhaopin.widget.CountDownTextView;
import com.ty.zhaopin.widget.EnableTextView;
import com.ty.zhaopin.widget.dialog.PrivateAgreementDialog;

/**
 * Acts as both view interfaces and as the dialog callback, so the single LoginPresenter can report
 * every result back to this activity.
 */
public class RegisterActivity extends BaseActivity
        implements IRegisterView, ILoginView, PrivateAgreementDialog.CallBack {
    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_get_code)
    CountDownTextView tvGetCode;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.et_invite_code)
    EditText etInviteCode;

    @BindView(R.id.cb_rule)
    CheckBox cbRule;

    @BindView(R.id.tv_user_rule)
    TextView tvUserRule;

    @BindView(R.id.tv_user_private)
    TextView tvUserPrivate;

    @BindView(R.id.tv_register)
    EnableTextView tvRegister;

    @BindView(R.id.tv_to_login)
    TextView tvToLogin;

    private CountDownTimerUtil countDownTimerUtil;

    /**
     * initView may call getCode at once, so this must already be set by initPresenter before
     * initView runs.
     */
    private LoginPresenter presenter;
    /**
     * Created on the first register tap made without agreement, then reused for later taps.
     */
    private PrivateAgreementDialog agreementDialog;
    private String mobile;
    /**
     * Read from the launching intent; openId is passed with every register request and may be
     * null.
     */
    private String openId;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("openId");
        mobile = getIntent().getStringExtra("mobile");
        // A handed-over number is treated as already known to be unregistered, so the isRegister
        // check is skipped and a code is requested straight away.
        if (!TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("该手机号未注册，请完成注册");
            etPhone.setText(mobile);
            presenter.getCode(this, new LoginResp(mobile, null, null));
        }
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPwd.addTextChangedListener(textWatcher);
        // Ticking stores "1" and unticking stores "0", the same values the dialog callbacks write.
        cbRule.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Hawk.put("agreement", isChecked ? "1" : "0");
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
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
            String pwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(phone)
                    || phone.length() < 11
                    || TextUtils.isEmpty(code)
                    || code.length() < 4
                    || TextUtils.isEmpty(pwd)
                    || pwd.length() < 6) {
                tvRegister.setChecked(false);
            } else {
                tvRegister.setChecked(true);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.tv_get_code, R.id.tv_register, R.id.tv_to_login, R.id.tv_user_private, R.id.tv_user_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only presence and a minimum of 11 characters are checked here; the code itself is
            // requested later from phoneState once the number proves unregistered.
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("手机号码不能为空");
                    return;
                }
                if (phone.length() < 11) {
                    ToastUtil.showToast("手机号码格式不正确");
                    return;
                }
                presenter.isRegister(this, new LoginResp(phone, null, null));
                break;
            case R.id.tv_user_rule:
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                openActivity(HtmlActivity.class, bundle);
                break;
            case R.id.tv_user_private:
                Bundle bundle_pri = new Bundle();
                bundle_pri.putString("title", "隐私协议");
                openActivity(HtmlActivity.class, bundle_pri);
                break;
            // The tap itself checks only the agreement box; field lengths are reflected only in
            // tvRegister's checked state set by textWatcher.
            case R.id.tv_register:
                if (!cbRule.isChecked()) {
                    if (agreementDialog == null) {
                        agreementDialog = new PrivateAgreementDialog(mActivity);
                        agreementDialog.setCallBack(this);
                    }
                    agreementDialog.show();
                    return;
                }
                // A blank invite code is sent as null rather than as an empty string.
                presenter.register(this, new LoginResp(etPhone.getText().toString().trim(),
                        etPwd.getText().toString().trim(),
                        etCode.getText().toString().trim(),
                        TextUtils.isEmpty(etInviteCode.getText().toString().trim()) ? null : etInviteCode.getText().toString().trim(),
                        openId));
                break;
            case R.id.tv_to_login:
                openActivity(LoginActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    public void phoneState(String state) {
        //1未注册
        if ("1".equals(state)) {
            presenter.getCode(this, new LoginResp(etPhone.getText().toString().trim(),
                    null,
                    null));
        } else {
            ToastUtil.showToast("该手机号已注册");
        }
    }

    @Override
    public void getCodeSuccess() {
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil(mActivity, tvGetCode, 60000, 1000);
        }
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the countdown does not keep driving tvGetCode after
        // the activity is gone; it is null if no code was ever sent.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void registerSuccess(UserBean user) {
        //将用户信息存入缓存
        UserCache.putUser(user);
        openActivity(SelectIdentityActivity.class);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void loginSuccess(UserBean user) {

    }

    @Override
    public void unBind(String openId) {

    }

    @Override
    public void unAgreement() {
        //存入本地
        Hawk.put("agreement", "0");
        cbRule.setChecked(false);
        ActivityManager.getActivity().finishAll();
    }

    @Override
    public void agreement() {
        //存入本地
        Hawk.put("agreement", "1");
        cbRule.setChecked(true);
        presenter.register(this, new LoginResp(etPhone.getText().toString().trim(),
                etPwd.getText().toString().trim(),
                etCode.getText().toString().trim(),
                TextUtils.isEmpty(etInviteCode.getText().toString().trim()) ? null : etInviteCode.getText().toString().trim(),
                openId));
    }

    @Override
    public void viewServiceAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        openActivity(HtmlActivity.class, bundle);
    }

    @Override
    public void viewPrivateAgreement() {
        Bundle bundle_pri = new Bundle();
        bundle_pri.putString("title", "隐私协议");
        openActivity(HtmlActivity.class, bundle_pri);
    }
}
