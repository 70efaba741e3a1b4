/*
 * Connects the views of a ContactsPersonalActivity to its fields and sends clicks on the right
 * title-bar text and the unread-contacts frame to the activity's onViewClicked. Either constructor
 * does all of the lookups and listener wiring at once. unbind later reverses this: it nulls the
 * activity's fields, then detaches both listeners. A binding can be cleared only once.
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

public class ContactsPersonalActivity_ViewBinding implements Unbinder {
  private ContactsPersonalActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has already been
   * nulled.
   */
  private View tvRightBarView;

  private View flUnreadContactsView;

  @UiThread
  public ContactsPersonalActivity_ViewBinding(ContactsPersonalActivity target) {
    // With no root view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsPersonalActivity_ViewBinding(final ContactsPersonalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    // One lookup serves as both the field value and the click target, so the listener is attached
    // to the same view the field holds.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // The debouncing listener drops a second click that lands before the first one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_unread_contacts, "field 'flUnreadContacts' and method 'onViewClicked'");
    target.flUnreadContacts = Utils.castView(view, R.id.fl_unread_contacts, "field 'flUnreadContacts'", FrameLayout.class);
    flUnreadContactsView = view;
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
    ContactsPersonalActivity target = this.target;
    // this.target is cleared first, so a second unbind call reaches this check and throws instead
    // of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
    target.tvRightBar = null;
    target.flUnreadContacts = null;
    target.tvContactsUnread = null;

    // The saved view references are used here because the matching activity fields were set to
    // null just above.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    flUnreadContactsView.setOnClickListener(null);
    flUnreadContactsView = null;
  }
}
