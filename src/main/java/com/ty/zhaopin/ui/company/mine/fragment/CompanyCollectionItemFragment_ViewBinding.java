/*
 * Binds the collection list fragment's recycler view, empty-state text, refresh layout and search
 * field from an inflated layout, then clears them again. The constructor fills the target's fields
 * by id and type, and unbind() nulls them; unbind() is valid once per binding.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class CompanyCollectionItemFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks the binding as already cleared, which makes a second
   * unbind() throw.
   */
  private CompanyCollectionItemFragment target;

  public CompanyCollectionItemFragment_ViewBinding(CompanyCollectionItemFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
  }

  @Override
  public void unbind() {
    CompanyCollectionItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
    target.etSearch = null;
  }
}
