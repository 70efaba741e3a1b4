package com.ty.zhaopin.widget.tablayout;

/**
 * 标签选中回调
 */
public interface OnTabSelectListener {
    /**
     * A different tab was tapped.
     */
    void onTabSelect(int position);

    /**
     * The tab that is already selected was tapped again.
     */
    void onTabReselect(int position);
}
