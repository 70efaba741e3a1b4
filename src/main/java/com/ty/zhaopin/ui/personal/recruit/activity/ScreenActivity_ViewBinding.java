/*
 * Looks up the views of a ScreenActivity under a root view, stores them in the activity's fields,
 * and sends clicks on the clear and confirm text views to the activity's onViewClicked. The
 * two-argument constructor does all the work, and the one-argument form supplies the window's
 * decor view as the root. unbind reverses the wiring: it nulls the fields and detaches both
 * listeners. It can run only once, because it clears the target first and throws if the target is
 * already null.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * Held only so unbind can remove the click listener set on the clear view.
   */
  private View view7f0903c0;

  /**
   * Held only so unbind can remove the click listener set on the confirm view.
   */
  private View view7f0903d4;

  public ScreenActivity_ViewBinding(ScreenActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.eduRecycler = Utils.findRequiredViewAsType(source, R.id.edu_recycler, "field 'eduRecycler'", RecyclerView.class);
    target.salaryRecycler = Utils.findRequiredViewAsType(source, R.id.salary_recycler, "field 'salaryRecycler'", RecyclerView.class);
    target.expRecycler = Utils.findRequiredViewAsType(source, R.id.exp_recycler, "field 'expRecycler'", RecyclerView.class);
    target.industryRecycler = Utils.findRequiredViewAsType(source, R.id.industry_recycler, "field 'industryRecycler'", RecyclerView.class);
    target.scaleRecycler = Utils.findRequiredViewAsType(source, R.id.scale_recycler, "field 'scaleRecycler'", RecyclerView.class);
    // One lookup serves both the field and the listener, so the same view instance is cast, stored
    // and wired.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f0903c0 = view;
    // The debouncing listener ignores clicks that follow too quickly after another, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScreenActivity target = this.target;
    // A second unbind fails here instead of nulling fields of an activity that may already be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.eduRecycler = null;
    target.salaryRecycler = null;
    target.expRecycler = null;
    target.industryRecycler = null;
    target.scaleRecycler = null;
    target.tvClear = null;
    target.tvConfirm = null;

    // Removing the listeners drops the anonymous classes' hold on the old target.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
