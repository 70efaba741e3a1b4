/*
 * Connects a DeleteRemindDialog to its layout: the constructor finds the message view and both
 * buttons under the given root, throws when any is missing, and keeps the buttons so unbind can
 * detach them later. Binding comes first; unbind can run only once, and afterwards the dialog's
 * message field is null.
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

/**
 * Binds the message view and wires cancel and confirm to onViewClicked.
 */
public class DeleteRemindDialog_ViewBinding implements Unbinder {
  private DeleteRemindDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public DeleteRemindDialog_ViewBinding(DeleteRemindDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteRemindDialog_ViewBinding(final DeleteRemindDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // Debounced, so a double tap does not report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    // Confirm calls the same method as cancel; the dialog tells them apart by the view passed in.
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
    DeleteRemindDialog target = this.target;
    // A second unbind throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
