/*
 * Connects MineReleaseRewardItemFragment's recycler, tvEmpty and lyRefresh fields to the views
 * with matching ids in the given root view, and unbind sets all three back to null.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class MineReleaseRewardItemFragment_ViewBinding implements Unbinder {
    private MineReleaseRewardItemFragment target;

    public MineReleaseRewardItemFragment_ViewBinding(MineReleaseRewardItemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineReleaseRewardItemFragment target = this.target;
        // A second unbind throws rather than passing silently. After unbinding, the fragment's
        // success callbacks find tvEmpty null and return early.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.tvEmpty = null;
        target.lyRefresh = null;
    }
}
