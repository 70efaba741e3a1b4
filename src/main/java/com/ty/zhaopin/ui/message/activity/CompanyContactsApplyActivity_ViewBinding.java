/*
 * Connects the four @BindView views of CompanyContactsApplyActivity to its fields and clears them
 * again on unbind. Each lookup by id fails at once if the view is missing or has another type, so
 * the layout must contain all four.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class CompanyContactsApplyActivity_ViewBinding implements Unbinder {
  private CompanyContactsApplyActivity target;

  @UiThread
  public CompanyContactsApplyActivity_ViewBinding(CompanyContactsApplyActivity target) {
    // Uses the activity's decor view as the root to search, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyContactsApplyActivity_ViewBinding(CompanyContactsApplyActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyContactsApplyActivity target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
