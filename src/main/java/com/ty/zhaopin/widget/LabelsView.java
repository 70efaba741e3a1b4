/*
 * Builds a wrapping layout of small rounded TextViews, one per string. setLabels clears the
 * children and rebuilds them through addLabel, which styles each label, stores a LabelTag and
 * wires its click through bindClick. onMeasure and onLayout walk the visible children with the
 * same wrapping rule, so the rows found when measuring are the rows drawn. The text colour and
 * listener live in fields, are pushed to existing children when changed and are read by labels
 * added later.
 */
package com.ty.zhaopin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * 标签控件. Labels are TextViews laid out left to right, wrapping to a new row when the width is
 * used up. Each label keeps its text and position in its tag, so removeAllViews() is all it takes
 * to clear them.
 */
public class LabelsView extends ViewGroup {
    /**
     * Used both as the horizontal gap between labels and as the vertical gap between rows.
     */
    private final int mSpace;        // 标签间距
    private final int mPaddingH;
    private final int mPaddingV;
    private int mTextColor = Color.parseColor("#5F6976");
    private OnLabelClickListener mListener;

    public interface OnLabelClickListener {
        /**
         * @param label    被点击的标签
         * @param data     标签文字
         * @param position 标签位置
         */
        void onLabelClick(TextView label, String data, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = dp(8);
        mPaddingH = dp(8);
        mPaddingV = dp(3);
    }

    /**
     * Replaces the labels; position i is the i-th entry.
     */
    public void setLabels(List<String> labels) {
        // Old labels are removed first, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            addLabel(labels.get(i), i);
        }
    }

    public void setLabels(String[] labels) {
        setLabels(labels == null ? null : Arrays.asList(labels));
    }

    /**
     * Appends one label; position is what the click listener reports for it.
     */
    public void addLabel(String text, int position) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(mTextColor);
        label.setGravity(Gravity.CENTER);
        // Single line with an end ellipsis: a label wider than the row is cut rather than wrapped.
        label.setSingleLine();
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F4F5F7"));
        bg.setCornerRadius(dp(2));
        label.setBackground(bg);
        label.setTag(new LabelTag(text, position));
        bindClick(label);
        addView(label);
    }

    public void setLabelTextColor(int color) {
        mTextColor = color;
        // Only TextView children are recoloured; mTextColor also covers labels added later.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mListener = listener;
        // Rebinds every existing child, so labels added before the listener become clickable.
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i));
        }
    }

    /**
     * Labels only take taps once a listener is set; before that touches reach the parent.
     */
    private void bindClick(View label) {
        if (mListener == null) {
            // setOnClickListener marks a view clickable even when given null, hence the explicit
            // setClickable(false) after it.
            label.setOnClickListener(null);
            label.setClickable(false);
            return;
        }
        label.setOnClickListener(v -> {
            if (mListener != null) {
                LabelTag tag = (LabelTag) v.getTag();
                mListener.onLabelClick((TextView) v, tag.data, tag.position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean unlimited = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        // With an UNSPECIFIED width there is no limit, so every label stays on one row.
        int lineMax = unlimited ? Integer.MAX_VALUE : maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding from the spec, so a label is never
            // measured wider than the content width.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // 换行
            if (x > 0 && x + w > lineMax) {
                height += lineHeight + mSpace;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            // The gap is added after widest is taken, so a trailing gap never counts toward the
            // width.
            x += mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
        // Example: with content width 200, gap 8 and labels 90, 90 and 50 wide, the second label
        // ends at 188 and the third would end at 246, so the third opens a second row. widest is
        // then 188, and the height is both row heights plus 8.
        height += lineHeight;
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates; since x starts at the left padding, it
        // matches the content width used by onMeasure.
        int lineMax = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > lineMax) {
                y += lineHeight + mSpace;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private static class LabelTag {
        /**
         * The position is the value given to addLabel, not the current child index.
         */
        final String data;
        final int position;

        LabelTag(String data, int position) {
            this.data = data;
            this.position = position;
        }
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 3dp at density 2.75 is 8.25, and adding 0.5 then truncating
        // gives 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
