/*
 * Fills YearYearChooseDialog's two buttons and two wheels from its view, sends both button taps to
 * onViewClicked, and clears it all in unbind.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

public class YearYearChooseDialog_ViewBinding implements Unbinder {
  private YearYearChooseDialog target;

  /**
   * These keep the button views so that unbind can detach their click listeners.
   */
  private View view7f0903bb;

  private View view7f0903d4;

  public YearYearChooseDialog_ViewBinding(YearYearChooseDialog target) {
    // Looks the views up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YearYearChooseDialog_ViewBinding(final YearYearChooseDialog target, View source) {
    this.target = target;

    View view;
    // The same lookup serves both the tvCancel field and its click handler. castView throws if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0903bb = view;
    // A debounced listener passes only the first of a quick series of taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if either wheel id is missing or the view has the wrong type.
    target.wheel3d1 = Utils.findRequiredViewAsType(source, R.id.wheel3d1, "field 'wheel3d1'", Wheel3DView.class);
    target.wheel3d2 = Utils.findRequiredViewAsType(source, R.id.wheel3d2, "field 'wheel3d2'", Wheel3DView.class);
  }

  @Override
  public void unbind() {
    YearYearChooseDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.wheel3d1 = null;
    target.wheel3d2 = null;

    // Removing the listeners stops taps from reaching the dialog after unbind.
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
