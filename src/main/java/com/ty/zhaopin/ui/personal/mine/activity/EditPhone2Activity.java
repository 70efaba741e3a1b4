/*
 * Second step of changing the phone number. It takes a uuid from the launching intent, lets the
 * user request an SMS code for a new number, and then submits the code, number and uuid together
 * with the user's token. On getCodeSuccess a 60-second countdown starts on the get-code button,
 * and onDestroy cancels it. On modifyAccountSuccess the login screen opens and all other
 * activities except LoginActivity are finished, so the user must sign in again. The remaining view
 * callbacks do nothing here.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.interfaces.IEditPhoneView;
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.CountDownTimerUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.EditPhoneResp;
import com.ty.zhaopin.vo.LoginResp;

/**
 * @Description: 更改手机号 2
 */
public class EditPhone2Activity extends BaseActivity implements ILoginView, IEditPhoneView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private CountDownTimerUtil countDownTimerUtil;
    private LoginPresenter presenter;
    private UserBean userBean;
    /**
     * Value handed over by the first step under the "uuid" extra and sent back with the change
     * request.
     */
    private String uuid;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("修改手机号");
        uuid = getIntent().getStringExtra("uuid");
        // A missing or empty extra stops setup with a toast, and userBean then stays unset.
        if (TextUtils.isEmpty(uuid)){
            ToastUtil.showToast("参数异常");
            return;
        }
        userBean = UserCache.getUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_phone2;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        // Both fields are read on every click, so the next button sends whatever number is
        // currently in the phone field.
        String code = etCode.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Numbers shorter than 11 characters are rejected before any request; for example,
                // a 10-digit entry shows the prompt.
                if (TextUtils.isEmpty(phone) || phone.length() < 11) {
                    ToastUtil.showToast("请输入新手机号");
                    return;
                }
                presenter.getCode(this, new LoginResp(phone, null, null));
                break;
            case R.id.tv_next:
                // The next button checks only the code; the phone value is sent exactly as typed.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                EditPhoneResp phoneResp = new EditPhoneResp(userBean.getToken());
                phoneResp.setCode(code);
                phoneResp.setMobile(phone);
                phoneResp.setUuid(uuid);
                presenter.modifyPhone2(this, phoneResp);
                break;
        }
    }

    @Override
    public void getCodeSuccess() {
        // The timer is created once and reused, so each later success restarts the same countdown
        // (60000 ms in total, ticking every 1000 ms).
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

    }

    @Override
    public void loginSuccess(UserBean userBean) {

    }

    @Override
    public void modifyAccountSuccess() {
        ToastUtil.showToast("更改成功，请使用新手机号重新登录");
        openActivity(LoginActivity.class);
        // Finishing everything except LoginActivity leaves the login screen that was just opened
        // as the only screen in the stack.
        ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
    }

    @Override
    public void phoneState(String verify) {

    }

    @Override
    public void unBind(String verify) {

    }
}
