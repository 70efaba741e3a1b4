/*
 * Lets the signed-in user request deletion of their account after entering a code sent to their
 * mobile. A tv_get_code click asks LoginPresenter for a code, and getCodeSuccess starts a
 * countdown helper bound to that button. A tv_next click sends the typed code with the token and
 * mobile through modifyPhone. getUuidSuccess is the step that sends delAccount with the token, and
 * delAccountSuccess shows a toast and restarts at the login screen. The cached user read in
 * initView supplies the mobile and token for every request.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.interfaces.IDelAccountView;
import com.ty.zhaopin.ui.login.interfaces.IEditPhoneView;
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.CountDownTimerUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.EditPhoneResp;
import com.ty.zhaopin.vo.LoginResp;
import com.ty.zhaopin.vo.TokenResp;

/**
 * 确认注销账号：需要验证码进行验证后才可注销
 */
public class ConfirmDeleteAccountActivity extends BaseActivity implements ILoginView, IEditPhoneView,
        IDelAccountView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cur_phone)
    TextView tvCurPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private LoginPresenter presenter;

    private UserBean userBean;
    /**
     * Created on the first successful code request and reused by later ones; onDestroy cancels it.
     */
    private CountDownTimerUtil countDownTimerUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_account;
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
        tvTitle.setText("注销账号");

        userBean = UserCache.getUser();
        // Masks the middle of numbers longer than ten characters, e.g. 12345678901 becomes
        // 123****8901. Shorter or empty numbers keep the layout's own text.
        if (!TextUtils.isEmpty(userBean.getMobile()) && userBean.getMobile().length() > 10) {
            StringBuilder hintBuilder = new StringBuilder("请输入");
            hintBuilder.append(userBean.getMobile().substring(0, 3)).append("****")
                    .append(userBean.getMobile().substring(7))
                    .append("收到的验证码");
            tvCurPhone.setText(hintBuilder.toString());
        }
    }

    @Override
    public void loginSuccess(UserBean userBean) {

    }

    @Override
    public void phoneState(String phoneState) {
    }

    @Override
    public void getCodeSuccess() {
        if (countDownTimerUtil == null)
            countDownTimerUtil = new CountDownTimerUtil(mActivity, tvGetCode, 60000, 1000);

        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent, so only a started one is cancelled.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * The uuid value is not used; only the token goes to delAccount.
     */
    @Override
    public void getUuidSuccess(String uuId) {
        //获取uuid成功，再注销账号

        presenter.delAccount(this, new TokenResp(userBean.getToken()));
    }

    @Override
    public void modifyAccountSuccess() {

    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:  //获取验证码
                // Only the mobile is filled; the other two LoginResp arguments are null for a code
                // request.
                LoginResp resp = new LoginResp(userBean.getMobile(), null, null);
                presenter.getCode(this, resp);
                break;
            case R.id.tv_next:  //下一步
                String code = etCode.getText().toString().trim();
                // An empty code stops here with a toast and sends nothing.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                // The code goes with the token and the cached mobile; this request does not itself
                // delete the account.
                EditPhoneResp resp1 = new EditPhoneResp(userBean.getToken());
                resp1.setCode(code);
                resp1.setMobile(userBean.getMobile());
                presenter.modifyPhone(this, resp1);
                break;
            default:
                break;
        }
    }

    @Override
    public void unBind(String openId) {

    }

    @Override
    public void delAccountSuccess() {
        ToastUtil.showToast("注销账号申请已提交", true);
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so Back cannot return to the
        // signed-in screens.
        openActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
