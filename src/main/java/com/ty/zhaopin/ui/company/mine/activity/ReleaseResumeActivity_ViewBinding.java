/*
 * Binds the release-resume screen's layout views to a ReleaseResumeActivity and routes their
 * clicks back to it. The two-argument constructor finds each id under a root view, assigns typed
 * references to the activity's fields and, for clickable views, attaches a debouncing listener
 * that calls the shared onViewClicked method. The binding stores every clickable view itself so
 * unbind can null the activity's fields and remove each listener. Unlike the position screen's
 * binding, the choose and address rows here are bound for clicks only, so the activity holds no
 * field for them.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class ReleaseResumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, and a null value marks the binding as
   * already cleared.
   */
  private ReleaseResumeActivity target;

  /**
   * Clickable views kept only for unbind's listener cleanup; the activity's fields are cleared
   * before these are used, and several of these views have no activity field.
   */
  private View viewTvRightBar;

  private View viewTvPositionState;

  private View viewTvPositionSave;

  private View viewTvRelease;

  private View viewLlPositionChoose;

  private View viewLlExpChoose;

  private View viewLlEduChoose;

  private View viewLlSalaryChoose;

  private View viewLlWorkStreet;

  private View viewLlWorkAddress;

  private View viewLlPositionDesc;

  private View viewTvReleaseRule;

  public ReleaseResumeActivity_ViewBinding(ReleaseResumeActivity target) {
    // Searches from the window's decor view, so the content layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseResumeActivity_ViewBinding(final ReleaseResumeActivity target, View source) {
    // Steps run in declaration order; a missing id or a widget of the wrong class throws at that
    // step and leaves later fields unassigned.
    this.target = target;

    View view;
    // The description text is used only in the error message if tv_right_bar cannot be found under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    // Casts the same view to TextView; a different widget class in the layout fails here instead
    // of at first use.
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    viewTvRightBar = view;
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view funnels into this single handler, which must branch on the clicked
        // view's id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'tvPositionType'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPositionDesc = Utils.findRequiredViewAsType(source, R.id.tv_position_desc, "field 'tvPositionDesc'", TextView.class);
    // The amount, reward count and duration inputs are required to be ContainsEmojiEditText in the
    // layout; another EditText subclass fails this typed lookup.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", ContainsEmojiEditText.class);
    target.etRewardNum = Utils.findRequiredViewAsType(source, R.id.et_reward_num, "field 'etRewardNum'", ContainsEmojiEditText.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.etDurationNum = Utils.findRequiredViewAsType(source, R.id.et_duration_num, "field 'etDurationNum'", ContainsEmojiEditText.class);
    // Bound as a field without a click listener, so unbind only nulls it.
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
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
    // A plain field binding between two clickable ones; order only matters for which lookup fails
    // first on a broken layout.
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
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
    // Click-only binding: the activity gets no reference to this row, only the callback when it is
    // tapped.
    view = Utils.findRequiredView(source, R.id.ll_position_choose, "method 'onViewClicked'");
    viewLlPositionChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exp_choose, "method 'onViewClicked'");
    viewLlExpChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edu_choose, "method 'onViewClicked'");
    viewLlEduChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salary_choose, "method 'onViewClicked'");
    viewLlSalaryChoose = view;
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
    view = Utils.findRequiredView(source, R.id.ll_work_address, "method 'onViewClicked'");
    viewLlWorkAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_position_desc, "method 'onViewClicked'");
    viewLlPositionDesc = view;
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
    ReleaseResumeActivity target = this.target;
    // A repeated call finds target already null and throws, so double unbinding surfaces as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity even if a later step throws.
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree; any callback still reading
    // these fields afterwards gets null.
    target.tvRightBar = null;
    target.tvTitle2 = null;
    target.tvPositionType = null;
    target.tvExp = null;
    target.tvEdu = null;
    target.tvSalary = null;
    target.tvPositionDesc = null;
    target.etAmount = null;
    target.etRewardNum = null;
    target.tvShouldPay = null;
    target.etDurationNum = null;
    target.llDuration = null;
    target.etPositionName = null;
    target.tvPositionState = null;
    target.tvPositionSave = null;
    target.tvRemind = null;
    target.tvRelease = null;
    target.tvWorkAddress = null;
    target.tvWorkStreet = null;

    // Listeners capture the activity, so each is detached before the view reference is released;
    // skipping this would leave the views holding the activity.
    viewTvRightBar.setOnClickListener(null);
    viewTvRightBar = null;
    viewTvPositionState.setOnClickListener(null);
    viewTvPositionState = null;
    viewTvPositionSave.setOnClickListener(null);
    viewTvPositionSave = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewLlPositionChoose.setOnClickListener(null);
    viewLlPositionChoose = null;
    viewLlExpChoose.setOnClickListener(null);
    viewLlExpChoose = null;
    viewLlEduChoose.setOnClickListener(null);
    viewLlEduChoose = null;
    viewLlSalaryChoose.setOnClickListener(null);
    viewLlSalaryChoose = null;
    viewLlWorkStreet.setOnClickListener(null);
    viewLlWorkStreet = null;
    viewLlWorkAddress.setOnClickListener(null);
    viewLlWorkAddress = null;
    viewLlPositionDesc.setOnClickListener(null);
    viewLlPositionDesc = null;
    viewTvReleaseRule.setOnClickListener(null);
    viewTvReleaseRule = null;
  }
}
