/*
 * Resets a password through four LoginPresenter calls, each started from a view callback. Tapping
 * get-code runs isRegister, whose answer reaches phoneState and, for a registered number, calls
 * getCode; getCodeSuccess then starts the button's countdown. Tapping confirm runs forgetPassword;
 * checkSuccess receives its uuid and calls editPassWord, and editPwdSuccess closes the screen.
 * Every request reads the phone field anew, so editing it between steps changes the number used.
 */
package com.ty.zhaopin.ui.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.login.interfaces.IForgetPasswordView;
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.CountDownTimerUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.LoginResp;
import com.ty.zhaopin.widget.CountDownTextView;
import com.ty.zhaopin.widget.EnableTextView;

/**
 * 忘记密码, opened from LoginActivity. The SMS code is checked with forgetPassword, which answers
 * with a uuid; editPassWord then sets the new password for that uuid.
 */
public class ForgetPwdActivity extends BaseActivity implements IForgetPasswordView, ILoginView {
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

    @BindView(R.id.tv_commit)
    EnableTextView tvCommit;

    /**
     * Built on the first successful send and reused afterwards; null until then.
     */
    private CountDownTimerUtil countDownTimerUtil;

    private LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("忘记密码");
        // One watcher serves all three fields, because a change in any one must re-check the
        // lengths of all three.
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPwd.addTextChangedListener(textWatcher);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * The button is enabled once the phone has 11 characters, the code 4 and the password 6,
     * counted after trimming.
     */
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
            // Example: an 11-character phone, a 3-character code and a 6-character password leave
            // it unchecked, since the code needs 4; typing a fourth code character checks it.
            tvCommit.setChecked(phone.length() >= 11 && code.length() >= 4 && pwd.length() >= 6);
        }
    };

    @OnClick({R.id.tv_get_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("手机号码不能为空");
                    return;
                }
                // Only length is tested: 10 characters are rejected, while any 11 or more pass,
                // digits or not.
                if (phone.length() < 11) {
                    ToastUtil.showToast("手机号码格式不正确");
                    return;
                }
                // The code is sent only to a registered number; phoneState decides.
                presenter.isRegister(this, new LoginResp(phone, null, null));
                break;
            case R.id.tv_commit:
                // The password field is not sent here; it is read again in checkSuccess.
                presenter.forgetPassword(this, new LoginResp(etPhone.getText().toString().trim(),
                        null,
                        etCode.getText().toString().trim()));
                break;
            default:
                break;
        }
    }

    /**
     * Any state other than "1", null included, goes on to request the code.
     */
    @Override
    public void phoneState(String state) {
        //1未注册
        if ("1".equals(state)) {
            ToastUtil.showToast("该手机号暂未注册");
        } else {
            presenter.getCode(this, new LoginResp(etPhone.getText().toString().trim(), null, null));
        }
    }

    @Override
    public void getCodeSuccess() {
        if (countDownTimerUtil == null) {
            countDownTimerUtil = new CountDownTimerUtil(mActivity, tvGetCode, 60000, 1000);
        }
        // start runs on every successful send, always on the same timer instance.
        countDownTimerUtil.start();
    }

    @Override
    public void checkSuccess(String guid) {
        // Both fields are trimmed as in the watcher; the code slot is null because the uuid from
        // the check goes with the request instead.
        LoginResp resp = new LoginResp(etPhone.getText().toString().trim(), etPwd.getText().toString().trim(), null);
        resp.setUuid(guid);
        presenter.editPassWord(this, resp);
    }

    @Override
    public void editPwdSuccess() {
        ToastUtil.showToast("密码修改成功，请重新登录");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent; cancelled before super.onDestroy so the countdown stops
        // with the screen.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * ILoginView callbacks that this screen does not use.
     */
    @Override
    public void loginSuccess(UserBean userBean) {

    }

    @Override
    public void unBind(String openid) {

    }
}
