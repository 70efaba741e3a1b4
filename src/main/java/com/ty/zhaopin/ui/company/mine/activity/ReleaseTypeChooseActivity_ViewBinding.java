/*
 * Binds ReleaseTypeChooseActivity's title field and attaches one click listener to each of the
 * five type tiles. The tiles are looked up only as click sources, with no fields on the activity,
 * so their views are held here until unbind. Every lookup is required, so a layout missing any of
 * these ids fails at bind time with an error naming the method.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ReleaseTypeChooseActivity_ViewBinding implements Unbinder {
  private ReleaseTypeChooseActivity target;

  private View positionView;
  private View resumeView;
  private View interviewView;
  private View entryView;
  private View serviceView;

  public ReleaseTypeChooseActivity_ViewBinding(ReleaseTypeChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseTypeChooseActivity_ViewBinding(final ReleaseTypeChooseActivity target, View source
  ) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_position, "method 'onViewClicked'");
    positionView = view;
    // All five listeners route to the same onViewClicked, which branches on the view id.
    // Debouncing drops rapid repeat taps, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_resume, "method 'onViewClicked'");
    resumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_interview, "method 'onViewClicked'");
    interviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_entry, "method 'onViewClicked'");
    entryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseTypeChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    positionView.setOnClickListener(null);
    positionView = null;
    resumeView.setOnClickListener(null);
    resumeView = null;
    interviewView.setOnClickListener(null);
    interviewView = null;
    entryView.setOnClickListener(null);
    entryView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
