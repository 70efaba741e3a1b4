/*
 * Binds the list, empty-state label and refresh layout of CompanyAcceptRewardItemFragment to views
 * found by id under the given root view, and clears them on unbind. Any of the three ids missing
 * or of the wrong type makes the constructor throw.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class CompanyAcceptRewardItemFragment_ViewBinding implements Unbinder {
  private CompanyAcceptRewardItemFragment target;

  public CompanyAcceptRewardItemFragment_ViewBinding(CompanyAcceptRewardItemFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyAcceptRewardItemFragment target = this.target;
    // Unbinding twice throws, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
