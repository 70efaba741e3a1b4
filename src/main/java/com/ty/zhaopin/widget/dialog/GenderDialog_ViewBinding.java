/*
 * Assigns GenderDialog's two radio-button fields and sends clicks on its cancel and confirm views
 * to onViewClicked. It keeps both clicked views so unbind can detach their listeners. The
 * one-argument constructor searches under the dialog window's decor view. unbind clears the target
 * and every stored reference and may succeed only once per instance.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class GenderDialog_ViewBinding implements Unbinder {
  private GenderDialog target;

  private View view7f0903bb;

  private View view7f0903d4;

  @UiThread
  public GenderDialog_ViewBinding(GenderDialog target) {
    // getWindow() must already return a window with content here, or the decor view lookup has
    // nothing to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenderDialog_ViewBinding(final GenderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description goes into the error message.
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rb_boy, "field 'rbBoy'", RadioButton.class);
    target.rbGirl = Utils.findRequiredViewAsType(source, R.id.rb_girl, "field 'rbGirl'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0903bb = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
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
    GenderDialog target = this.target;
    // A second unbind finds the target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBoy = null;
    target.rbGirl = null;

    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
