/*
 * A chat input bar that inflates a keyboard layout and switches between typed text, voice
 * recording, an emoji panel and a "more" panel. Each toggle button keeps its mode in its view tag,
 * read as 0 or 1 on each click. It also tells the host about user actions through a MyCallBack set
 * with setCallBack. As a TextWatcher on the input, it swaps the send label and the more button, so
 * the send label shows only while there is text. The EMCallBack methods only log the outcome of a
 * message send.
 */
package com.ty.zhaopin.widget.im;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.socks.library.KLog;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiUtil;
import com.ty.zhaopin.R;

/**
 * View fields are filled by the matching binding class when ButterKnife.bind runs in the
 * two-argument constructor.
 */
public class MyInputView extends FrameLayout implements EMCallBack, TextWatcher {

    @BindView(R.id.btn_voice)
    ImageButton btnVoice; //语音按钮
    @BindView(R.id.btn_audio)
    AudioRecorderButton btnAudio; //语音录制
    @BindView(R.id.et_input)
    public EditText etInput; //输入框
    @BindView(R.id.btn_emoji)
    ImageButton btnEmoji; //表情
    @BindView(R.id.btn_more)
    ImageButton btnMore; //更多
    @BindView(R.id.tv_send)
    TextView tvSend; //发送

    private Context mContext;
    /**
     * Host that receives every user action; each call site checks for null, so actions before
     * setCallBack are dropped, apart from the local view changes.
     */
    private MyCallBack callBack;

    @Override
    public void onSuccess() {
        KLog.d("消息发送成功!");
    }

    @Override
    public void onError(int i, String s) {
        KLog.e("消息发送失败!");
    }

    @Override
    public void onProgress(int i, String s) {
        KLog.d("消息发送中...");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The visibility checks make the swap happen only on the empty/non-empty transition, not
        // on every keystroke.
        if (TextUtils.isEmpty(s)) {
            if (tvSend != null && tvSend.getVisibility() == VISIBLE) {
                tvSend.setVisibility(GONE);
                btnMore.setVisibility(VISIBLE);
            }
        } else {
            if (tvSend != null && tvSend.getVisibility() == GONE) {
                tvSend.setVisibility(VISIBLE);
                btnMore.setVisibility(GONE);
            }
        }
    }

    /**
     * Nothing is inflated or bound here, so every view field stays null for instances built this
     * way.
     */
    public MyInputView(Context context) {
        super(context);
    }

    public MyInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view before binding, and initView must run after bind
        // because it uses etInput.
        View view = LayoutInflater.from(context).inflate(R.layout.view_keyboard, this, true);
        ButterKnife.bind(this, view);
        initView(context);

