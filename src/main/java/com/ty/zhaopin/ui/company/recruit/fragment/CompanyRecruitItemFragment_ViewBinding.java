/*
 * Connects a CompanyRecruitItemFragment to its layout. The constructor looks up the recycler, the
 * empty-state text and the refresh layout in the root view and stores them in the fragment's
 * fields, and unbind later nulls those fields so the fragment no longer holds the views.
 */
package com.ty.zhaopin.ui.company.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class CompanyRecruitItemFragment_ViewBinding implements Unbinder {
  private CompanyRecruitItemFragment target;

  @UiThread
  public CompanyRecruitItemFragment_ViewBinding(CompanyRecruitItemFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyRecruitItemFragment target = this.target;
    // Clearing target first means a second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
