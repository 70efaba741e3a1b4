/*
 * Modal loading indicator: a dialog in a full-screen style that shows only a ProgressBar and does
 * not close on outside taps.
 */
package com.ty.zhaopin.widget.dialog;

import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;

/**
 * 加载中
 */
public class WaitDialog extends BaseDialog {

    public WaitDialog(FragmentActivity context) {
        super(context, R.style.FullScreenWaitDialog);
        setCanceledOnTouchOutside(false);
        setContentView(new ProgressBar(context));
    }
}
