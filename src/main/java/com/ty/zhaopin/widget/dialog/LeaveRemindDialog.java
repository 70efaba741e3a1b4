/*
 * Centered confirmation dialog with cancel and confirm actions. Each action dismisses first and
 * then calls CallBack.cancel or CallBack.confirm, so a cancel is reported to the caller, not just
 * closed. No views are stored as fields; only the two click handlers are wired by the binding
 * class.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;

public class LeaveRemindDialog extends BaseDialog {

    private CallBack callBack;

    public LeaveRemindDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_leave_company, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);

        this.callBack = callBack;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Dismissing before the callback means the dialog is already closing when the caller
        // reacts, for example if the caller opens another screen.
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
        void cancel();
        void confirm();
    }
}
