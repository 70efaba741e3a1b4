/*
 * Binds PersonalRegisterFiveActivity's title, five value labels and finish button to views under a
 * root, the decor view by default, and attaches debounced listeners to six views: the finish
 * button and the five picker rows. Every listener calls the same onViewClicked, so the activity
 * tells the six apart by view id. A missing id or a view of another type throws
 * IllegalStateException while binding. unbind clears the seven fields, detaches all six listeners
 * and may run only once.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds PersonalRegisterFiveActivity's value labels; the five picker rows and the finish button
 * go to onViewClicked.
 */
public class PersonalRegisterFiveActivity_ViewBinding implements Unbinder {
  private PersonalRegisterFiveActivity target;

  /**
   * These six views are kept only so unbind can detach their listeners.
   */
  private View tvFinishView;

  private View llJobStateView;

  private View llPostExpectView;

  private View llIndustryExpectView;

  private View llCityView;

  private View llSalaryView;

  public PersonalRegisterFiveActivity_ViewBinding(PersonalRegisterFiveActivity target) {
    // The decor view is searched, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalRegisterFiveActivity_ViewBinding(final PersonalRegisterFiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Labels get no listener here; only the rows and the finish button do.
    target.tvJobState = Utils.findRequiredViewAsType(source, R.id.tv_job_state, "field 'tvJobState'", TextView.class);
    target.tvPostExpect = Utils.findRequiredViewAsType(source, R.id.tv_post_expect, "field 'tvPostExpect'", TextView.class);
    target.tvIndustryExpect = Utils.findRequiredViewAsType(source, R.id.tv_industry_expect, "field 'tvIndustryExpect'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // Debounced, so a double tap submits the expectation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picker rows are click targets only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ll_job_state, "method 'onViewClicked'");
    // Only the click target is stored, for unbind; no activity field changes.
    llJobStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each row repeats the same find, store and listen steps with its own id; a new row needs a
    // field here, the same steps and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.ll_post_expect, "method 'onViewClicked'");
    llPostExpectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry_expect, "method 'onViewClicked'");
    llIndustryExpectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salary, "method 'onViewClicked'");
    llSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalRegisterFiveActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven activity fields are cleared here; the five rows never had fields.
    target.tvTitle = null;
    target.tvJobState = null;
    target.tvPostExpect = null;
    target.tvIndustryExpect = null;
    target.tvCity = null;
    target.tvSalary = null;
    target.tvFinish = null;

    // Each kept view loses its listener and is dropped, so this binding holds no views after
    // unbind.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    llJobStateView.setOnClickListener(null);
    llJobStateView = null;
    llPostExpectView.setOnClickListener(null);
    llPostExpectView = null;
    llIndustryExpectView.setOnClickListener(null);
    llIndustryExpectView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llSalaryView.setOnClickListener(null);
    llSalaryView = null;
  }
}
