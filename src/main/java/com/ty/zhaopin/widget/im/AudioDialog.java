/*
 * Shows the voice-recording overlay in one of three looks: recording with a live volume image and
 * elapsed time, about to cancel, or too short. AudioRecorderButton drives it through recording,
 * wantToCancel, tooShort and updateCurTime, and sets the volume image on ivVoice directly.
 * tooShort schedules a dismissal 1500 ms later on a Handler created on first use. recording
 * removes that pending dismissal, so a recording started inside the window keeps the dialog open.
 */
package com.ty.zhaopin.widget.im;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseDialog;

/**
 * 录音对话框
 */

public class AudioDialog extends BaseDialog{
    /**
     * The bound views are public so AudioDialog_ViewBinding can assign them and
     * AudioRecorderButton can update ivVoice from outside.
     */
    @BindView(R.id.recorder_dialog_icon)
    public ImageView mIcon;
    @BindView(R.id.recorder_dialog_ivVoice)
    public ImageView ivVoice;
    @BindView(R.id.recorder_dialog_time_tv)
    public TextView mTime;
    @BindView(R.id.recorder_dialog_label)
    public TextView mLabel;

    private Handler mHandler;
    /**
     * A single shared instance, so removeCallbacks in recording matches exactly the runnable that
     * tooShort posted.
     */
    private final Runnable mDismissRunnable = () -> dismissDialog();

    public AudioDialog(FragmentActivity context) {
        super(context, R.style.FullScreenWaitDialog);
        setContentView(R.layout.dialog_voice_input, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    /**
     * 正在录音
     */
    public void recording() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mDismissRunnable);
        }
        // Each update here and below is skipped while the dialog is hidden, so calls made before
        // show or after dismiss change nothing.
        if (isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mTime.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.drawable.ico_sound_d);
            mLabel.setBackgroundColor(Color.parseColor("#00000000"));
            mLabel.setText("手指松开 开始发送");
        }
    }

    /**
     * 松开手指,取消发送
     */
    public void wantToCancel() {
        if (isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mTime.setVisibility(View.GONE);
            mLabel.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.GONE);
            mIcon.setImageResource(R.drawable.icon_rubbish);
            mLabel.setBackgroundColor(Color.parseColor("#AF2831"));
            mLabel.setText("手指上滑 取消发送");
        }
    }

    /**
     * 录音时间太短
     */
    public void tooShort() {
        if (isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mTime.setVisibility(View.GONE);
            mLabel.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.GONE);
            mIcon.setImageResource(R.drawable.icon_tanhao);
            mLabel.setBackgroundColor(Color.parseColor("#00000000"));
            mLabel.setText("说话时间太短");
            // The Handler is made on first use and takes the looper of the calling thread, so
            // tooShort must run on a looper thread such as the UI thread.
            if (mHandler == null) {
                mHandler = new Handler();
            }
            mHandler.postDelayed(mDismissRunnable, 1500);
        }
    }

    public void reset() {

    }

    public void dismissDialog(){
        this.dismiss();
    }

    /**
     * 时间改变
     */
    public void updateCurTime(String time) {
        if (isShowing()) {
            mTime.setText(time);
        }
    }
}
