/*
 * Binder for ScaleDialog. The constructor finds the title and wheel under the given root and
 * writes them into the dialog's fields, then sends cancel and confirm taps through debouncing
 * listeners to onViewClicked. unbind undoes this once, nulling the fields and detaching the
 * listeners.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;

/**
 * Binds the title and the wheel, and wires cancel and confirm to onViewClicked.
 */
public class ScaleDialog_ViewBinding implements Unbinder {
  private ScaleDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public ScaleDialog_ViewBinding(ScaleDialog target) {
    // The root is the dialog window's decor view, so the dialog's content must already be in
    // place; findRequiredView throws if an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleDialog_ViewBinding(final ScaleDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wheel3d = Utils.findRequiredViewAsType(source, R.id.wheel3d, "field 'wheel3d'", Wheel3DView.class);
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
    ScaleDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wheel3d = null;

    // Detaching the listeners drops the anonymous classes that still refer to the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
