/*
 * Binds PersonContactsApplyActivity's title, list, empty label and refresh-layout fields to views
 * found by id, and nulls them on unbind. The one-argument constructor looks under the activity
 * window's decor view. Every lookup is required, so a missing or wrongly typed view fails with the
 * quoted field name. unbind works once; afterwards target is null and a further call throws
 * IllegalStateException.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class PersonContactsApplyActivity_ViewBinding implements Unbinder {
  private PersonContactsApplyActivity target;

  @UiThread
  public PersonContactsApplyActivity_ViewBinding(PersonContactsApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonContactsApplyActivity_ViewBinding(PersonContactsApplyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled before the views are cleared, so a second unbind
    // hits the null check.
    PersonContactsApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
