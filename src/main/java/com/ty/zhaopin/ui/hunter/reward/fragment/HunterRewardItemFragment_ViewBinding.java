/*
 * Binds the fragment's list, empty-text and refresh views by id from the given root view and
 * assigns them to its fields. unbind sets those fields back to null and can run only once per
 * binding.
 */
package com.ty.zhaopin.ui.hunter.reward.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class HunterRewardItemFragment_ViewBinding implements Unbinder {
    private HunterRewardItemFragment target;

    public HunterRewardItemFragment_ViewBinding(HunterRewardItemFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails here instead of later.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HunterRewardItemFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.tvEmpty = null;
        target.lyRefresh = null;
    }
}
