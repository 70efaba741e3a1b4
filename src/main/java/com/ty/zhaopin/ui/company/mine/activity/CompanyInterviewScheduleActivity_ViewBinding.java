/*
 * Wires CompanyInterviewScheduleActivity's views to its fields and one click handler, and undoes
 * that wiring on unbind. The constructor looks up each view by ID under a root view and fails at
 * once if one is missing or of the wrong type. It also puts a debounced listener on tv_view that
 * calls onViewClicked. unbind may run only once, after binding, and clears the activity fields and
 * that listener so the activity no longer holds the views.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class CompanyInterviewScheduleActivity_ViewBinding implements Unbinder {
  private CompanyInterviewScheduleActivity target;

  private View tvView;

  /**
   * With no root given, the search runs under the activity window's decor view, so the content
   * layout must already be set when this runs.
   */
  public CompanyInterviewScheduleActivity_ViewBinding(CompanyInterviewScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInterviewScheduleActivity_ViewBinding(
      final CompanyInterviewScheduleActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.calendarRecycler = Utils.findRequiredViewAsType(source, R.id.calendar_recycler, "field 'calendarRecycler'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_view, "method 'onViewClicked'");
    // The clicked view has no field on the activity, so it is kept here; unbind needs it to remove
    // the listener.
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInterviewScheduleActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.calendarRecycler = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;

    tvView.setOnClickListener(null);
    tvView = null;
  }
}
