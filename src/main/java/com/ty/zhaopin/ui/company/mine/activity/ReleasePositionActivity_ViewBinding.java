/*
 * Wires the release-position screen's layout views into a ReleasePositionActivity and sends their
 * clicks back to it. The two-argument constructor looks up each id under a root view, stores typed
 * references in the activity's fields and attaches a debouncing listener that forwards every click
 * to the one onViewClicked method. The binding keeps its own reference to each clickable view, so
 * unbind can later null the activity's fields and detach every listener. Binding must happen after
 * the layout is inflated, because a lookup of an id not yet in the tree fails.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.BackView;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class ReleasePositionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private ReleasePositionActivity target;

  /**
   * Each view field below holds a clickable view only so unbind can remove its listener, since the
   * activity's own fields are nulled first and some clickable views have no activity field at all.
   */
  private View viewTvRightBar;

  private View viewLlPositionChoose;

  private View viewLlExpChoose;

  private View viewLlEduChoose;

  private View viewLlSalaryChoose;

  private View viewLlPositionDesc;

  private View viewTvPositionState;

  private View viewTvPositionSave;

  private View viewTvRelease;

  private View viewLlWorkAddress;

  private View viewLlWorkStreet;

  private View viewTvReleaseRule;

  public ReleasePositionActivity_ViewBinding(ReleasePositionActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the inflated
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs in declaration order; the first missing or wrongly typed view stops binding with an
   * exception, leaving later fields unset and earlier listeners attached.
   */
  public ReleasePositionActivity_ViewBinding(final ReleasePositionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to name the field and method in the error raised when
    // the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    // Casts the view just found to the field's type; a layout that declares a different widget
    // class for this id fails here rather than at first use.
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    viewTvRightBar = view;
    // The debouncing listener ignores a click arriving before the previous click has been fully
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    // Plain field bindings like this one take no click listener and so need no entry in unbind's
    // listener cleanup.
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position_choose, "field 'llPositionChoose' and method 'onViewClicked'");
    target.llPositionChoose = Utils.castView(view, R.id.ll_position_choose, "field 'llPositionChoose'", LinearLayout.class);
    viewLlPositionChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exp_choose, "field 'llExpChoose' and method 'onViewClicked'");
    target.llExpChoose = Utils.castView(view, R.id.ll_exp_choose, "field 'llExpChoose'", LinearLayout.class);
    viewLlExpChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edu_choose, "field 'llEduChoose' and method 'onViewClicked'");
    target.llEduChoose = Utils.castView(view, R.id.ll_edu_choose, "field 'llEduChoose'", LinearLayout.class);
    viewLlEduChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_salary_choose, "field 'llSalaryChoose' and method 'onViewClicked'");
    target.llSalaryChoose = Utils.castView(view, R.id.ll_salary_choose, "field 'llSalaryChoose'", LinearLayout.class);
    viewLlSalaryChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPositionDesc = Utils.findRequiredViewAsType(source, R.id.tv_position_desc, "field 'tvPositionDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position_desc, "field 'llPositionDesc' and method 'onViewClicked'");
    target.llPositionDesc = Utils.castView(view, R.id.ll_position_desc, "field 'llPositionDesc'", LinearLayout.class);
    viewLlPositionDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field typed as the project's ContainsEmojiEditText; the layout must use that class for
    // et_position_name or the typed lookup fails.
    target.etPositionName = Utils.findRequiredViewAsType(source, R.id.et_position_name, "field 'etPositionName'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_position_state, "field 'tvPositionState' and method 'onViewClicked'");
    target.tvPositionState = Utils.castView(view, R.id.tv_position_state, "field 'tvPositionState'", TextView.class);
    viewTvPositionState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_save, "field 'tvPositionSave' and method 'onViewClicked'");
    target.tvPositionSave = Utils.castView(view, R.id.tv_position_save, "field 'tvPositionSave'", TextView.class);
    viewTvPositionSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
    target.tvWorkStreet = Utils.findRequiredViewAsType(source, R.id.tv_work_street, "field 'tvWorkStreet'", TextView.class);
    target.vBack = Utils.findRequiredViewAsType(source, R.id.v_back, "field 'vBack'", BackView.class);
    // Bound for clicks only: no activity field receives this view, so the activity can reach it
    // only through the click callback.
    view = Utils.findRequiredView(source, R.id.ll_work_address, "method 'onViewClicked'");
    viewLlWorkAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_street, "method 'onViewClicked'");
    viewLlWorkStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_rule, "method 'onViewClicked'");
    viewTvReleaseRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReleasePositionActivity target = this.target;
    // A second call finds target already null and throws, making double unbinding visible instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling the view fields stops the activity from holding the view tree after unbinding; code
    // that reads these fields later sees null.
    target.tvRightBar = null;
    target.tvPositionType = null;
    target.llPositionChoose = null;
    target.tvExp = null;
    target.llExpChoose = null;
    target.tvEdu = null;
    target.llEduChoose = null;
    target.tvSalary = null;
    target.llSalaryChoose = null;
    target.tvPositionDesc = null;
    target.llPositionDesc = null;
    target.etPositionName = null;
    target.tvPositionState = null;
    target.tvPositionSave = null;
    target.tvRelease = null;
    target.tvWorkAddress = null;
    target.tvWorkStreet = null;
    target.vBack = null;

    // Each listener captures the activity, so it is removed from its view before the reference is
    // dropped; otherwise the views would keep the activity reachable.
    viewTvRightBar.setOnClickListener(null);
    viewTvRightBar = null;
    viewLlPositionChoose.setOnClickListener(null);
    viewLlPositionChoose = null;
    viewLlExpChoose.setOnClickListener(null);
    viewLlExpChoose = null;
    viewLlEduChoose.setOnClickListener(null);
    viewLlEduChoose = null;
    viewLlSalaryChoose.setOnClickListener(null);
    viewLlSalaryChoose = null;
    viewLlPositionDesc.setOnClickListener(null);
    viewLlPositionDesc = null;
    viewTvPositionState.setOnClickListener(null);
    viewTvPositionState = null;
    viewTvPositionSave.setOnClickListener(null);
    viewTvPositionSave = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewLlWorkAddress.setOnClickListener(null);
    viewLlWorkAddress = null;
    viewLlWorkStreet.setOnClickListener(null);
    viewLlWorkStreet = null;
    viewTvReleaseRule.setOnClickListener(null);
    viewTvReleaseRule = null;
  }
}
