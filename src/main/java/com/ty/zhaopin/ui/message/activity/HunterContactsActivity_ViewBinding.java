/*
 * Connects the views of HunterContactsActivity to its @BindView fields and sends clicks on
 * tv_right_bar and fl_unread_contacts to its onViewClicked, which branches on the view id. The
 * lookups follow the layout's order, and the two clickable views are kept in fields so their
 * listeners can be removed later. unbind nulls the activity's seven view fields, then detaches
 * both listeners, and it throws if called a second time.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class HunterContactsActivity_ViewBinding implements Unbinder {
  private HunterContactsActivity target;

  private View tvRightBarView;

  private View flUnreadContactsView;

  @UiThread
  public HunterContactsActivity_ViewBinding(HunterContactsActivity target) {
    // The decor view is the search root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HunterContactsActivity_ViewBinding(final HunterContactsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This must succeed before any click can reach onViewClicked, which dereferences the view's
    // id.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // Debounced, so two quick taps on the add button start only one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_unread_contacts, "field 'flUnreadContacts' and method 'onViewClicked'");
    target.flUnreadContacts = Utils.castView(view, R.id.fl_unread_contacts, "field 'flUnreadContacts'", FrameLayout.class);
    flUnreadContactsView = view;
    // Same target method as tv_right_bar; onViewClicked tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContactsUnread = Utils.findRequiredViewAsType(source, R.id.tv_contacts_unread, "field 'tvContactsUnread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HunterContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
    target.flUnreadContacts = null;
    target.tvContactsUnread = null;

    // The listeners are detached through the saved views, because the activity fields are already
    // null.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    flUnreadContactsView.setOnClickListener(null);
    flUnreadContactsView = null;
  }
}
