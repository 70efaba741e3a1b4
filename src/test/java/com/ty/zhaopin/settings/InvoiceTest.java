/*
 * Checks invoicing from the company's released-rewards screen. createInvoice signs up a company,
 * credits its wallet with 30, pays a 30 order from the balance, and fills the create-invoice form.
 * The invoiceable amount therefore starts at 30.00. One test invoices 20 and follows the result
 * into the history and detail screens. The other asks for one cent more than is allowed and is
 * refused.
 */
package com.ty.zhaopin.settings;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.company.mine.activity.CompanyReleaseRewardActivity;
import com.ty.zhaopin.ui.personal.mine.activity.CreateInvoiceActivity;
import com.ty.zhaopin.ui.personal.mine.activity.InvoiceDetailActivity;
import com.ty.zhaopin.ui.personal.mine.activity.InvoiceHomeActivity;
import com.ty.zhaopin.ui.personal.mine.activity.InvoiceListActivity;

import org.junit.Test;

/** Invoices for what was paid, from the company's released rewards. */
public class InvoiceTest extends MineTest {

    /**
     * Kept so the test can go back to the invoice home screen and open the history once the create
     * screen has finished.
     */
    private InvoiceHomeActivity home;

    /** A company that paid a 30.00 order from its wallet, on its create-invoice screen. */
    private CreateInvoiceActivity createInvoice() throws Exception {
        user = signUp("13700000301", StringConfig.COMPANY);
        server.credit(user.getToken(), 30, "悬赏收入");
        // The wallet payment is what makes the 30 invoiceable, and it turns the credit into a paid
        // order.
        api("POST app/order/balancePay", "token", user.getToken(), "sn", server.createOrder(user.getToken(), 30));
        CompanyReleaseRewardActivity rewards = fromMine(R.id.tv_release_reward, CompanyReleaseRewardActivity.class);
        click(rewards, R.id.tv_right_bar);
        home = next(rewards, InvoiceHomeActivity.class);
        click(home, R.id.tv_invoice_amount);
        CreateInvoiceActivity create = next(home, CreateInvoiceActivity.class);
        // Waits for the invoiceable label to read 30.00 before typing, so the form has loaded the
        // amount it checks against.
        await(() -> text(create, R.id.tv_had_amount).equals("可开票金额：30.00元"));
        type(create, R.id.et_company_name, "某某科技有限公司");
        type(create, R.id.et_identity_code, "91440300MA5XXXXX1Q");
        type(create, R.id.et_email, "fp@example.com");
        return create;
    }

    @Test
    public void anInvoiceForPartOfWhatWasPaidIsListed() throws Exception {
        CreateInvoiceActivity create = createInvoice();
        type(create, R.id.et_single_amount, "20");
        click(create, R.id.tv_commit);
        await(create::isFinishing);
        // Invoicing 20 out of 30 leaves 10 on the server's giveInvoice.
        assertEquals(10.0, api("GET app/user/giveInvoice", "token", user.getToken()).getAsDouble(), 0);
        click(home, R.id.tv_invoice_history);
        InvoiceListActivity list = next(home, InvoiceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates the first row's view so it can be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        InvoiceDetailActivity detail = next(list, InvoiceDetailActivity.class);
        await(() -> text(detail, R.id.tv_amount).equals("20.00元（1张）"));
        assertEquals("某某科技有限公司", text(detail, R.id.tv_company_name));
    }

    @Test
    public void anInvoiceAboveWhatCanBeInvoicedIsRefused() throws Exception {
        CreateInvoiceActivity create = createInvoice();
        // 30.01 is one cent above the invoiceable 30.00.
        type(create, R.id.et_single_amount, "30.01");
        click(create, R.id.tv_commit);
        await(() -> !lastToast().isEmpty());
        assertEquals("超出可开票金额", lastToast());
    }
}
