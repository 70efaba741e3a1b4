/*
 * Connects ReleaseServiceActivity's annotated view fields and its click handler to views under a
 * given root. The one-argument constructor uses the window's decor view, so the activity's content
 * view must already be set. Every lookup is required, so a missing id or wrong view type fails
 * with an error naming the field. The three clickable views are kept so that unbind can detach
 * their listeners.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.BackView;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class ReleaseServiceActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null to mark the bindings as cleared.
   */
  private ReleaseServiceActivity target;

  private View releaseView;
  private View rightBarView;
  private View stateDoView;

  public ReleaseServiceActivity_ViewBinding(ReleaseServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseServiceActivity_ViewBinding(final ReleaseServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etRecording = Utils.findRequiredViewAsType(source, R.id.et_recording, "field 'etRecording'", EditText.class);
    // The release button is both a field and a click source, so it is found once, cast to
    // TextView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    releaseView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap produces one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    rightBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_do, "field 'tvStateDo' and method 'onViewClicked'");
    target.tvStateDo = Utils.castView(view, R.id.tv_state_do, "field 'tvStateDo'", TextView.class);
    stateDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vBack = Utils.findRequiredViewAsType(source, R.id.v_back, "field 'vBack'", BackView.class);
  }

  @Override
  public void unbind() {
    ReleaseServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    target.etRecording = null;
    target.tvRelease = null;
    target.etTitle = null;
    target.tvRightBar = null;
    target.tvStateDo = null;
    target.vBack = null;

    releaseView.setOnClickListener(null);
    releaseView = null;
    rightBarView.setOnClickListener(null);
    rightBarView = null;
    stateDoView.setOnClickListener(null);
    stateDoView = null;
  }
}
