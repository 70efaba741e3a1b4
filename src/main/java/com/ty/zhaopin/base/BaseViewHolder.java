/*
 * Binds ButterKnife fields from the given view; type is set only by the two-argument constructor,
 * and position is never set here.
 */
package com.ty.zhaopin.base;

import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder {
    public int position;
    public int type;

    public BaseViewHolder(View view, int type) {
        this.type = type;
        ButterKnife.bind(this, view);
    }

    public BaseViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
