/*
 * Connects a PrivateAgreementDialog to its layout. The service-agreement link, the privacy link,
 * cancel and confirm each get a debouncing listener that calls onViewClicked. The dialog has no
 * bound view fields, so these four views are held only here, for unbind to detach their listeners.
 * unbind works once: it sets target to null, drops the listeners, and throws if called again.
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
 * Wires the two agreement links and the two buttons to onViewClicked. There are no bound fields.
 */
public class PrivateAgreementDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which makes a second unbind fail.
   */
  private PrivateAgreementDialog target;

  private View viewTvServiceAgreement;

  private View viewTvPrivateAgreement;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public PrivateAgreementDialog_ViewBinding(PrivateAgreementDialog target) {
    // The decor view is the root for the lookups, so the dialog's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateAgreementDialog_ViewBinding(final PrivateAgreementDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    viewTvServiceAgreement = view;
    // Debounced, so a double tap does not open the agreement page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
    viewTvPrivateAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and confirm are debounced too, so a double tap cannot report refusal or consent
    // twice.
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
    // The dialog has no bound fields to clear, so this checks and nulls the field directly instead
    // of through a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captured the dialog, so without this, clicks would keep reaching onViewClicked
    // after unbind.
    viewTvServiceAgreement.setOnClickListener(null);
    viewTvServiceAgreement = null;
    viewTvPrivateAgreement.setOnClickListener(null);
    viewTvPrivateAgreement = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
