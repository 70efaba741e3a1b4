/*
 * Binds the four views that MineCollectionListActivity declares with @BindView. It looks each one
 * up by id inside a root view and casts it to the field's type, and unbind sets the same fields
 * back to null. The one-argument constructor uses the window's decor view as the root, so it only
 * works after the content view is set.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class MineCollectionListActivity_ViewBinding implements Unbinder {
  private MineCollectionListActivity target;

  public MineCollectionListActivity_ViewBinding(MineCollectionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectionListActivity_ViewBinding(MineCollectionListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineCollectionListActivity target = this.target;
    // unbind works once. A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.tvTitle = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
