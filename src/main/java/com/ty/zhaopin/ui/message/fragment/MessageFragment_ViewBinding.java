/*
 * Binds views in a MessageFragment layout to the fragment's fields, wires the tv_contacts click to
 * onViewClicked, and undoes both in unbind. The constructor looks up each view by id under the
 * given root and fails if one is missing or has the wrong type. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.ty.zhaopin.ui.message.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings are already cleared.
   */
  private MessageFragment target;

  /**
   * Kept apart from target.tvContacts so unbind can still reach the view and remove its listener
   * after it nulls the fragment's field.
   */
  private View tvContactsView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    target.tvContactsUnread = Utils.findRequiredViewAsType(source, R.id.tv_contacts_unread, "field 'tvContactsUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'tvContacts' and method 'onViewClicked'");
    target.tvContacts = Utils.castView(view, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    tvContactsView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flContacts = Utils.findRequiredViewAsType(source, R.id.fl_contacts, "field 'flContacts'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws here instead of failing on the already-nulled tvContactsView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.lyRefresh = null;
    target.tvContactsUnread = null;
    target.tvContacts = null;
    target.flContacts = null;

    // The listener is removed so the view no longer points back at the fragment through this
    // anonymous class.
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
  }
}
