/*
 * Turns a press-and-hold button into an MP3 voice recorder with slide-to-cancel. A long press asks
 * the host for permission through RecorderCallBack.askPermission. The host answers with
 * askPermissionSuccess, which marks the button ready and, if the finger is still down, opens the
 * AudioDialog and starts Mp3Recorder. Recorder callbacks set isRecordering, keep mTime and update
 * the dialog, while touch moves switch between the recording and cancel states. On release the
 * audio is discarded, reported as too short, or stopped so that onStop hands its path and duration
 * to callBack; reset then clears the flags for the next gesture.
 */
package com.ty.zhaopin.widget.im;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.czt.mp3recorder.Mp3Recorder;
import com.czt.mp3recorder.Mp3RecorderUtil;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.MyApplication;

import java.io.File;

public class AudioRecorderButton extends AppCompatButton {
    private static final int STATE_NORMAL = 1;              // 默认状态
    private static final int STATE_RECORDERING = 2;         // 录音状态
    private static final int STATE_WANT_TO_CALCEL = 3;      // 取消状态
    /**
     * Pixels the finger may move above the top or below the bottom of the button before the move
     * counts as a cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 50;        // 判断上滑距离

    private static final String TAG = "mp3Recorder";
    private int mCurState = STATE_NORMAL;
    private boolean isRecordering = false;

    private AudioDialog audioDialog;
    private int[] arrayImageId = new int[]{R.drawable.ico_sound_d_0, R.drawable.ico_sound_d_1,
            R.drawable.ico_sound_d_2,
            R.drawable.ico_sound_d_3, R.drawable.ico_sound_d_4, R.drawable.ico_sound_d_5,
            R.drawable.ico_sound_d_6, R.drawable.ico_sound_d_7, R.drawable.ico_sound_d_8  };
    private Mp3Recorder mRecorder;
    private RecorderCallBack callBack;
    private Context mContext;
    private String mPath;
    /**
     * Set only by askPermissionSuccess and cleared by reset, so each gesture needs a fresh
     * permission answer before recording can start.
     */
    private boolean mReady;                 // 录音管理是否准备完毕
    /**
     * 录音时长（毫秒）
     */
    private long mTime = 0;

    /**
     * Tracks whether the finger is down, so a permission answer that arrives after release does
     * not start recording.
     */
    private boolean isPressed = false;

