/*
 * Binds RewardItemFragment's list, empty-state label and refresh layout from the inflated view,
 * and throws with the quoted field description when a required id is missing or has the wrong
 * type. unbind nulls those fields and clears its target, so calling it a second time throws
 * IllegalStateException.
 */
package com.ty.zhaopin.ui.personal.reward.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class RewardItemFragment_ViewBinding implements Unbinder {
  private RewardItemFragment target;

  public RewardItemFragment_ViewBinding(RewardItemFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
