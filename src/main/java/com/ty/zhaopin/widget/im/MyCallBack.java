/*
 * Declares the events a chat input area reports to its host: text, photo, custom and voice sends,
 * panel visibility changes and permission requests.
 */
package com.ty.zhaopin.widget.im;

public interface MyCallBack {
    void getText(String text);

    void sendText(String text);

    void sendPhoto(String imagePath);

    void sendCustom(String position);

    void sendVoice(String mPath, long mTime);

    //是否隐藏所有区域
    void hideBottomAllView(boolean mIsHide);

    void showEmojiView();

    void hideEmojiView();

    void hideMoreView();

    void showMoreView();

    void askPermission();
}
