/*
 * Binder for SwitchRemindDialog that only attaches click handlers. Cancel and confirm each get a
 * debouncing listener that forwards the tapped view to onViewClicked. Both views are kept so
 * unbind can detach them, and no dialog fields are written.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Wires cancel and confirm to onViewClicked. There are no bound fields.
 */
public class SwitchRemindDialog_ViewBinding implements Unbinder {
  private SwitchRemindDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public SwitchRemindDialog_ViewBinding(SwitchRemindDialog target) {
    // The root is the window's decor view; findRequiredView throws if either button id is missing
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchRemindDialog_ViewBinding(final SwitchRemindDialog target, View source) {
    this.target = target;

    View view;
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
    // No local copy of target is taken here, because there are no dialog fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
