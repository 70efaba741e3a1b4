/*
 * Butter Knife binding that fills the fragment's recycler, tvEmpty and lyRefresh fields from views
 * found by id in source, failing when a view is missing or has the wrong type. unbind nulls those
 * fields and the held target, so a second call throws IllegalStateException.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class RewardManageItemFragment_ViewBinding implements Unbinder {
  private RewardManageItemFragment target;

  public RewardManageItemFragment_ViewBinding(RewardManageItemFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardManageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
