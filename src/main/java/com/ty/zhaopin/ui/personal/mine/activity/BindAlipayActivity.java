/*
 * Reads the account typed into et_account, trimmed, and sends it with the cached user's token
 * through LoginPresenter.saveAliPayAccount. Blank input stops at a toast, and no request is sent.
 * The presenter answers through ISaveAccountView.saveSuccess, which shows a toast, sets RESULT_OK
 * and closes the screen. No other callback is handled here, so the screen stays open until a save
 * succeeds.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.ISaveAccountView;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.SaveAliPayResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

/**
 * Binds the Alipay account that withdrawals are paid to. A saved account finishes with RESULT_OK,
 * so the withdrawal screen reloads the bound account.
 */
public class BindAlipayActivity extends BaseActivity implements ISaveAccountView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_account)
    ContainsEmojiEditText etAccount;

    private LoginPresenter presenter;
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定支付宝");
        // This cached user's token is what saveAliPayAccount sends, so it is read once here
        // instead of on each click.
        userBean = UserCache.getUser();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Because of the trim, an input of only spaces counts as empty and is refused.
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast("请输入支付宝账号");
            return;
        }
        presenter.saveAliPayAccount(this, new SaveAliPayResp(userBean.getToken(), account));
    }

    @Override
    public void saveSuccess() {
        ToastUtil.showToast("绑定成功");
        setResult(Activity.RESULT_OK);
        finish();
    }
}
