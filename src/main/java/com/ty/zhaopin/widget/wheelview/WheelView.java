/*
 * A vertical picker that draws a list of strings around a fixed middle band and turns drags and
 * flings into one pixel offset, scrollOffset, from which both drawing and the selected index
 * follow. Touch events move the offset directly or start an OverScroller fling, and computeScroll
 * feeds the scroller's position back each frame. When the scroller stops, computeScroll calls
 * settle, which either starts a short snap to the nearest entry or, once aligned, commits
 * currentIndex and reports the change.
 */
package com.ty.zhaopin.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器. Shows a few entries around the selected one, which sits between two lines in the
 * middle. Drag or fling to scroll; it always settles on an entry, and the listener is told when a
 * user scroll lands on a different index. setEntries and setCurrentIndex do not notify.
 */
public class WheelView extends View {
    /**
     * Half of this count plus one, integer-divided (5 / 2 + 1 = 3 rows), is the distance at which
     * drawItem reaches its faintest alpha; the wanted height is itemHeight times this count.
     */
    protected static final int VISIBLE_ITEMS = 5;   // 可见条目数 (奇数)

    public interface OnWheelChangedListener {
        void onChanged(WheelView view, int oldIndex, int newIndex);
    }

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row pitch in pixels (40 dp); every conversion between offset and index divides or multiplies
     * by it.
     */
    protected final int itemHeight;
    protected final List<String> entries = new ArrayList<>();
    /**
     * Scroll position in pixels: entry i is centred when scrollOffset == i * itemHeight.
     */
    protected int scrollOffset;
    /**
     * Index last committed by settle or setCurrentIndex; it lags behind scrollOffset while a drag
     * or fling is under way.
     */
    private int currentIndex;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Y of the previous touch event, so each ACTION_MOVE adds only the distance moved since then.
     */
    private float lastY;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        itemHeight = dp(40);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(dp(1));
    }

    public void setEntries(List<String> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        // 条目变少时保持索引有效
        setCurrentIndex(currentIndex);
        // Measured width depends on the widest entry, so a new list needs a new measure pass.
        requestLayout();
    }

    public void setCurrentIndex(int index) {
        // Stops a running fling or snap, so computeScroll cannot overwrite the offset set below.
        scroller.forceFinished(true);
        // Clamps to 0..size-1; with no entries size-1 is -1, so the index becomes 0 and the offset
        // 0.
        currentIndex = Math.max(0, Math.min(index, entries.size() - 1));
        scrollOffset = currentIndex * itemHeight;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Height the wheel wants when the layout does not fix it.
     */
    protected int getWheelHeight() {
        return itemHeight * VISIBLE_ITEMS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (String s : entries) {
            width = Math.max(width, (int) textPaint.measureText(s));
        }
        // Widest text plus 32 dp of margin plus padding; resolveSize then lets an EXACTLY or
        // AT_MOST spec override this.
        width += dp(32) + getPaddingLeft() + getPaddingRight();
        int height = getWheelHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Walks VISIBLE_ITEMS rows on either side of the nearest index; e.g. itemHeight 100 and
        // scrollOffset 250 give indices -3..7, clamped to 0..7. With no entries the upper bound is
        // -1 and nothing is drawn.
        int first = scrollOffset / itemHeight - VISIBLE_ITEMS;
        int last = scrollOffset / itemHeight + VISIBLE_ITEMS;
        for (int i = Math.max(0, first); i <= Math.min(last, entries.size() - 1); i++) {
            drawItem(canvas, entries.get(i), i * itemHeight - scrollOffset, centerX, centerY);
        }
        // 选中区域的上下分割线
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    /**
     * Draws one entry whose centre is offset pixels below (negative: above) the middle line.
     */
    protected void drawItem(Canvas canvas, String text, float offset, float centerX, float centerY) {
        // E.g. an offset of one itemHeight gives distance 1/3 and alpha 1 - 0.7/3 ≈ 0.77; three
        // rows or more away, distance caps at 1 and alpha at 0.3.
        float distance = Math.min(1f, Math.abs(offset) / (itemHeight * (VISIBLE_ITEMS / 2 + 1f)));
        applyItemColor(offset, 1f - 0.7f * distance);
        canvas.drawText(text, centerX, centerY + offset - textCenterShift(), textPaint);
    }

    /**
     * 选中项深色, 其余灰色; alpha (0..1) fades entries further from the middle.
     */
    protected void applyItemColor(float offset, float alpha) {
        // Only the row within half an item of the middle gets the dark colour; alpha is set after
        // the colour because setColor also replaces the paint's alpha.
        textPaint.setColor(Math.abs(offset) < itemHeight / 2f ? Color.parseColor("#333333") : Color.parseColor("#979DA5"));
        textPaint.setAlpha((int) (255 * alpha));
    }

    /**
     * Baseline shift that centres the text vertically on a y coordinate.
     */
    protected float textCenterShift() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so e.g. ascent -30 and descent 8 give -11;
        // subtracting it puts the baseline 11 px below y, centring the glyphs on y.
        return (fm.ascent + fm.descent) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (entries.isEmpty()) {
            // Returning false declines the gesture, so an empty wheel neither scrolls nor receives
            // the rest of the event stream.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up by 10 px raises the offset by 10, bringing later entries
                // towards the middle; clamp keeps it within 0..maxOffset.
                scrollOffset = clamp(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second, capped at the system maximum fling velocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because an upward fling (negative y velocity) must
                    // increase the offset; the fling's bounds 0..maxOffset keep it within the
                    // entries.
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    invalidate();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // This returns false once the scroller is finished, so settle runs only on the frame where
        // the animation ends; a fling stopped by ACTION_DOWN is settled when the finger lifts
        // instead.
        if (scroller.computeScrollOffset()) {
            scrollOffset = clamp(scroller.getCurrY());
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * 对齐到最近的条目; once there, the new index is reported.
     */
    private void settle() {
        // E.g. itemHeight 120 and offset 190: 190/120 ≈ 1.58 rounds to 2, so the target is 240 and
        // a 50 px snap runs over 200 ms, after which computeScroll calls settle again and finds
        // the offset aligned.
        int index = Math.round(scrollOffset / (float) itemHeight);
        int target = index * itemHeight;
        if (target != scrollOffset) {
            scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
            invalidate();
            return;
        }
        // Reached only when aligned, so the listener sees the old and new index once the wheel has
        // come to rest.
        int old = currentIndex;
        currentIndex = index;
        if (old != index && listener != null) {
            listener.onChanged(this, old, index);
        }
    }

    private int maxOffset() {
        // With no entries, max(0, -itemHeight) keeps the upper bound at 0.
        return Math.max(0, (entries.size() - 1) * itemHeight);
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(offset, maxOffset()));
    }

    protected int dp(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; e.g. 1 dp at density 1.5 gives 2
        // px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
