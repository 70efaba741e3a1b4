/*
 * Binds the interview-schedule activity's views by id into its fields and wires one debounced
 * click to it. Construction looks up every required view and attaches the listener. unbind()
 * clears them again and may run only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class PersonInterviewScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a second call.
   */
  private PersonInterviewScheduleActivity target;

  /**
   * Kept so unbind() can detach the click listener, since the activity has no field for this view.
   */
  private View tvViewButton;

  @UiThread
  public PersonInterviewScheduleActivity_ViewBinding(PersonInterviewScheduleActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInterviewScheduleActivity_ViewBinding(final PersonInterviewScheduleActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.calendarRecycler = Utils.findRequiredViewAsType(source, R.id.calendar_recycler, "field 'calendarRecycler'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_view, "method 'onViewClicked'");
    tvViewButton = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked() is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInterviewScheduleActivity target = this.target;
    // A second unbind() fails fast instead of clearing views that are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.calendarRecycler = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;

    // Detaching the listener stops the view's reference to the activity through the anonymous
    // listener.
    tvViewButton.setOnClickListener(null);
    tvViewButton = null;
  }
}
