/* Stand-in for the tb emoji module's EmojiIndicatorView: remembers which emoji page is selected (it draws nothing). */
package com.tb.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EmojiIndicatorView extends View {

    private int selected;

    public EmojiIndicatorView(Context context) {
        super(context);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playBy(int from, int to) {
        selected = to;
        invalidate();
    }
}
