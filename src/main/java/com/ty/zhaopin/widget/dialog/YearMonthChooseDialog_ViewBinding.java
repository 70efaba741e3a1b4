/*
 * Fills YearMonthChooseDialog's two wheel fields and routes taps on the confirm and cancel views
 * to its onViewClicked. unbind reverses both steps.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

public class YearMonthChooseDialog_ViewBinding implements Unbinder {
  private YearMonthChooseDialog target;

  /**
   * These keep the clicked views so that unbind can detach their click listeners.
   */
  private View view7f0903d4;

  private View view7f0903bb;

  public YearMonthChooseDialog_ViewBinding(YearMonthChooseDialog target) {
    // Looks the views up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YearMonthChooseDialog_ViewBinding(final YearMonthChooseDialog target, View source) {
    this.target = target;

    View view;
    target.wheel3d1 = Utils.findRequiredViewAsType(source, R.id.wheel3d1, "field 'wheel3d1'", Wheel3DView.class);
    target.wheel3d2 = Utils.findRequiredViewAsType(source, R.id.wheel3d2, "field 'wheel3d2'", Wheel3DView.class);
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0903d4 = view;
    // Butter Knife's DebouncingOnClickListener drops repeat clicks that arrive before it
    // re-enables itself on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YearMonthChooseDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel3d1 = null;
    target.wheel3d2 = null;

    // Detaching the listeners stops them from calling the unbound dialog after unbind.
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
  }
}
