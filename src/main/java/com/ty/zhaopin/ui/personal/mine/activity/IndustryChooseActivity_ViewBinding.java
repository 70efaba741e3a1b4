/*
 * Connects an IndustryChooseActivity to its layout. It looks up the title, bar, recycler,
 * empty-text and refresh views under a root view, stores them in the activity's fields, and unbind
 * clears them. No click listeners are attached here.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class IndustryChooseActivity_ViewBinding implements Unbinder {
  private IndustryChooseActivity target;

  public IndustryChooseActivity_ViewBinding(IndustryChooseActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public IndustryChooseActivity_ViewBinding(IndustryChooseActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IndustryChooseActivity target = this.target;
    // unbind can run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlBar = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
