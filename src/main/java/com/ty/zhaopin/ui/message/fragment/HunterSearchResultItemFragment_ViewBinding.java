/*
 * Looks up the recycler, the empty-text view and the refresh layout by id in the given root view
 * and assigns them to the fragment's fields; findRequiredViewAsType fails if a view is missing or
 * of the wrong type. unbind nulls those fields and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.ty.zhaopin.ui.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class HunterSearchResultItemFragment_ViewBinding implements Unbinder {
  private HunterSearchResultItemFragment target;

  public HunterSearchResultItemFragment_ViewBinding(HunterSearchResultItemFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HunterSearchResultItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
