/*
 * Fills the fragment's three bound view fields from the inflated layout by id, and sets them back
 * to null when unbind is called.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class CompanyMineReleaseRewardItemFragment_ViewBinding implements Unbinder {
  private CompanyMineReleaseRewardItemFragment target;

  public CompanyMineReleaseRewardItemFragment_ViewBinding(CompanyMineReleaseRewardItemFragment target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails when the layout has no view with that id or the
    // view is of another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyMineReleaseRewardItemFragment target = this.target;
    // Unbinding is allowed only once; target is cleared next, so a second call reaches this guard
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
