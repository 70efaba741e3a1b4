/*
 * Connects an OxManDialog to its title and list views by id under a root view, and clears both
 * fields in unbind. No click listeners are wired here, because the dialog's rows report taps
 * through its adapter.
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

/**
 * Binds the title and the list. Row taps go through the adapter's listener.
 */
public class OxManDialog_ViewBinding implements Unbinder {
  private OxManDialog target;

  @UiThread
  public OxManDialog_ViewBinding(OxManDialog target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OxManDialog_ViewBinding(OxManDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OxManDialog target = this.target;
    // unbind may run only once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
  }
}