    public AudioRecorderButton(Context context) {
        super(context, null);
        init(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        Mp3RecorderUtil.init(MyApplication.sContext, false);

        if (mRecorder == null) {
            mRecorder = new Mp3Recorder();
        }
        // 长按监听
        setOnLongClickListener(v -> {
            // A long press only requests permission; recording starts later, from
            // askPermissionSuccess.
            if (callBack != null) {
                callBack.askPermission();
            }
            return false;
        });
    }

    public void setCallBack(RecorderCallBack callBack) {
        this.callBack = callBack;
    }

    private void changeState(int state) {
        // Repeated calls with the current state do nothing, so the frequent ACTION_MOVE events
        // touch the views only when the state actually flips.
        if (mCurState != state) {

            mCurState = state;
            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.send_speech_btn_normal_style);
                    setText("按住说话");
                    break;
                case STATE_RECORDERING:
                    setBackgroundResource(R.drawable.send_speech_btn_pres_style);
                    setText("松开发送");
                    // On touch down recording has not started yet, so the dialog is left alone
                    // here and startRecorder calls recording itself; a return from the cancel
                    // state does reach the dialog.
                    if (isRecordering){
                        if(audioDialog != null){
                            audioDialog.recording();
                        }
                    }
                    break;
                case STATE_WANT_TO_CALCEL:
                    setBackgroundResource(R.drawable.send_speech_btn_pres_style);
                    setText("取消发送");
                    if (audioDialog != null) {
                        audioDialog.wantToCancel();
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:       // 手指按下
                isPressed= true;
                changeState(STATE_RECORDERING);

                break;
            case MotionEvent.ACTION_MOVE:       // 手指移动
                if (isRecordering) {
                    if (wantToCancel(x, y)) {
                        changeState(STATE_WANT_TO_CALCEL);
                    } else {
                        changeState(STATE_RECORDERING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:         // 手指抬起
                isPressed = false;
                // Without a permission answer nothing was recorded, so the release only restores
                // the normal state.
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // mTime holds whole seconds in milliseconds, so below 900 means under one full
                // second: a duration of 950 gives mTime 0 and counts as too short, while 1200
                // gives 1000 and is sent.
                if (!isRecordering || mTime < 900) {         // 录音未开始或时间太短
                    // mPath is cleared before stopping so that onStop, which reports only a
                    // non-empty path, does not deliver the discarded file.
                    mPath = null;
                    mRecorder.stop(3);
                    if (audioDialog != null) {
                        audioDialog.tooShort();
                    }
                } else if (mCurState == STATE_RECORDERING) {          // 正取音频发送
                    audioDialog.dismissDialog();
                    // stop leaves mPath set, so the recorder's onStop passes the file and mTime to
                    // callBack.
                    stop();
                } else if (mCurState == STATE_WANT_TO_CALCEL) {       // 取消音频发送
                    mPath = null;
                    mRecorder.stop(3);
                    audioDialog.dismissDialog();
                }
                reset();
                break;
            case MotionEvent.ACTION_CANCEL:
                isPressed = false;
                if (mReady) {
                    mPath = null;
                    stop();
                }
                reset();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 录音完毕后的回调
     *
     * @param mPath     文件路径
     * @param mTime     录音时长（毫秒）
     */
    public interface RecorderCallBack {
        void getLocAudio(String mPath, long mTime);

        void askPermission();
    }

    /**
     * 恢复状态 ，标志位
     */
    private void reset() {
        KLog.e("--------->:reset");
        isRecordering = false;
        mReady = false;
        changeState(STATE_NORMAL);
    }

    /**
     * 判断是否取消
     */
    private boolean wantToCancel(int x, int y) {
        // With a height of 100: y = -40 stays inside the 50-pixel margin, while y = -60 or y = 160
        // is a cancel, as is any x left of 0 or past the width.
        if (x < 0 || x > getWidth()) {       // 判断手指是否移动到按钮外部
            return true;
        }
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {     // 判断手指是否上滑取消
            return true;
        }
        return false;
    }

    private void startRecorder() {
        if (audioDialog == null) {
            // The context must be a FragmentActivity or this cast throws; the dialog is created
            // once and reused.
            audioDialog = new AudioDialog((FragmentActivity)mContext);
        }
        // Each recording gets a new file in the app's internal files directory, named after the
        // current time in milliseconds.
        final File file = new File(mContext.getFilesDir(), "tt_" + System.currentTimeMillis() + ".mp3");
        mPath = file.getAbsolutePath();
        mRecorder.reset();
        audioDialog.show();
        audioDialog.recording();
        mRecorder.setOutputFile(mPath).setMaxDuration(60).setCallback(new Mp3Recorder.Callback() {
            @Override
            public void onStart() {
                KLog.d("====>onStart");
            }

            @Override
            public void onPause() {
                KLog.d("====>onPause");
            }

            @Override
            public void onResume() {
                KLog.d("====>onResume");
            }

            @Override
            public void onStop(int stopType) {
                KLog.d("====>onStop");
                // Delivery needs setCallBack to have been called first; an emptied mPath marks a
                // discarded recording.
                if(!TextUtils.isEmpty(mPath)){
                    //回调给activity进行语音发送
                    AudioRecorderButton.this.callBack.getLocAudio(mPath, mTime);
                }
            }

            @Override
            public void onReset() {
                KLog.d("====>onReset");
                mTime = 0;
                if (audioDialog != null){
                    audioDialog.reset();
                }
            }

            @Override
            public void onRecording(double duration, double volume) {
                KLog.d("====>volume:" + volume);
                isRecordering = true;
                // mTime truncates to whole seconds while the label rounds: a duration of 2750
                // gives mTime 2000 and shows 3.
                mTime = (int)(duration / 1000) * 1000;
                //更新时间
                if (AudioRecorderButton.this.audioDialog != null){
                    AudioRecorderButton.this.audioDialog.updateCurTime("" + (int) ((duration + 500) / 1000));
                    int level = 0;
                    if(volume > 40){
                        // The cast applies before the division: volume 62.7 gives (int)22.7 = 22,
                        // then 22 / 5 = 4. A volume of 40 or less gives 0, and 80 or more is
                        // capped at 8, the last index of arrayImageId.
                        level = (int)(volume - 40) / 5;
                    }
                    if (level >= 8) {
                        level = 8;
                    }
                    AudioRecorderButton.this.audioDialog.ivVoice.setImageResource(arrayImageId[level]);
                }
            }

            @Override
            public void onMaxDurationReached() {
                KLog.d("====>onMaxDurationReached");
                // Reaching the maximum stops the recording like a normal release, keeping mPath so
                // the file is still delivered.
                stop();
            }
        });
        mRecorder.start();
    }

    public void stop(){
        mRecorder.stop(3);
        if (audioDialog != null) {
            audioDialog.dismissDialog();
        }
    }

    public void askPermissionSuccess() {
        // Ready is set even if the finger is already up; the next release or cancel clears it
        // again through reset.
        this.mReady = true;
        if (isPressed) {
            startRecorder();
        }
    }
}
