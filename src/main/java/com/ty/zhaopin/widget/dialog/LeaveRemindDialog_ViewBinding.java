/*
 * Attaches debounced listeners to LeaveRemindDialog's cancel and confirm views, both forwarding to
 * onViewClicked. It keeps those views so unbind can detach them. The dialog has no bound fields,
 * so unbind only clears the target and both listeners, and throws if the target is already null.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class LeaveRemindDialog_ViewBinding implements Unbinder {
  private LeaveRemindDialog target;

  private View view7f0903bb;

  private View view7f0903d4;

  @UiThread
  public LeaveRemindDialog_ViewBinding(LeaveRemindDialog target) {
    // The dialog window's decor view is the search root, so the dialog's content must exist before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveRemindDialog_ViewBinding(final LeaveRemindDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0903d4 = view;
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
    // Checks the field directly without a local copy, because no target fields have to be cleared
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
