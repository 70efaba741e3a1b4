/*
 * Binds the RecyclerView list, the empty-state TextView and the SmartRefreshLayout of
 * HunterMineRewardItemFragment by id through ButterKnife. The constructor fills all three fields
 * from the source view and fails if any id is absent or has the wrong type. unbind nulls the
 * fields and drops the target reference.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class HunterMineRewardItemFragment_ViewBinding implements Unbinder {
  private HunterMineRewardItemFragment target;

  public HunterMineRewardItemFragment_ViewBinding(HunterMineRewardItemFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HunterMineRewardItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind call fail before it touches the fields.
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
