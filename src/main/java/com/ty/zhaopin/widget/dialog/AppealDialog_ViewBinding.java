/*
 * Connects an AppealDialog to its layout: the constructor looks up the text field and the cancel
 * and confirm views under the source view, sends both buttons' debounced clicks to onViewClicked,
 * and unbind reverses all of it. The one-argument form searches the dialog window's decor view, so
 * the dialog's content view must be set before it is built.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds the appeal text field and wires cancel and confirm to onViewClicked.
 */
public class AppealDialog_ViewBinding implements Unbinder {
  private AppealDialog target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public AppealDialog_ViewBinding(AppealDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealDialog_ViewBinding(final AppealDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the ID is missing from the layout or the view is not an EditText, naming the
    // field in the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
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
    // Debounced, so a double tap does not send the appeal twice.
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
    AppealDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
