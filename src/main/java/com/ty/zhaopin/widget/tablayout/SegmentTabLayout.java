/*
 * Horizontal segmented control. setTabData builds one equal-weight TextView per title, and
 * updateTabStyles repaints every segment from currentTab. A tap on another segment moves the
 * selection and then calls onTabSelect, while a tap on the selected one only calls onTabReselect.
 * A selection set before the data is kept if it still fits.
 */
package com.ty.zhaopin.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ty.zhaopin.R;

/**
 * 分段选择器. Equal-width segments in a rounded blue frame; the selected one is filled blue with
 * white text. Taps report through OnTabSelectListener; setCurrentTab only moves the selection.
 */
public class SegmentTabLayout extends LinearLayout {
    private final int accentColor;
    private final float radius;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        accentColor = ContextCompat.getColor(context, R.color.blue);
        radius = dp(4);
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(radius);
        frame.setStroke(dp(1), accentColor);
        setBackground(frame);
        // One dp of padding keeps the filled segment inside the 1 dp border stroke.
        int inset = dp(1);
        setPadding(inset, inset, inset, inset);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final int position = i;
            tab.setOnClickListener(v -> {
                // currentTab is read at tap time, not captured, so it reflects selections made
                // later through setCurrentTab.
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the width evenly, e.g. three tabs in 300 px get 100 px
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // An index past the new titles falls back to the first tab; e.g. tab 3 with two titles
        // becomes 0.
        if (currentTab >= titles.length) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    public void setCurrentTab(int position) {
        // There is no range check and no listener call here; a position outside the tabs leaves
        // every segment unselected.
        currentTab = position;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabStyles() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.WHITE : accentColor);
            if (selected) {
                // 只圆化外侧的角
                float left = i == 0 ? radius : 0;
                float right = i == count - 1 ? radius : 0;
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(accentColor);
                // Radii go in pairs clockwise from top-left, so the first segment rounds only its
                // left corners and the last only its right; a lone segment rounds all four.
                bg.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(bg);
            } else {
                tab.setBackground(null);
            }
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
