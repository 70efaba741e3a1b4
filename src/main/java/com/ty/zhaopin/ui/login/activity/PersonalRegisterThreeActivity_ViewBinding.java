/*
 * Connects the activity's annotated fields to views found by id under a root view, and routes
 * clicks on six of those views to onViewClicked. Two views are both fields and click targets, four
 * layout rows are click targets only, and the title is a field only. unbind reverses all of this
 * once: it clears the fields, detaches the listeners and drops its own references.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class PersonalRegisterThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings have already
   * been released.
   */
  private PersonalRegisterThreeActivity target;

  /**
   * Views with listeners are kept here only so unbind can detach those listeners later.
   */
  private View tvRightBarView;
  private View tvNextView;
  private View llEducationLevelView;
  private View llSchoolMajorView;
  private View llSchoolDateView;
  private View llSchoolNameView;

  public PersonalRegisterThreeActivity_ViewBinding(PersonalRegisterThreeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalRegisterThreeActivity_ViewBinding(final PersonalRegisterThreeActivity target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view is not a TextView; the quoted text names the field
    // in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the view is found once,
    // cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, which keeps a quick double tap from running onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvEducationLevel = Utils.findRequiredViewAsType(source, R.id.tv_education_level, "field 'tvEducationLevel'", TextView.class);
    target.tvSchoolMajor = Utils.findRequiredViewAsType(source, R.id.tv_school_major, "field 'tvSchoolMajor'", TextView.class);
    target.tvSchoolDate = Utils.findRequiredViewAsType(source, R.id.tv_school_date, "field 'tvSchoolDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout rows have no field, so only the view reference and its listener are kept.
    view = Utils.findRequiredView(source, R.id.ll_education_level, "method 'onViewClicked'");
    llEducationLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_major, "method 'onViewClicked'");
    llSchoolMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_date, "method 'onViewClicked'");
    llSchoolDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_name, "method 'onViewClicked'");
    llSchoolNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalRegisterThreeActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvRightBar = null;
    target.tvSchoolName = null;
    target.tvEducationLevel = null;
    target.tvSchoolMajor = null;
    target.tvSchoolDate = null;
    target.tvNext = null;

    // Detaching the listeners stops a view that lives on from calling into the activity.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llEducationLevelView.setOnClickListener(null);
    llEducationLevelView = null;
    llSchoolMajorView.setOnClickListener(null);
    llSchoolMajorView = null;
    llSchoolDateView.setOnClickListener(null);
    llSchoolDateView = null;
    llSchoolNameView.setOnClickListener(null);
    llSchoolNameView = null;
  }
}
