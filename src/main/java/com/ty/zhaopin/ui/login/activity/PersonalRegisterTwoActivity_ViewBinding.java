/*
 * Connects the work-experience activity's annotated fields to views found by id under a root view.
 * Clicks on seven views are routed to onViewClicked. Two of those views are also fields, five
 * layout rows are click targets only, and five text views are fields only. unbind reverses the
 * setup once, clearing every field, detaching each listener and dropping its own references, and a
 * second call throws.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class PersonalRegisterTwoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings that have already been cleared.
   */
  private PersonalRegisterTwoActivity target;

  /**
   * Every view with a listener is remembered so unbind can detach it.
   */
  private View tvRightBarView;
  private View tvNextView;
  private View llCompanyNameView;
  private View llStartDateView;
  private View llEndDateView;
  private View llJobNameView;
  private View llJobDescView;

  public PersonalRegisterTwoActivity_ViewBinding(PersonalRegisterTwoActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalRegisterTwoActivity_ViewBinding(final PersonalRegisterTwoActivity target,
      View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view is not a TextView; the description string
    // appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The skip view is both a field and a click target, so it is found once, cast, stored, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // The debouncing listener ignores repeat clicks until the current one finishes, so a double
    // tap does not open two pickers or send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only display values that onViewClicked, onActivityResult and the event handler
    // write.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvJobDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tvJobDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows carry no field; each keeps just a view reference and a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_company_name, "method 'onViewClicked'");
    llCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    llEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_name, "method 'onViewClicked'");
    llJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_desc, "method 'onViewClicked'");
    llJobDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalRegisterTwoActivity target = this.target;
    // Calling unbind twice fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding.
    target.tvTitle = null;
    target.tvRightBar = null;
    target.tvCompanyName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvJobName = null;
    target.tvJobDesc = null;
    target.tvNext = null;

    // Removing the listeners keeps clicks on views that outlive the binding from calling back into
    // the activity.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llCompanyNameView.setOnClickListener(null);
    llCompanyNameView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llJobNameView.setOnClickListener(null);
    llJobNameView = null;
    llJobDescView.setOnClickListener(null);
    llJobDescView = null;
  }
}
