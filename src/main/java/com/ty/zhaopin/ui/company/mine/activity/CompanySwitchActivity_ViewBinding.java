/*
 * Assigns CompanySwitchActivity's fields from views under a root view. Taps on both the switch and
 * leave buttons go to the single onViewClicked(View), which tells them apart by the view it
 * receives. unbind clears all of this, and only once. The one-argument constructor searches the
 * window's decor view, so the layout must already be set.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds CompanySwitchActivity's views; the switch and leave buttons go to onViewClicked.
 */
public class CompanySwitchActivity_ViewBinding implements Unbinder {
  private CompanySwitchActivity target;

  /**
   * Held only so unbind can detach this button's listener.
   */
  private View tvSwitchView;

  /**
   * Held only so unbind can detach this button's listener.
   */
  private View tvLeaveView;

  public CompanySwitchActivity_ViewBinding(CompanySwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanySwitchActivity_ViewBinding(final CompanySwitchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // The local view variable is reused for each clickable view, so each one is saved to its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, which lets one handler serve both buttons.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
    target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    tvLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanySwitchActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvCompanyName = null;
    target.tvSwitch = null;
    target.tvLeave = null;

    // Listeners are removed as well as fields, because each listener keeps a reference to the
    // activity.
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;
  }
}
