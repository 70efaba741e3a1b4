/*
 * Drives the wallet screens under Robolectric: every test signs up a user under its own phone
 * number and role, credits 50 to that user's token on the server, and opens the wallet from the
 * Mine screen. The first test checks the ledger and the balance shown. The second binds an Alipay
 * account through the UI and withdraws part of the balance. The third binds the account by API
 * call and asks for one cent too much. The user and server fields and the helpers come from
 * MineTest.
 */
package com.ty.zhaopin.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.personal.mine.activity.ApplyWithdrawalSuccessActivity;
import com.ty.zhaopin.ui.personal.mine.activity.BindAlipayActivity;
import com.ty.zhaopin.ui.personal.mine.activity.CashWithdrawalActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MyWalletActivity;

import org.junit.Test;

/** The wallet's balance and ledger, and withdrawing to a bound Alipay account. */
public class WalletTest extends MineTest {

    @Test
    public void walletShowsTheBalanceAndItsLedger() throws Exception {
        user = signUp("13700000101", StringConfig.COMPANY);
        server.credit(user.getToken(), 50, "悬赏收入");
        MyWalletActivity wallet = fromMine(R.id.tv_wallet, MyWalletActivity.class);
        RecyclerView records = wallet.findViewById(R.id.recycler);
        // The single credit should give exactly one ledger row; await polls for it rather than
        // asserting at once.
        await(() -> records.getAdapter().getItemCount() == 1);
        await(() -> text(wallet, R.id.tv_amount).equals("¥50.00"));
    }

    @Test
    public void withdrawalToTheBoundAlipayAccountLowersTheBalance() throws Exception {
        user = signUp("13700000102", StringConfig.HUNTER);
        server.credit(user.getToken(), 50, "悬赏收入");
        MyWalletActivity wallet = fromMine(R.id.tv_wallet, MyWalletActivity.class);
        click(wallet, R.id.btn_withdrawal);
        CashWithdrawalActivity cash = next(wallet, CashWithdrawalActivity.class);
        await(() -> text(cash, R.id.tv_bind).equals("(未绑定)"));
        click(cash, R.id.ll_bind);
        // Peeking leaves the intent queued for next() and keeps a copy, because the result handed
        // back to the withdrawal screen must name the intent that started the bind screen.
        Intent bindIntent = shadowOf(cash).peekNextStartedActivity();
        BindAlipayActivity bind = next(cash, BindAlipayActivity.class);
        type(bind, R.id.et_account, "pay@example.com");
        click(bind, R.id.tv_confirm);
        await(bind::isFinishing);
        // Robolectric does not deliver the bind screen's result on its own, so RESULT_OK is passed
        // to the withdrawal screen here; only after that is its label expected to show the new
        // account.
        shadowOf(cash).receiveResult(bindIntent, Activity.RESULT_OK, new Intent());
        await(() -> text(cash, R.id.tv_bind).equals("(pay@example.com)"));
        click(cash, R.id.tv_all_withdrawal);
        // Withdraw-all fills in the whole balance, so 50 appears as "50.00".
        await(() -> text(cash, R.id.et_amount).equals("50.00"));
        // Overwriting the amount with 20 leaves 50 − 20 = 30, which the last assertion checks as
        // "30.00".
        type(cash, R.id.et_amount, "20");
        click(cash, R.id.tv_confirm);
        ApplyWithdrawalSuccessActivity done = next(cash, ApplyWithdrawalSuccessActivity.class);
        assertEquals("提现申请已提交 ¥20.00", text(done, R.id.tv_amount));
        assertEquals("30.00", balance());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        user = signUp("13700000103", StringConfig.PERSONAL);
        server.credit(user.getToken(), 50, "悬赏收入");
        // The account is bound by API call, so the withdrawal screen opens already showing it.
        api("POST app/user/alipayAccount", "token", user.getToken(), "alipayAccount", "pay@example.com");
        MyWalletActivity wallet = fromMine(R.id.tv_wallet, MyWalletActivity.class);
        await(() -> text(wallet, R.id.tv_amount).equals("¥50.00"));
        click(wallet, R.id.btn_withdrawal);
        CashWithdrawalActivity cash = next(wallet, CashWithdrawalActivity.class);
        await(() -> text(cash, R.id.tv_bind).equals("(pay@example.com)"));
        // 50.01 is one cent above the 50.00 balance, the smallest amount that must be refused.
        type(cash, R.id.et_amount, "50.01");
        click(cash, R.id.tv_confirm);
        assertEquals("可提现余额不足", lastToast());
        // The refused request must leave the balance at 50.00.
        assertEquals("50.00", balance());
    }
}
