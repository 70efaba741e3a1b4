package com.ty.zhaopin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提交按钮. The screen calls setChecked(true) once its inputs are complete; until then the view
 * is disabled (taps do nothing) and drawn faded.
 */
public class EnableTextView extends AppCompatTextView {

    public EnableTextView(Context context) {
        this(context, null);
    }

    public EnableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EnableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 输入为空时不可点击
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        setEnabled(checked);
        setAlpha(checked ? 1f : 0.5f);
    }
}
