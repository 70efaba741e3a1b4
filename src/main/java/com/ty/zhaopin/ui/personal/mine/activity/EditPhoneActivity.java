/*
 * First step of changing the phone number: the user verifies the current account either by an SMS
 * code sent to the stored mobile number or by the login password, choosing between them with two
 * tabs. Both paths build an EditPhoneResp with the token and the current mobile and call
 * presenter.modifyPhone. When the presenter reports a uuid through getUuidSuccess, the second step
 * opens with it. Code requests start a 60-second countdown on the get-code button, which is
 * created once and cancelled in onDestroy.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IEditPhoneView;
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.CountDownTimerUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.EditPhoneResp;
import com.ty.zhaopin.vo.LoginResp;

/**
 * @Description: 更改手机号
 */
public class EditPhoneActivity extends BaseActivity implements ILoginView, IEditPhoneView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cur_phone)
    TextView tvCurPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.v_code)
    View vCode;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.v_pwd)
    View vPwd;
    //验证码布局
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * flCode and flPwd are the two input panels; each tab handler shows its own panel and hides
     * the other.
     */
    @BindView(R.id.fl_code)
    FrameLayout flCode;
    //密码布局
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_next2)
    TextView tvNext2;
    @BindView(R.id.fl_pwd)
    FrameLayout flPwd;

    private CountDownTimerUtil countDownTimerUtil;
    private LoginPresenter presenter;
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("修改手机号");
        userBean = UserCache.getUser();
        // The middle digits are masked only when the stored number is longer than 10 characters:
        // "13812345678" becomes "138****5678" (the first three characters, then everything from
        // index 7). Shorter or empty numbers leave the layout's own text.
        if (!TextUtils.isEmpty(userBean.getMobile()) && userBean.getMobile().length() > 10) {
            tvCurPhone.setText("请输入" + userBean.getMobile().substring(0, 3) + "****" +
                    userBean.getMobile().substring(7) + "收到的验证码");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.tv_code, R.id.tv_pwd, R.id.tv_get_code, R.id.tv_next, R.id.tv_next2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The handler acts only when the code panel is hidden, so tapping the active tab
                // does nothing. The inactive tab's underline uses INVISIBLE and keeps its space,
                // while the hidden panel uses GONE.
                if (flCode.getVisibility() == View.GONE) {
                    tvCode.setTextColor(getResources().getColor(R.color.color_333333));
                    tvPwd.setTextColor(getResources().getColor(R.color.color_5f6976));
                    vCode.setVisibility(View.VISIBLE);
                    vPwd.setVisibility(View.INVISIBLE);
                    flCode.setVisibility(View.VISIBLE);
                    flPwd.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_pwd:
                if (flPwd.getVisibility() == View.GONE) {
                    tvPwd.setTextColor(getResources().getColor(R.color.color_333333));
                    tvCode.setTextColor(getResources().getColor(R.color.color_5f6976));
                    vPwd.setVisibility(View.VISIBLE);
                    vCode.setVisibility(View.INVISIBLE);
                    flPwd.setVisibility(View.VISIBLE);
                    flCode.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_get_code:
                // The code goes to the stored number, not a typed one, so no input check is made
                // here.
                presenter.getCode(this, new LoginResp(userBean.getMobile(), null, null));
                break;
            case R.id.tv_next:
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                EditPhoneResp phoneResp = new EditPhoneResp(userBean.getToken());
                phoneResp.setCode(code);
                // The current mobile is sent with the code. The password path below sends the
                // password instead, so each request leaves the other credential unset.
                phoneResp.setMobile(userBean.getMobile());
                presenter.modifyPhone(this, phoneResp);
                break;
            case R.id.tv_next2:
                String pwd = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showToast("请输入当前账号登录密码");
                    return;
                }
                EditPhoneResp pwdResp = new EditPhoneResp(userBean.getToken());
                pwdResp.setPassword(pwd);
                pwdResp.setMobile(userBean.getMobile());
                presenter.modifyPhone(this, pwdResp);
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // The countdown is built on first success and restarted on later ones, running 60000 ms in
        // 1000 ms ticks.
        if (countDownTimerUtil == null)
            countDownTimerUtil = new CountDownTimerUtil(mActivity, tvGetCode, 60000, 1000);
        countDownTimerUtil.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getUuidSuccess(String uuid) {
        // The uuid is handed over under the "uuid" key; EditPhone2Activity refuses to set up
        // without it.
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        openActivity(EditPhone2Activity.class, bundle);
    }

    @Override
    public void loginSuccess(UserBean userBean) {

    }

    @Override
    public void modifyAccountSuccess() {

    }

    @Override
    public void phoneState(String verify) {

    }

    @Override
    public void unBind(String verify) {

    }
}
