package com.ty.zhaopin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ty.zhaopin.R;

/**
 * 选中变色的 TextView: blue text when checked, dark grey otherwise. The adapters set the state on
 * every bind.
 */
public class ColorSwitchTextView extends AppCompatTextView {

    public ColorSwitchTextView(Context context) {
        this(context, null);
    }

    public ColorSwitchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ColorSwitchTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setChecked(false);
    }

    public void setChecked(boolean b) {
        setTextColor(ContextCompat.getColor(getContext(), b ? R.color.blue : R.color.color_333333));
    }
}
