/*
 * Centred confirm/cancel dialog whose text comes entirely from its layout. Either button maps to
 * one CallBack method.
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
 * 切换公司提醒. The message is fixed in the layout; both buttons report back.
 */
public class SwitchRemindDialog extends BaseDialog {

    private CallBack callBack;

    public SwitchRemindDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_switch_remind, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);

        this.callBack = callBack;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Dismiss comes first, so each callback runs with the dialog already closed; ids other
        // than the two buttons match no case and call nothing.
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

    public interface CallBack {
        void confirm();

        void cancel();
    }
}
