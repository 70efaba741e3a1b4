/*
 * Binds HunterInfoResultActivity's views from a root view and routes clicks on the go and logout
 * views to onViewClicked through debouncing listeners. The constructor fills the activity's fields
 * and keeps both clickable views; unbind clears the fields and listeners and may run only once.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class HunterInfoResultActivity_ViewBinding implements Unbinder {
  private HunterInfoResultActivity target;

  private View view7f090401;

  private View view7f090480;

  public HunterInfoResultActivity_ViewBinding(HunterInfoResultActivity target) {
    // With no source view given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HunterInfoResultActivity_ViewBinding(final HunterInfoResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    // Kept so unbind can detach this click listener later.
    view7f090480 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vResult = Utils.findRequiredView(source, R.id.v_result, "field 'vResult'");
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    // Kept so unbind can detach the go view's click listener.
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HunterInfoResultActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.vResult = null;
    target.tvResult = null;
    target.tvGo = null;

    view7f090480.setOnClickListener(null);
    view7f090480 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
  }
}
