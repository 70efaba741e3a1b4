/*
 * Shows the service-agreement and privacy-policy prompt as a centered dialog and turns its four
 * taps into CallBack calls. The two agreement links call back while the dialog stays up. Cancel
 * and confirm close it first and then report refusal or consent. With no callback set, taps do
 * nothing, and because setCancelable(false) blocks other ways out, the dialog then stays open.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;

/**
 * 用户协议与隐私政策. It cannot be dismissed by back or an outside tap; only agree or disagree
 * closes it. Opening either agreement leaves it showing.
 */
public class PrivateAgreementDialog extends BaseDialog {

    /**
     * Set only through setCallBack; while it is null, onViewClicked ignores every tap.
     */
    private CallBack callBack;

    public PrivateAgreementDialog(FragmentActivity activity) {
        super(activity);
        // Sized to its content in both directions, unlike the full-width bottom dialogs.
        setContentView(R.layout.dialog_private_agreement, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        setGravity(Gravity.CENTER);
        setCancelable(false);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @OnClick({R.id.tv_service_agreement, R.id.tv_private_agreement, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Checked before the switch, so with no callback even cancel and confirm leave the dialog
        // open.
        if (callBack == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_service_agreement:
                callBack.viewServiceAgreement();
                break;
            case R.id.tv_private_agreement:
                callBack.viewPrivateAgreement();
                break;
            case R.id.tv_cancel:
                // dismiss runs before the callback, so the callback starts with the dialog already
                // closing.
                dismiss();
                callBack.unAgreement();
                break;
            case R.id.tv_confirm:
                dismiss();
                callBack.agreement();
                break;
        }
    }

    public interface CallBack {
        /**
         * 不同意
         */
        void unAgreement();

        /**
         * 同意
         */
        void agreement();

        /**
         * 查看用户协议
         */
        void viewServiceAgreement();

        /**
         * 查看隐私政策
         */
        void viewPrivateAgreement();
    }
}
