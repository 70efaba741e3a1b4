/*
 * Binds the interview history screen's title, list, empty text and refresh layout to the activity
 * fields, throwing if a view is missing or of the wrong type. unbind nulls those fields again.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class PersonInterviewHistoryActivity_ViewBinding implements Unbinder {
    private PersonInterviewHistoryActivity target;

    public PersonInterviewHistoryActivity_ViewBinding(PersonInterviewHistoryActivity target) {
        // Takes the views from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonInterviewHistoryActivity_ViewBinding(PersonInterviewHistoryActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PersonInterviewHistoryActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recycler = null;
        target.tvEmpty = null;
        target.lyRefresh = null;
    }
}
