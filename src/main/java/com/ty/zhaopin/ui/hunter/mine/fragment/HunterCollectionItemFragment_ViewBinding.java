/*
 * ButterKnife binding that fills the collection fragment's four view fields from the inflated
 * layout and clears them again on unbind.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class HunterCollectionItemFragment_ViewBinding implements Unbinder {
  private HunterCollectionItemFragment target;

  public HunterCollectionItemFragment_ViewBinding(HunterCollectionItemFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
  }

  @Override
  public void unbind() {
    HunterCollectionItemFragment target = this.target;
    // A second unbind is rejected; clearing the fields afterwards stops the fragment from holding
    // views after its layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
    target.etSearch = null;
  }
}
