/*
 * Binds the four TextView fields of PositionManageAdapter to views found under a source view, and
 * nulls them again on unbind.
 */
package com.ty.zhaopin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class PositionManageAdapter_ViewBinding implements Unbinder {
  private PositionManageAdapter target;

  /**
   * Each lookup fails if the id is missing or the view is not a TextView.
   */
  public PositionManageAdapter_ViewBinding(PositionManageAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionManageAdapter target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvInfo = null;
    target.tvState = null;
  }
}
