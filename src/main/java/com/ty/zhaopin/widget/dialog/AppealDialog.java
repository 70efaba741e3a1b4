/*
 * Shows a centred dialog with a text field for an appeal; cancel only closes it, while confirm
 * either warns and stays open or closes and passes the text to the callback given in the
 * constructor.
 */
package com.ty.zhaopin.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.utils.ToastUtil;

/**
 * 申诉. Confirm hands the trimmed text to the caller, which sends the complaint.
 */
public class AppealDialog extends BaseDialog {
    @BindView(R.id.et_content)
    EditText etContent;

    private CallBack callBack;

    public AppealDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_appeal, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);

        this.callBack = callBack;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Trimmed, so input of only spaces counts as empty.
                String content = etContent.getText().toString().trim();
                // An empty appeal keeps the dialog open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入申诉内容");
                    return;
                }
                // Closed before the callback runs, so the callback sees the dialog already
                // dismissed.
                dismiss();
                callBack.setContent(content);
                break;
        }
    }

    public interface CallBack {
        void setContent(String content);
    }
}