        // Passes the recorder's permission request and the finished recording's path and duration
        // to the host.
        btnAudio.setCallBack(new AudioRecorderButton.RecorderCallBack() {
            @Override
            public void askPermission() {
                if (callBack != null) {
                    callBack.askPermission();
                }
            }

            @Override
            public void getLocAudio(String audioPath, long time) {
                if (callBack != null) {
                    callBack.sendVoice(audioPath, time);
                }
            }
        });


    }

    private void initView(Context context) {
        this.mContext = context;
        etInput.addTextChangedListener(this);
    }


    /**
     * 展示表情
     */
    private void showEmojiView() {
        if (callBack != null) {
            callBack.showEmojiView();
        }
    }

    /**
     * 隐藏表情
     */
    private void hideEmojiView() {
        if (callBack != null) {
            callBack.hideEmojiView();
        }
    }

    /**
     * Called by the host once permission is granted, so the recorder can proceed.
     */
    public void askResultSuccess() {
        btnAudio.askPermissionSuccess();
    }

    /**
     * Clearing the text fires afterTextChanged, which hides the send label and shows the more
     * button again.
     */
    public void clearInput() {
        etInput.setText("");
    }


    @OnClick({R.id.btn_voice, R.id.btn_emoji, R.id.btn_more, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_voice://语音按钮
                // A tag of 0 means keyboard mode; any other parsed value falls to the else branch,
                // and a null or non-numeric tag throws.
                if (Integer.parseInt(btnVoice.getTag().toString()) == 0) {//显示语音
                    btnVoice.setImageResource(R.drawable.ico_keyboard);
                    btnVoice.setTag(1);
                    btnAudio.setVisibility(VISIBLE);
                    //隐藏底部视图
                    if (callBack != null) {
                        // Entering voice mode closes the bottom panels with false, while sending
                        // passes true.
                        callBack.hideBottomAllView(false);
                    }
                    etInput.setVisibility(GONE);
                } else {//显示键盘
                    btnVoice.setImageResource(R.drawable.ico_voice);
                    btnVoice.setTag(0);
                    btnAudio.setVisibility(GONE);
                    etInput.setVisibility(VISIBLE);
                }
                break;
            case R.id.btn_emoji://emoji
                // The tag tracks whether the emoji panel is open; the icon shows the keyboard
                // while the panel is up.
                if (Integer.parseInt(btnEmoji.getTag().toString()) == 0) {
                    btnEmoji.setTag(1);
                    btnEmoji.setImageResource(R.drawable.ico_keyboard);
                    showEmojiView();
                } else {
                    btnEmoji.setTag(0);
                    btnEmoji.setImageResource(R.drawable.ico_emoji);
                    hideEmojiView();
                }
                break;
            case R.id.btn_more://更多
                if (Integer.parseInt(btnMore.getTag().toString()) == 0) {
                    btnMore.setTag(1);
                    btnMore.setImageResource(R.drawable.ico_chat_more_close);
                    if (callBack != null) {
                        callBack.showMoreView();
                    }
                } else {
                    btnMore.setTag(0);
                    btnMore.setImageResource(R.drawable.ico_more_add);
                    if (callBack != null) {
                        callBack.hideMoreView();
                    }
                }
                break;
            case R.id.tv_send://发送
                if (callBack != null) {
                    // The trimmed text is sent even when it is blank; clearing happens whether or
                    // not a callback is set.
                    callBack.sendText(etInput.getText().toString().trim());
                    //隐藏底部视图
                    callBack.hideBottomAllView(true);
                }
                clearInput();
                break;
        }
    }


    public void setCallBack(MyCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Inserts the emoji text at the caret, or appends it when there is no selection (index below
     * 0).
     */
    public void setSpan(Emoji emoji) {
        if (emoji != null){
            int index = etInput.getSelectionStart();
            Editable editable = etInput.getEditableText();
            if (index < 0) {
                editable.append(emoji.getContent());
            } else {
                editable.insert(index, emoji.getContent());
            }
        }
        // Replacing the whole text through EmojiUtil resets the caret, so it is moved to the end
        // afterwards.
        etInput.setText(EmojiUtil.handlerEmojiText(etInput.getText().toString(), mContext));
        try {
            etInput.setSelection(etInput.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除表情
     */
    public void deleteEmoji() {
        String str = etInput.getText().toString();
        if (str.isEmpty()) {
            return;
        }
        // Text ending in "]" is treated as one emoji token and removed from the last "[" to the
        // end, e.g. "hi[smile]" drops indices 2 to 9, leaving "hi".
        if ("]".equals(str.substring(str.length() - 1))) {
            int index = str.lastIndexOf("[");
            if (index == -1) {
                // With no "[" the key event removes one character, as a backspace press would.
                int action = KeyEvent.ACTION_DOWN;
                KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_DEL);
                etInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                displayTextView();
                return;
            }
            etInput.getText().delete(index, str.length());
            displayTextView();
            return;
        }
        // For any other last character, a DEL key-down deletes one character at the caret.
        int action = KeyEvent.ACTION_DOWN;
        KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_DEL);
        etInput.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        displayTextView();
    }

    private void displayTextView() {
        EmojiUtil.handlerEmojiText(etInput.getText().toString(),mContext);
    }

    public void requestETFocus() {
        etInput.requestFocus();
        String content = etInput.getText().toString();
        // Puts the caret at the end of any existing text, or at 0 when empty.
        etInput.setSelection(TextUtils.isEmpty(content) ? 0 : content.length());
    }

    /**
     * Resets the emoji toggle to closed so the host can sync it after closing the panel itself.
     */
    public void initEmojiBtn() {
        btnEmoji.setTag(0);
        btnEmoji.setImageResource(R.drawable.ico_emoji);
    }


    /**
     * Forces keyboard mode: voice icon, tag 0, recorder hidden and input shown.
     */
    public void initVoiceBtn() {
        btnVoice.setImageResource(R.drawable.ico_voice);
        btnVoice.setTag(0);
        btnAudio.setVisibility(GONE);
        etInput.setVisibility(VISIBLE);
    }

    /**
     * Lets the host match the more button's tag and icon to whether it has the panel open.
     */
    public void initMoreBtn(boolean isOpen) {
        if (isOpen) {
            btnMore.setTag(1);
            btnMore.setImageResource(R.drawable.ico_chat_more_close);
        } else {
            btnMore.setTag(0);
            btnMore.setImageResource(R.drawable.ico_more_add);
        }
    }
}
