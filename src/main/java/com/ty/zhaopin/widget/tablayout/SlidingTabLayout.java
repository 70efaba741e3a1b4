/*
 * Tab strip bound to a ViewPager. setViewPager registers pageListener and rebuilds one padded
 * TextView per adapter page. While the pager scrolls, pageListener stores the page and fraction in
 * currentTab and currentOffset, which both the scroll position and the indicator drawn in onDraw
 * read, and onPageSelected restyles the titles. Taps go through setCurrentTab, which moves the
 * pager and restyles right away.
 */
package com.ty.zhaopin.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ty.zhaopin.R;

/**
 * 跟随 ViewPager 滑动的标签栏. One tab per page, titled by the adapter's getPageTitle; the selected
 * title is bold and dark, and an indicator line under it follows the pager while swiping. Tapping
 * a tab switches the page. The strip scrolls horizontally when the titles do not fit.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorWidth;
    private final int indicatorHeight;
    private final int tabPadding;
    private ViewPager viewPager;
    /**
     * The page the pager reports as position while scrolling, or the chosen page when set
     * directly.
     */
    private int currentTab;
    /**
     * Fraction from 0 to 1 of the way from currentTab toward the next tab.
     */
    private float currentOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentTab = position;
            currentOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport lets the container stretch to the full width when the tabs are narrower
        // than the strip.
        setFillViewport(true);
        // Without this the ViewGroup skips its own drawing and onDraw would never paint the
        // indicator.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorWidth = dp(20);
        indicatorHeight = dp(3);
        tabPadding = dp(15);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.blue));
    }

    /**
     * Attach after the pager has its adapter, so the titles can be read.
     */
    public void setViewPager(ViewPager vp) {
        // The old pager's listener is removed so switching pagers does not leave two sources
        // updating this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * 根据 adapter 重建标签
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Clamps the pager's item into the tab range, with no pages giving 0; e.g. item 5 with 3
        // pages gives 2.
        currentTab = viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0));
        currentOffset = 0;
        updateTabStyles(currentTab);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        currentOffset = 0;
        if (viewPager != null) {
            // Moving the pager also fires pageListener, which then overwrites currentTab and
            // currentOffset while it scrolls.
            viewPager.setCurrentItem(position);
        }
        updateTabStyles(position);
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean isSelected = i == selected;
            tab.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.color_333333 : R.color.color_5f6976));
            tab.setTypeface(Typeface.DEFAULT, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
        scrollToCurrentTab();
        invalidate();
    }

    /**
     * Keeps the current tab roughly centred while it moves.
     */
    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Example: a tab at left 300 with width 100, offset 0.5 and strip width 400 scrolls to 300
        // + 50 - 150 = 200; the scroll view clamps scrollTo to its content range.
        int offset = (int) (currentOffset * tab.getWidth());
        scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Example: tab centres at 50 and 150 with offset 0.25 put the indicator centre at 75.
        if (next != null && currentOffset > 0) {
            // 滑动时指示器在两个标签之间插值
            center += currentOffset * ((next.getLeft() + next.getRight()) / 2f - center);
        }
        // The 20 dp by 3 dp indicator sits on the bottom padding edge with fully rounded ends.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRoundRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs again after layout, because tab positions and widths are zero until laid out
        // and an earlier scroll would be off.
        scrollToCurrentTab();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
