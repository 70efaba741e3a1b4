/*
 * Wires DeliveryActivity's views. The constructor looks up the title, list, empty-state and
 * refresh views by id into the activity's fields, and hooks the home button to onViewClicked
 * through a debouncing listener. unbind nulls those fields and detaches the listener, and it can
 * run only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  private View tvHomeView;

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    View view;
    // The home view is kept in tvHomeView only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw the exception above.
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.llEmpty = null;
    target.lyRefresh = null;

    // Removing the listener drops its reference to the activity.
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
  }
}
