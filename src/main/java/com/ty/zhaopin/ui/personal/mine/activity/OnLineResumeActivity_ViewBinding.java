/*
 * Wires OnLineResumeActivity's annotated fields and click handler to views in a layout. The
 * one-argument constructor searches the window's decor view. The two-argument constructor finds
 * each required view by id, casts it to the field type and assigns it. It also gives six clickable
 * views a DebouncingOnClickListener that forwards to onViewClicked. Those six views are kept in
 * fields so unbind can remove their listeners; unbind also nulls the activity's view fields and
 * may run only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class OnLineResumeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OnLineResumeActivity target;

  /**
   * Click targets kept only so unbind can detach their listeners. Only ll_advantage also has a
   * field on the activity.
   */
  private View llAdvantageView;
  private View flUserView;
  private View llJobExpectView;
  private View llJobExperienceView;
  private View llProjectExperienceView;
  private View llEducationExperienceView;

  @UiThread
  public OnLineResumeActivity_ViewBinding(OnLineResumeActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineResumeActivity_ViewBinding(OnLineResumeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is missing or the view has
    // a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
    target.tvOnlineResume = Utils.findRequiredViewAsType(source, R.id.tv_online_resume, "field 'tvOnlineResume'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    // ll_advantage is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_advantage, "field 'llAdvantage' and method 'onViewClicked'");
    target.llAdvantage = Utils.castView(view, R.id.ll_advantage, "field 'llAdvantage'", LinearLayout.class);
    llAdvantageView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not open an editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJobExpect = Utils.findRequiredViewAsType(source, R.id.tv_job_expect, "field 'tvJobExpect'", FakeBoldTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.recyclerExpectation = Utils.findRequiredViewAsType(source, R.id.recycler_expectation, "field 'recyclerExpectation'", RecyclerView.class);
    target.recyclerProject = Utils.findRequiredViewAsType(source, R.id.recycler_project, "field 'recyclerProject'", RecyclerView.class);
    target.recyclerEducation = Utils.findRequiredViewAsType(source, R.id.recycler_education, "field 'recyclerEducation'", RecyclerView.class);
    // A click-only view: it has no field on the activity, only the shared handler, which tells the
    // views apart by id.
    view = Utils.findRequiredView(source, R.id.fl_user, "method 'onViewClicked'");
    flUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The job-expectation row is click-only as well.
    view = Utils.findRequiredView(source, R.id.ll_job_expect, "method 'onViewClicked'");
    llJobExpectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three experience rows follow the same click-only pattern.
    view = Utils.findRequiredView(source, R.id.ll_job_experience, "method 'onViewClicked'");
    llJobExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_experience, "method 'onViewClicked'");
    llProjectExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education_experience, "method 'onViewClicked'");
    llEducationExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineResumeActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so they no longer point at the destroyed layout.
    target.tvTitle = null;
    target.tvName = null;
    target.tvOnlineResume = null;
    target.ivAvatar = null;
    target.tvAdvantage = null;
    target.llAdvantage = null;
    target.tvJobExpect = null;
    target.tvCity = null;
    target.recyclerExpectation = null;
    target.recyclerProject = null;
    target.recyclerEducation = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    llAdvantageView.setOnClickListener(null);
    llAdvantageView = null;
    flUserView.setOnClickListener(null);
    flUserView = null;
    llJobExpectView.setOnClickListener(null);
    llJobExpectView = null;
    llJobExperienceView.setOnClickListener(null);
    llJobExperienceView = null;
    llProjectExperienceView.setOnClickListener(null);
    llProjectExperienceView = null;
    llEducationExperienceView.setOnClickListener(null);
    llEducationExperienceView = null;
  }
}
