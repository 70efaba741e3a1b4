/*
 * Binds JobStateDialog's four radio buttons and their RadioGroup, and gives the cancel view a
 * debounced listener that calls onViewClicked. Only the cancel view is kept for listener removal,
 * because the group's check-change listener is set by the dialog itself. unbind nulls the five
 * fields and the cancel reference, and throws if it is run a second time.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class JobStateDialog_ViewBinding implements Unbinder {
  private JobStateDialog target;

  private View view7f0903bb;

  @UiThread
  public JobStateDialog_ViewBinding(JobStateDialog target) {
    // Uses the dialog window's decor view as the search root; the layout must already be set on
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobStateDialog_ViewBinding(final JobStateDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the found view has a different type.
    target.rbAtAnyTime = Utils.findRequiredViewAsType(source, R.id.rb_at_any_time, "field 'rbAtAnyTime'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbConsider = Utils.findRequiredViewAsType(source, R.id.rb_consider, "field 'rbConsider'", RadioButton.class);
    target.rbUnconsider = Utils.findRequiredViewAsType(source, R.id.rb_unconsider, "field 'rbUnconsider'", RadioButton.class);
    target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state, "field 'rgState'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f0903bb = view;
    // Debounced, so a quick double tap on cancel calls dismiss through onViewClicked only once.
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
    JobStateDialog target = this.target;
    // Throws on a second unbind because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAtAnyTime = null;
    target.rbMonth = null;
    target.rbConsider = null;
    target.rbUnconsider = null;
    target.rgState = null;

    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
  }
}
