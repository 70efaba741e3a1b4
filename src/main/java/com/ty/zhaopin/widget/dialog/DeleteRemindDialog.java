/*
 * Shows a centred confirm/cancel dialog; either button closes it and then calls the matching
 * method on the callback from the constructor, so cancel is reported too rather than only
 * dismissing.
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

/**
 * 删除确认框. The message comes from the layout unless setTvContent replaces it.
 */
public class DeleteRemindDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;

    private CallBack callBack;

    public DeleteRemindDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_delete_remind, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);

        // Used by both buttons without a null check, so the callback must not be null.
        this.callBack = callBack;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Closed first, so the callback runs with the dialog already gone.
        dismiss();
        // Only the cancel and confirm views call this method; any other ID would just close the
        // dialog.
        switch (view.getId()) {
            case R.id.tv_cancel:
                callBack.cancel();
                break;
            case R.id.tv_confirm:
                callBack.confirm();
                break;
        }
    }

    public void setTvContent(String content) {
        tvContent.setText(content);
    }

    public interface CallBack {
        void confirm();

        void cancel();
    }
}
