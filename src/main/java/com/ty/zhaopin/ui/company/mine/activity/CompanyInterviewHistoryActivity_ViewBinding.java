/*
 * Looks up CompanyInterviewHistoryActivity's four annotated views by id and checked type, binding
 * against the window's decor view when given only the activity. unbind nulls them and throws if it
 * is called a second time.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class CompanyInterviewHistoryActivity_ViewBinding implements Unbinder {
  private CompanyInterviewHistoryActivity target;

  public CompanyInterviewHistoryActivity_ViewBinding(CompanyInterviewHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInterviewHistoryActivity_ViewBinding(CompanyInterviewHistoryActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each of these ids must exist in the layout the activity inflates, or the lookup fails when
    // the binding is built.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyInterviewHistoryActivity target = this.target;
    // target doubles as the bound flag, so the views are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
