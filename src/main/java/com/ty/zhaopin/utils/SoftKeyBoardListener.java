package com.ty.zhaopin.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the activity's decor view for the soft keyboard opening and closing. Heights are in px.
 */
public class SoftKeyBoardListener {
    private final View decorView;
    private final OnSoftKeyBoardChangeListener listener;
    // The smallest part of the window seen hidden at the bottom (navigation bar, no keyboard).
    private int baseline = -1;
    // The keyboard height last reported by keyBoardShow; 0 while it is closed.
    private int keyboardHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.decorView = activity.getWindow().getDecorView();
        this.listener = listener;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    private void onLayout() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int hidden = decorView.getHeight() - visible.bottom;
        if (baseline < 0 || hidden < baseline) {
            baseline = hidden;
        }
        int height = hidden - baseline;
        // Anything covering more than a fifth of the window counts as the keyboard.
        if (height > decorView.getHeight() / 5) {
            // Reported again when the keyboard changes height while open.
            if (height != keyboardHeight) {
                keyboardHeight = height;
                listener.keyBoardShow(height);
            }
        } else if (keyboardHeight > 0) {
            int last = keyboardHeight;
            keyboardHeight = 0;
            listener.keyBoardHide(last);
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
