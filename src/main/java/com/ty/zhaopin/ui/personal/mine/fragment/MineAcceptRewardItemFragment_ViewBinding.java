/*
 * Connects MineAcceptRewardItemFragment to its layout with ButterKnife. The constructor finds
 * recycler, tv_empty and ly_refresh in the source view, failing if any of them is missing or has
 * another type, and fills the fragment's fields. unbind nulls those fields and the target, so a
 * second unbind throws IllegalStateException, and the fragment must not touch these views
 * afterwards.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class MineAcceptRewardItemFragment_ViewBinding implements Unbinder {
  private MineAcceptRewardItemFragment target;

  public MineAcceptRewardItemFragment_ViewBinding(MineAcceptRewardItemFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineAcceptRewardItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
