/*
 * Shows the details of one invoice. initView reads the invoice id from the launching intent and
 * asks the presenter for that invoice, using the cached user's token. The presenter answers
 * through getDetailSuccess, which fills the bound text views from the returned bean.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.InvoiceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IInvoiceDetailView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.InvoiceDetailResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

/**
 * 发票详情
 */
public class InvoiceDetailActivity extends BaseActivity implements IInvoiceDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    FakeBoldTextView tvState;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_identity_code)
    TextView tvIdentityCode;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * Set in initPresenter and used by initView, so it must exist before initView runs.
     */
    private LoginPresenter presenter;
    private UserBean userBean;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected void initPresenter(){
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开票详情");

        String id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike. Either case
        // shows a toast and returns without sending a request, so the fields keep their layout
        // text.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast("传参异常");
            return;
        }

        userBean = UserCache.getUser();
        // The request is built with the cached user's token and then given the id. The reply comes
        // back through getDetailSuccess.
        InvoiceDetailResp resp = new InvoiceDetailResp(userBean.getToken());
        resp.setId(id);
        presenter.invoiceDetail(this, resp);
    }

    @Override
    public void getDetailSuccess(InvoiceBean invoiceBean) {
        // State, type and content are fixed text here. Only the date, amount, company, code and
        // email come from the bean.
        tvState.setText("待开票");
        tvInvoiceType.setText("电子发票");
        tvContent.setText("业务服务费");
        // Appending an empty string turns the value into text, and a null value shows as the word
        // null.
        tvCreateDate.setText(invoiceBean.getCreateTime() + "");
        // Money is passed as a double with scale 2, then joined with the count. For example, a
        // helper result of 12.50 and a number of 3 give 12.50元（3张）.
        tvAmount.setText(BigDecimalUtil.roundHalfUpString(invoiceBean.getMoney().doubleValue(),2)+ "元（"+ invoiceBean.getNumber() +"张）");
        tvCompanyName.setText(invoiceBean.getRise() + "");
        tvIdentityCode.setText(invoiceBean.getIdentifyNumber() + "");
        tvEmail.setText(invoiceBean.getPostbox() + "");
    }

}
