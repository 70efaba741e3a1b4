/*
 * A countdown that drives a TextView: each tick disables clicks and shows the remaining seconds,
 * and finishing restores the "重新获取" label and clickability.
 */
package com.ty.zhaopin.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时工具类
 */
public class CountDownTimerUtil extends CountDownTimer {
    private TextView TextView;
    private Context context;

    /**
     * 初始化CountDownTimer
     *
     * @param context   上下文对象
     * @param TextView  Textview目标控件
     * @param millisInFuture 倒计时的时间
     * @param countDownInterval 间隔的时间
     */
    public CountDownTimerUtil(Context context, TextView TextView, long millisInFuture, long countDownInterval) {
        // Both times are in milliseconds, and nothing is shown until start() from CountDownTimer
        // is called.
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.TextView = TextView;
    }

    //计时过程显示
    @Override
    public void onTick(long l) {
        TextView.setClickable(false);
        // Integer division truncates, so 59500 ms left shows "59s".
        TextView.setText(l / 1000 + "s");
    }

    //计时结束
    @Override
    public void onFinish() {

        TextView.setText("重新获取");
        TextView.setClickable(true);
    }
}
