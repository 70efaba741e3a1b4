/*
 * Round day selector that implements Checkable. When checked it shows a blue circle with white
 * text; when unchecked, a white circle with dark text. The starting state comes from the first
 * attribute of the SwitchTextView styleable and defaults to unchecked.
 */
package com.ty.zhaopin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import com.ty.zhaopin.R;

public class CbDayTextView extends AppCompatTextView implements Checkable {
    private boolean mChecked = false;

    public CbDayTextView(Context context) {
        this(context, null);
    }

    public CbDayTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and style 0, so
     * obtainStyledAttributes yields no value and the default false is kept. Calling setChecked at
     * the end applies the matching background and color from the start.
     */
    public CbDayTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchTextView,defStyle, 0);
        mChecked = a.getBoolean(0,mChecked);
        a.recycle();
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean b) {
        mChecked = b;
        if (b) {
            setBackgroundResource(R.drawable.bg_circle_blue);
            setTextColor(getResources().getColor(R.color.white));
        } else {
            setBackgroundResource(R.drawable.bg_circle_white);
            setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * The body is empty, so the checked state changes only through setChecked.
     */
    @Override
    public void toggle() {

    }
}
