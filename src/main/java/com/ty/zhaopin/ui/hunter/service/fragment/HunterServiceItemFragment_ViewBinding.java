/*
 * Binds the list, empty-state label and refresh layout to HunterServiceItemFragment, and clears
 * them in unbind.
 */
package com.ty.zhaopin.ui.hunter.service.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class HunterServiceItemFragment_ViewBinding implements Unbinder {
  private HunterServiceItemFragment target;

  public HunterServiceItemFragment_ViewBinding(HunterServiceItemFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails during binding.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HunterServiceItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks this binding as used up, so any later unbind throws.
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
