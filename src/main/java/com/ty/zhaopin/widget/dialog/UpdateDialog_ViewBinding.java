/*
 * Binder for UpdateDialog. It finds the notes text, button row, progress row, progress bar and
 * percentage text under the root and writes them into the dialog's fields, then sends cancel and
 * update taps through debouncing listeners to onViewClicked. setInfo and setProgress read these
 * fields, so after unbind they would meet nulls.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds the notes, the button row and the progress row, and wires cancel and update to
 * onViewClicked.
 */
public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View viewTvCancel;

  private View viewTvUpdate;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // The root is the dialog window's decor view; every id below is required, so a layout lacking
    // any of them throws during binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // The one local view variable is reused for each clickable view; the copy kept in viewTvCancel
    // is what unbind later uses.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    viewTvUpdate = view;
    // Debounced, so a double tap does not start two downloads.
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
    UpdateDialog target = this.target;
    // Nulling target first makes a second unbind throw before it touches fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.llButton = null;
    target.llProgress = null;
    target.progressBar = null;
    target.tvProgress = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
  }
}
