/*
 * Binds ViewOfflineResumeActivity's title text view and root layout from a view tree, by default
 * the window's decor view, and clears both again in unbind. findRequiredViewAsType fails when a
 * view is missing or has the wrong type.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ViewOfflineResumeActivity_ViewBinding implements Unbinder {
  private ViewOfflineResumeActivity target;

  public ViewOfflineResumeActivity_ViewBinding(ViewOfflineResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewOfflineResumeActivity_ViewBinding(ViewOfflineResumeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewOfflineResumeActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlRoot = null;
  }
}
