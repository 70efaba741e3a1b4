/*
 * ButterKnife binding for SelectIdentityActivity. The constructor looks up the title view and the
 * three identity rows in the given root and sends each row's clicks to onViewClicked through a
 * debouncing listener. unbind undoes this once; a second call throws IllegalStateException.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class SelectIdentityActivity_ViewBinding implements Unbinder {
  private SelectIdentityActivity target;

  private View llApplicantView;
  private View llInterviewerView;
  private View llHunterView;

  public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found; the string names the field or method in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_applicant, "method 'onViewClicked'");
    llApplicantView = view;
    // The debouncing listener limits rapid repeated taps, so a quick double press does not start
    // two loginInfo requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interviewer, "method 'onViewClicked'");
    llInterviewerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hunter, "method 'onViewClicked'");
    llHunterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a second unbind fails the check above.
    this.target = null;

    target.tvTitle = null;

    llApplicantView.setOnClickListener(null);
    llApplicantView = null;
    llInterviewerView.setOnClickListener(null);
    llInterviewerView = null;
    llHunterView.setOnClickListener(null);
    llHunterView = null;
  }
}
