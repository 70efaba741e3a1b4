/*
 * Connects a CompanyAddressDialog to its layout: the constructor fills the recycler field and
 * sends debounced cancel clicks to onViewClicked, and unbind clears both; address rows are wired
 * by the adapter, not here.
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
 * Binds the address list and wires cancel to onViewClicked.
 */
public class CompanyAddressDialog_ViewBinding implements Unbinder {
  private CompanyAddressDialog target;

  private View viewTvCancel;

  @UiThread
  public CompanyAddressDialog_ViewBinding(CompanyAddressDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAddressDialog_ViewBinding(final CompanyAddressDialog target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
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
    CompanyAddressDialog target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    // Removing the listener stops the cancel view from holding the dialog.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
