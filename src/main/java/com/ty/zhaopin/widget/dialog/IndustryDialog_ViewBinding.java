/*
 * Looks up IndustryDialog's two lists and their two empty-state labels by id and stores them in
 * its fields; no click handlers are wired here. unbind nulls those four fields and the target, and
 * throws if it is called a second time.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class IndustryDialog_ViewBinding implements Unbinder {
  private IndustryDialog target;

  @UiThread
  public IndustryDialog_ViewBinding(IndustryDialog target) {
    // The dialog window's decor view is the search root, so the window's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryDialog_ViewBinding(IndustryDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the found view is of a different type.
    target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'recyclerOne'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'recyclerTwo'", RecyclerView.class);
    target.tvEmpty2 = Utils.findRequiredViewAsType(source, R.id.tv_empty2, "field 'tvEmpty2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryDialog target = this.target;
    // Guards against a repeated unbind, which would otherwise write to a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOne = null;
    target.tvEmpty = null;
    target.recyclerTwo = null;
    target.tvEmpty2 = null;
  }
}
