/*
 * Connects CommunicateActivity to its layout through ButterKnife. The constructor finds the title,
 * list, empty view and refresh layout and attaches the home-button click. unbind clears those
 * fields and the listener, and a second unbind call throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class CommunicateActivity_ViewBinding implements Unbinder {
  private CommunicateActivity target;

  private View view7f090406;

  @UiThread
  public CommunicateActivity_ViewBinding(CommunicateActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicateActivity_ViewBinding(final CommunicateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or has another type, so layout changes
    // break here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    // tv_home has only a click handler and no field. The forwarded call drops the clicked view
    // because onViewClicked takes no argument.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    view7f090406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicateActivity target = this.target;
    // target doubles as the live flag; clearing it makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.llEmpty = null;
    target.lyRefresh = null;

    // Detaching the listener stops the view from holding the activity.
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
  }
}
