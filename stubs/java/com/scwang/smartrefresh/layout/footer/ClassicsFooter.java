/* Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: a plain text label. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    private float drawableSizeDp = 20;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
    }

    /**
     * The size is kept but unused, since this footer draws no icon.
     */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        drawableSizeDp = sizeDp;
        return this;
    }
}
