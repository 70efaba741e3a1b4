/*
 * Binds InvoiceListActivity's title, list, empty-state text and refresh layout by id, from the
 * window decor view or a given root. unbind nulls all four fields and throws if called a second
 * time. Every one of the four ids must exist with the expected view type, or binding throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class InvoiceListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind clears it. A null value makes any further unbind throw.
     */
    private InvoiceListActivity target;

    public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The refresh layout is looked up as SmartRefreshLayout, so the layout must use that class
        // for this id.
        target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recycler = null;
        target.tvEmpty = null;
        target.lyRefresh = null;
    }
}
