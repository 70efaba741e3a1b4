/*
 * Finds and stores the resume screen's views on a ResumeActivity, and sends clicks on the right
 * bar and the chat views to the activity's onViewClicked. The constructor must run after the
 * layout is inflated, because each lookup throws if its id is missing or has the wrong type.
 * unbind is the only counterpart: it clears every field it filled, detaches both listeners, and
 * may be called only once.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class ResumeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared, which makes a
   * second unbind throw.
   */
  private ResumeActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view. The activity's own field for it
   * is cleared separately.
   */
  private View tvRightBarView;

  private View tvChatView;

  @UiThread
  public ResumeActivity_ViewBinding(ResumeActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and throws if the view is absent or not
    // of the stated class. The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped first because the same view is both stored in a field and given a click
    // listener. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // The debouncing listener ignores further clicks until the previous one has been handled, then
    // forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.flUser = Utils.findRequiredViewAsType(source, R.id.fl_user, "field 'flUser'", FrameLayout.class);
    target.tvJobState = Utils.findRequiredViewAsType(source, R.id.tv_job_state, "field 'tvJobState'", TextView.class);
    target.tvJobYear = Utils.findRequiredViewAsType(source, R.id.tv_job_year, "field 'tvJobYear'", TextView.class);
    target.tvEducationLevel = Utils.findRequiredViewAsType(source, R.id.tv_education_level, "field 'tvEducationLevel'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvExpectJob = Utils.findRequiredViewAsType(source, R.id.tv_expect_job, "field 'tvExpectJob'", TextView.class);
    target.tvSalaryAmount = Utils.findRequiredViewAsType(source, R.id.tv_salary_amount, "field 'tvSalaryAmount'", TextView.class);
    target.tvJobRequirements = Utils.findRequiredViewAsType(source, R.id.tv_job_requirements, "field 'tvJobRequirements'", TextView.class);
    target.recyclerExpectation = Utils.findRequiredViewAsType(source, R.id.recycler_expectation, "field 'recyclerExpectation'", RecyclerView.class);
    target.recyclerProject = Utils.findRequiredViewAsType(source, R.id.recycler_project, "field 'recyclerProject'", RecyclerView.class);
    target.recyclerEducation = Utils.findRequiredViewAsType(source, R.id.recycler_education, "field 'recyclerEducation'", RecyclerView.class);
    target.flChat = Utils.findRequiredViewAsType(source, R.id.fl_chat, "field 'flChat'", FrameLayout.class);
    // The chat view uses the same onViewClicked as the right bar, so the handler receives p0, the
    // view that was actually clicked.
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast must match the layout's FakeBoldTextView; a plain TextView at this id would make
    // the cast check throw.
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'", FakeBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeActivity target = this.target;
    // Clearing target just below makes unbind one-shot, so a repeat call stops here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.tvName = null;
    target.tvHistory = null;
    target.ivAvatar = null;
    target.flUser = null;
    target.tvJobState = null;
    target.tvJobYear = null;
    target.tvEducationLevel = null;
    target.tvBirth = null;
    target.tvAdvantage = null;
    target.tvExpectJob = null;
    target.tvSalaryAmount = null;
    target.tvJobRequirements = null;
    target.recyclerExpectation = null;
    target.recyclerProject = null;
    target.recyclerEducation = null;
    target.flChat = null;
    target.tvChat = null;
    target.tvRewardAmount = null;

    // The anonymous listeners capture the activity. Detaching them stops the views from holding a
    // reference back to it.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
  }
}
