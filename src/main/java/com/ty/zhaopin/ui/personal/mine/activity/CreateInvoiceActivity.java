/*
 * Lets the user request an electronic invoice against their invoiceable balance. initView fetches
 * that balance through LoginPresenter.giveInvoice, and getGiveInvoice shows it. A text watcher
 * keeps the amount field to at most two decimal places and no leading zeros. The commit click
 * checks four fields, then sends the amount, company name as rise, identity code and email with
 * the token through createInvoice; commitSuccess toasts and closes the screen.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IInvoiceView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CreateInvoiceResp;
import com.ty.zhaopin.vo.TokenResp;

/**
 * 开具电子发票
 */
public class CreateInvoiceActivity extends BaseActivity implements IInvoiceView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_had_amount)
    TextView tvHadAmount;
    @BindView(R.id.et_single_amount)
    EditText etSingleAmount;
    @BindView(R.id.et_invoice_num)
    EditText etInvoiceNum;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_identity_code)
    EditText etIdentityCode;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_company_name)
    LinearLayout llCompanyName;

    private LoginPresenter presenter;

    private UserBean userBean;
    private int digits = 2; //能够输入小数点数字位数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_invoice;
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
        tvTitle.setText("开具电子发票");

        userBean = UserCache.getUser();

        // Corrections call setText inside onTextChanged, which fires the watcher again. Each
        // corrected text passes every check, so the second pass changes nothing.
        etSingleAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts extra decimals. For "12.345", length 6 minus 1 minus the dot index 2 gives
                // 3 > 2, so the text becomes its first 2+2+1 = 5 characters, "12.34".
                if (s.toString().contains(".") && ((s.length() - 1) - (s.toString().indexOf(".")) > digits)) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                    etSingleAmount.setText(s);
                    etSingleAmount.setSelection(s.length());
                }
                // A lone dot becomes "0." with the cursor after it.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    etSingleAmount.setText(s);
                    etSingleAmount.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" stays.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etSingleAmount.setText(s.subSequence(0, 1));
                        etSingleAmount.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        presenter.giveInvoice(this, new TokenResp(userBean.getToken()));
    }

    @Override
    public void getGiveInvoice(Double invoiceByCompany) {
        // A null balance shows "0.00元"; otherwise the value goes through
        // BigDecimalUtil.roundHalfUpString with 2 places before 元 is added.
        StringBuilder hintBuilder = new StringBuilder("可开票金额：");
        String forInvoice = "0.00元";
        if (invoiceByCompany != null)
            forInvoice = BigDecimalUtil.roundHalfUpString(invoiceByCompany, 2) + "元";

        hintBuilder.append(forInvoice);
        tvHadAmount.setText(hintBuilder.toString());
    }

    @Override
    public void commitSuccess() {
        ToastUtil.showToast("提交成功", true);
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String amount = etSingleAmount.getText().toString().trim();
        String companyName = etCompanyName.getText().toString().trim();
        String identityCode = etIdentityCode.getText().toString().trim();
        String email = etEmail.getText().toString().trim();

        // Amount, company name, identity code and email must all be non-empty after trimming, or
        // one toast covers all four.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(companyName) ||
                TextUtils.isEmpty(identityCode) || TextUtils.isEmpty(email)) {
            ToastUtil.showToast("请完善开具发票信息");
            return;
        }

        double dAmount = Double.parseDouble(amount);
        // Amounts that parse to zero, such as "0" or "0.00", get their own toast and no request.
        if (dAmount == 0) {
            ToastUtil.showToast("请输入开具发票金额");
            return;
        }

        CreateInvoiceResp resp = new CreateInvoiceResp(userBean.getToken());
        // The amount is sent as a string through the same two-place BigDecimalUtil call used for
        // the balance hint; it is not compared with that balance here.
        resp.setMoney(BigDecimalUtil.roundHalfUpString(dAmount, 2));
        resp.setRise(companyName);
        resp.setIdentifyNumber(identityCode);
        resp.setPostbox(email);
        presenter.createInvoice(this, resp);
    }
}
