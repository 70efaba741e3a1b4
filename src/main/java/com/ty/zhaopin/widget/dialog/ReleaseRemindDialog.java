/*
 * Asks the user to confirm or cancel an amount in a centered dialog and reports the answer through
 * CallBack. setAmount replaces the layout's message with a wallet-payment question. Either button
 * closes the dialog before the matching callback runs.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;

import java.util.Locale;

/**
 * 金额确认框. Without setAmount the layout's own message is shown (large amount when releasing);
 * setAmount turns it into a wallet payment confirmation.
 */
public class ReleaseRemindDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set only by the constructor and called in onViewClicked without a check, so it must be
     * non-null.
     */
    private CallBack callBack;

    public ReleaseRemindDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        // Sized to its content in both directions and centered on screen.
        setContentView(R.layout.dialog_release_remind, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);

        this.callBack = callBack;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Dismissing first means the callback sees the dialog already closing, whichever button
        // was tapped.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                callBack.cancel();
                break;
            case R.id.tv_confirm:
                callBack.confirm();
                break;
        }
    }

    /**
     * The fixed locale keeps a dot as the decimal separator whatever the device language, e.g.
     * 1234.5 shows as 1234.50 with no grouping.
     */
    public void setAmount(double amount) {
        // Two decimals, e.g. 50 is shown as 50.00.
        tvContent.setText(String.format(Locale.CHINA, "确认使用钱包余额支付 ¥%.2f 吗？", amount));
    }

    public interface CallBack {
        void confirm();

        void cancel();
    }
}
