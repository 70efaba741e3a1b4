/*
 * Image button that, when tapped, finishes the activity returned by ActivityManager.getActivity(),
 * or runs a caller-supplied Runnable instead once one has been set.
 */
package com.ty.zhaopin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import cn.sellario.base.manager.ActivityManager;

public class BackView extends AppCompatImageButton {


    public BackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BackView(Context context) {
        super(context);
        initView();
    }

    private Runnable clickRun;

    /**
     * Every constructor calls this, so the listener is installed however the view is built. The
     * listener reads clickRun at click time, so setClickRun affects all later taps, and passing
     * null restores the finish behavior.
     */
    private void initView() {
        setOnClickListener(v -> {
            if (clickRun == null)
                ActivityManager.getActivity().finish();
            else
                clickRun.run();
        });
    }


    public void setClickRun(Runnable clickRun) {
        this.clickRun = clickRun;
    }
}
