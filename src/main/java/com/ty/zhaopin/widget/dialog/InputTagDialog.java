/*
 * Bottom, full-width dialog with one emoji-aware text field for entering a tag. When it is shown
 * it focuses the field and asks for the soft keyboard after a short delay. Confirm dismisses it
 * and passes the trimmed text to CallBack.getContent; cancel only dismisses. setEmpty clears the
 * field so the same dialog can be shown again with no old text.
 */
package com.ty.zhaopin.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class InputTagDialog extends BaseDialog {
    @BindView(R.id.et_tag)
    ContainsEmojiEditText etTag;

    private CallBack callBack;

    public InputTagDialog(FragmentActivity activity, CallBack callBack) {
        super(activity);
        setContentView(R.layout.dialog_input_tag, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.AnimBottom);

        this.callBack = callBack;
        // Waits 300 ms after show before focusing and requesting the keyboard, because a keyboard
        // request made before the dialog window has focus can be ignored.
        setOnShowListener(dialog -> etTag.postDelayed(() -> {
            etTag.requestFocus();
            InputMethodManager mInputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.showSoftInput(etTag, InputMethodManager.SHOW_IMPLICIT);
        }, 300));

    }


    @OnClick({R.id.btn_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Whitespace-only input arrives as an empty string, and the callback is still
                // called with it.
                callBack.getContent(etTag.getText().toString().trim());
                break;
            case R.id.btn_cancel:
                // do nothing
                break;
        }
    }

    public void setEmpty() {
        etTag.setText("");
    }


    public interface CallBack {
        void getContent(String content);
    }
}
