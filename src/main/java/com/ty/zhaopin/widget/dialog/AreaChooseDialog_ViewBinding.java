/*
 * Connects an AreaChooseDialog to its layout: the constructor fills the four RecyclerView fields
 * from the source view and sends debounced cancel clicks to onViewClicked, and unbind clears them.
 * Row taps are not wired here; the adapters deliver them. The one-argument form searches the
 * dialog window's decor view.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds the four columns and wires cancel to onViewClicked. Row taps go through the adapters.
 */
public class AreaChooseDialog_ViewBinding implements Unbinder {
  private AreaChooseDialog target;

  private View viewTvCancel;

  @UiThread
  public AreaChooseDialog_ViewBinding(AreaChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaChooseDialog_ViewBinding(final AreaChooseDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its ID is missing or the view is not a RecyclerView, naming the
    // field in the message.
    target.recyclerProvince = Utils.findRequiredViewAsType(source, R.id.recycler_province, "field 'recyclerProvince'", RecyclerView.class);
    target.recyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'recyclerCity'", RecyclerView.class);
    target.recyclerArea = Utils.findRequiredViewAsType(source, R.id.recycler_area, "field 'recyclerArea'", RecyclerView.class);
    target.recyclerStreet = Utils.findRequiredViewAsType(source, R.id.recycler_street, "field 'recyclerStreet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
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
    AreaChooseDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerProvince = null;
    target.recyclerCity = null;
    target.recyclerArea = null;
    target.recyclerStreet = null;

    // Detaches the listener so the view no longer holds the dialog through it.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
