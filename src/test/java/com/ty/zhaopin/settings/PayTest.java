/*
 * Pays an order made through the test server on PayRewardActivity, with a company whose wallet
 * holds 100. The screen is started directly with the orderId and amount extras. Paying 30 from the
 * wallet must lower the balance to 70.00 and make 30 invoiceable. Choosing Alipay must leave the
 * balance and the invoiceable amount unchanged, with no next screen started.
 */
package com.ty.zhaopin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.personal.mine.activity.ApplyRewardSuccessActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PayRewardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Paying an order that a reward or service release made (PayRewardActivity with its orderId and amount). */
public class PayTest extends MineTest {

    /**
     * Creates the order on the server for the given amount and passes its id and
     * String.valueOf(amount), for example "30.0", as extras.
     */
    private PayRewardActivity payScreen(double amount) {
        user = signUp("13700000201", StringConfig.COMPANY);
        server.credit(user.getToken(), 100, "悬赏收入");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayRewardActivity.class)
                .putExtra("orderId", server.createOrder(user.getToken(), amount)).putExtra("amount", String.valueOf(amount));
        return Robolectric.buildActivity(PayRewardActivity.class, intent).setup().get();
    }

    @Test
    public void payingFromTheWalletLowersTheBalanceAndPaysTheOrder() throws Exception {
        PayRewardActivity pay = payScreen(30);
        click(pay, R.id.tv_wallet);
        // The wallet choice asks for confirmation in a dialog before paying.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        next(pay, ApplyRewardSuccessActivity.class);
        assertEquals("支付完成", lastToast());
        // 100 − 30 = 70.00 left in the wallet, and the 30 paid becomes invoiceable.
        assertEquals("70.00", balance());
        assertEquals(30.0, api("GET app/user/giveInvoice", "token", user.getToken()).getAsDouble(), 0);
    }

    @Test
    public void payingByAlipayLeavesTheOrderUnpaid() throws Exception {
        PayRewardActivity pay = payScreen(30);
        click(pay, R.id.tv_alipay);
        // The order string comes over HTTP and PayTask answers on a pay thread: a second is plenty.
        for (int i = 0; i < 20; i++) {
            idleFor(0);
            Thread.sleep(50);
        }
        // No screen was started and neither amount moved, so the order stayed unpaid.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("100.00", balance());
        assertEquals(0.0, api("GET app/user/giveInvoice", "token", user.getToken()).getAsDouble(), 0);
    }
}
