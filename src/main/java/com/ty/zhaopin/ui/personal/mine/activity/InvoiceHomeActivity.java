/*
 * Entry screen for invoices. It sets its title and sends taps on two text views either to the
 * invoice creation screen or to the invoice history list. It uses no presenter, so initPresenter
 * is empty.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;

/**
 * 发票
 */
public class InvoiceHomeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_view;
    }

    @Override
    protected void initPresenter(){
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发票");
    }

    @OnClick({R.id.tv_invoice_amount, R.id.tv_invoice_history})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Any id other than the two bound ones falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.tv_invoice_amount:
                openActivity(CreateInvoiceActivity.class);
                break;
            case R.id.tv_invoice_history:
                openActivity(InvoiceListActivity.class);
                break;
            default:
                break;
        }
    }


}
