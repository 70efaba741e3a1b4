/*
 * Stores the recycler, empty-text view and refresh layout of a PersonalSearchResultItemFragment
 * from a given root view, and nulls them on unbind. It sets no listeners and has no decor-view
 * constructor, so the caller always supplies the root.
 */
package com.ty.zhaopin.ui.personal.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class PersonalSearchResultItemFragment_ViewBinding implements Unbinder {
  private PersonalSearchResultItemFragment target;

  public PersonalSearchResultItemFragment_ViewBinding(PersonalSearchResultItemFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonalSearchResultItemFragment target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
