/*
 * Finds the fragment's swipe list, empty-text view and refresh layout by id in its inflated
 * layout, assigns them to its fields, and sets them back to null when unbound.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ResumeListItemFragment_ViewBinding implements Unbinder {
  private ResumeListItemFragment target;

  public ResumeListItemFragment_ViewBinding(ResumeListItemFragment target, View source) {
    this.target = target;

    // The recycler lookup needs that element to be a SwipeRecyclerView; a missing id or a
    // different class throws with the field name.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResumeListItemFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
