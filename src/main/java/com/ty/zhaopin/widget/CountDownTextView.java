package com.ty.zhaopin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "获取验证码" label. CountDownTimerUtil writes the seconds left and makes it unclickable while
 * counting, then clickable again with "重新获取"; this view greys itself out while it cannot be
 * tapped.
 */
public class CountDownTextView extends AppCompatTextView {
    /**
     * False while TextView's constructor runs, which also calls setClickable.
     */
    private boolean mInited;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInited = true;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (mInited) {
            // 倒计时中置灰
            setAlpha(clickable ? 1f : 0.5f);
        }
    }
}
