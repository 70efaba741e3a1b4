/*
 * Binds ContactsCompanyActivity's views under a root view into its seven fields and forwards taps
 * on the right title-bar button and the unread-contacts frame to onViewClicked. The lookups throw
 * IllegalStateException if an id is absent or a view has another type, so the layout must contain
 * all seven ids. The listeners are DebouncingOnClickListener instances, which skip clicks on any
 * debounced view until the main thread runs their reset, so a fast double tap reaches the activity
 * once.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

/**
 * Binds ContactsCompanyActivity's views and its two click targets, and releases them in unbind.
 */
public class ContactsCompanyActivity_ViewBinding implements Unbinder {
    private ContactsCompanyActivity target;

    /**
     * The clickable views are kept so unbind can remove the listeners it set.
     */
    private View tvRightBarView;
    private View flUnreadContactsView;

    public ContactsCompanyActivity_ViewBinding(ContactsCompanyActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ContactsCompanyActivity_ViewBinding(final ContactsCompanyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
        target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
        tvRightBarView = view;
        // Both click targets call onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContactsUnread = Utils.findRequiredViewAsType(source, R.id.tv_contacts_unread, "field 'tvContactsUnread'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_unread_contacts, "field 'flUnreadContacts' and method 'onViewClicked'");
        target.flUnreadContacts = Utils.castView(view, R.id.fl_unread_contacts, "field 'flUnreadContacts'", FrameLayout.class);
        flUnreadContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list, empty view and refresh layout are fields only; no listener is attached to them
        // here.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    }

    /**
     * A second call throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // The local copy lets the clears below run after this.target is nulled.
        ContactsCompanyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // All seven fields set in the constructor are nulled, matching it one for one.
        target.tvRightBar = null;
        target.tvTitle = null;
        target.tvContactsUnread = null;
        target.flUnreadContacts = null;
        target.recycler = null;
        target.tvEmpty = null;
        target.lyRefresh = null;

        // Detaching through the kept views frees the anonymous listeners, each of which holds the
        // activity as target.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
        flUnreadContactsView.setOnClickListener(null);
        flUnreadContactsView = null;
    }
}
