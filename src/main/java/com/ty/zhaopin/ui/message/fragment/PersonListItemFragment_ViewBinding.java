/*
 * Binds the recycler, empty-text and refresh-layout views of a PersonListItemFragment layout to
 * its fields, and clears them in unbind. Each lookup fails if its id is missing or the view has
 * the wrong type.
 */
package com.ty.zhaopin.ui.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PersonListItemFragment_ViewBinding implements Unbinder {
  private PersonListItemFragment target;

  @UiThread
  public PersonListItemFragment_ViewBinding(PersonListItemFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListItemFragment target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
