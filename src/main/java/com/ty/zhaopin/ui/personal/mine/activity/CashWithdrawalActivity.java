/*
 * Runs the withdrawal screen: it shows the cached user's balance, asks the presenter for the bound
 * payout account, and checks the typed amount before asking the presenter to withdraw it.
 * Presenter results come back on this activity through getAliAccountSuccess, getUserInfoSuccess
 * and withdrawalSuccess. A confirm tap only submits once an account has arrived and the amount
 * parses and is within the cached balance. The "all" button refreshes that cached balance from the
 * server. Returning OK from the bind screen triggers a fresh account lookup.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.AliAccountBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IUserView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IWithdrawalView;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.NumberDecimalTextWatcher;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.vo.WithdrawalResp;

public class CashWithdrawalActivity extends BaseActivity implements IUserView, IWithdrawalView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_all_withdrawal)
    TextView tvAllWithdrawal;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cash_withdrawal_proportion)
    TextView tvCashWithdrawalProportion;
    @BindView(R.id.tv_cash_withdrawal)
    TextView tvCashWithdrawal;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    private LoginPresenter presenter;
    /**
     * Cached user read in initView. Its token goes with every presenter request here, and its
     * balance is the limit checked on confirm, updated by getUserInfoSuccess.
     */
    private UserBean userBean;
    /**
     * Stays null until getAliAccountSuccess delivers an account, and confirm refuses to submit
     * while it is null.
     */
    private AliAccountBean aliAccountBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_withdrawal;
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
        tvTitle.setText("提现");
        userBean = UserCache.getUser();
        // An empty balance is shown as 0 rather than left blank.
        tvCashWithdrawal.setText("可提现金额  ¥" + (TextUtils.isEmpty(userBean.getBalance()) ? 0 : userBean.getBalance()));
        // The answer arrives later in getAliAccountSuccess, so a confirm tap before then is
        // refused as unbound.
        presenter.getAliPayAccount(this, new TokenResp(userBean.getToken()));

        etAmount.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // The 2 matches the two decimal places the amount is rounded to on submit.
        NumberDecimalTextWatcher textWatcher = new NumberDecimalTextWatcher(etAmount, 2, new NumberDecimalTextWatcher.InputTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    // Clearing the field leaves a 0 hint instead of an empty box.
                    etAmount.setHint("0");
                }
            }
        });
        etAmount.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.ll_bind, R.id.tv_all_withdrawal, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bind:
                // Request code 232 is the one onActivityResult checks before fetching the bound
                // account again.
                openActivityForResult(BindAlipayActivity.class, 232);
                break;
            case R.id.tv_all_withdrawal://全部提现
                // Fetches a fresh balance instead of using the cached one; getUserInfoSuccess
                // writes it into the field.
                presenter.userInfo(this, new TokenResp(userBean.getToken()));
                break;
            case R.id.tv_confirm://确认提现
                if (aliAccountBean == null) {
                    ToastUtil.showToast("请绑定支付宝账号");
                    return;
                }
                String amount = etAmount.getText().toString().trim();
                // Only an empty string and the exact text "0." are turned away here; any other
                // text goes on to parsing.
                if (TextUtils.isEmpty(amount) || "0.".equals(amount)) {
                    ToastUtil.showToast("请输入提现金额");
                } else {
                    try {
                        // Both parses sit inside the try, so malformed text such as a lone "." or
                        // an unparseable cached balance ends in the error toast instead of a
                        // crash.
                        double amountValue = Double.valueOf(amount);
                        double balance = TextUtils.isEmpty(userBean.getBalance()) ? 0 : Double.parseDouble(userBean.getBalance());
                        // Compared as doubles against the cached balance; for example 12.345
                        // against a balance of 12.34 is refused.
                        if (amountValue > balance) {
                            ToastUtil.showToast("可提现余额不足");
                        } else {
                            WithdrawalResp withdrawalResp = new WithdrawalResp(userBean.getToken());
                            // Sent as a string at two decimals, so a typed 3.456 goes out as
                            // "3.46".
                            withdrawalResp.setMoney(BigDecimalUtil.roundHalfUpString(amountValue, 2));
                            presenter.withdraw(this, withdrawalResp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("请输入正确的金额");
                    }
                }
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(UserBean user) {
        // A null or empty balance fills the field with 0, and the cursor moves to the end so
        // further typing appends.
        etAmount.setText(TextUtils.isEmpty(user.getBalance()) ? "0" : user.getBalance());
        etAmount.setSelection(etAmount.getText().length());
        // The cache keeps the raw value, so the next confirm check compares against this fresh
        // balance.
        userBean.setBalance(user.getBalance());
        UserCache.putUser(userBean);
    }

    @Override
    public void getAliAccountSuccess(AliAccountBean bean) {
        aliAccountBean = bean;
        if (aliAccountBean == null) {
            tvBind.setText("(未绑定)");
        } else {
            tvBind.setText("(" + bean.getAlipayAccount() + ")");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the bind screen, leaves the shown account as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 232://获取支付宝绑定账号成功
                    presenter.getAliPayAccount(this, new TokenResp(userBean.getToken()));
                    break;
            }
        }
    }

    @Override
    public void withdrawalSuccess(String amount) {
        Bundle bundle = new Bundle();
        // The amount travels under the key "date", which is the key the success screen has to
        // read.
        bundle.putString("date", amount);
        openActivity(ApplyWithdrawalSuccessActivity.class, bundle);
        // Finishing removes the form, so going back from the success screen does not return here.
        finish();
    }
}
