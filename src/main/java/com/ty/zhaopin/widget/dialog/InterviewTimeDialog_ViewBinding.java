/*
 * Binds InterviewTimeDialog's cancel and confirm labels and its wheel view. Both labels are stored
 * as fields and given debounced listeners that call onViewClicked. Each clickable view is found
 * once and then cast, so one lookup serves both the field and the listener. unbind removes both
 * listeners, nulls all three fields and both kept views, and throws if it has already run.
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

public class InterviewTimeDialog_ViewBinding implements Unbinder {
  private InterviewTimeDialog target;

  private View view7f0903bb;

  private View view7f0903d4;

  @UiThread
  public InterviewTimeDialog_ViewBinding(InterviewTimeDialog target) {
    // The dialog window's decor view is the lookup root, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewTimeDialog_ViewBinding(final InterviewTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    // castView throws when the view found for tv_cancel is not a TextView.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0903bb = view;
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
    // The wheel is bound as a field only; its change listener is set by the dialog itself.
    target.wheel3d = Utils.findRequiredViewAsType(source, R.id.wheel3d, "field 'wheel3d'", Wheel3DView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewTimeDialog target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.wheel3d = null;

    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
