/*
 * Concrete view holder that just passes the item view to
 * BaseRecyclerViewAdapter.SparseArrayViewHolder.
 */
package com.ty.zhaopin.base;

import android.view.View;

public class BaseRecyclerViewHolder extends BaseRecyclerViewAdapter.SparseArrayViewHolder {
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
