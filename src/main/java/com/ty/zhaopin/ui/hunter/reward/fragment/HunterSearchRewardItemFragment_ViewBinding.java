/*
 * Binds the fragment's three view fields by looking up each id in source, failing if a view is
 * missing or of the wrong type; unbind sets the fields back to null.
 */
package com.ty.zhaopin.ui.hunter.reward.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class HunterSearchRewardItemFragment_ViewBinding implements Unbinder {
  private HunterSearchRewardItemFragment target;

  public HunterSearchRewardItemFragment_ViewBinding(HunterSearchRewardItemFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HunterSearchRewardItemFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
