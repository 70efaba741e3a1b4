/*
 * Connects a SalaryDialog to its two wheels, storing them in the dialog's fields, and sends taps
 * on cancel and confirm to onViewClicked through debouncing listeners. unbind reverses this once:
 * it clears the wheel fields, detaches both listeners, and throws if called again.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

/**
 * Binds the two wheels and wires cancel and confirm to onViewClicked.
 */
public class SalaryDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog from construction until unbind; a null value means the bindings are gone.
   */
  private SalaryDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public SalaryDialog_ViewBinding(SalaryDialog target) {
    // The window's decor view is the lookup root, so the content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryDialog_ViewBinding(final SalaryDialog target, View source) {
    this.target = target;

    View view;
    // Both wheels must exist with the Wheel3DView type, or binding throws before any listener is
    // set.
    target.wheel3d1 = Utils.findRequiredViewAsType(source, R.id.wheel3d1, "field 'wheel3d1'", Wheel3DView.class);
    target.wheel3d2 = Utils.findRequiredViewAsType(source, R.id.wheel3d2, "field 'wheel3d2'", Wheel3DView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    // Debounced, so a double tap on confirm does not report the salary twice.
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
    SalaryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel3d1 = null;
    target.wheel3d2 = null;

    // Without this, the captured dialog would still receive clicks after its wheel fields are
    // null.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
