package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;

/**
 * Shown after a withdrawal request has been accepted. The amount arrives under the extra "date";
 * the finish button closes the screen (the withdrawal form has already finished itself).
 */
public class ApplyWithdrawalSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_withdrawal_success;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("提现申请");
        String amount = getIntent().getStringExtra("date");
        // Without an amount only the fixed text shows.
        tvAmount.setText(TextUtils.isEmpty(amount) ? "提现申请已提交" : "提现申请已提交 ¥" + amount);
    }

    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        finish();
    }
}
