/*
 * Looks up ContactsHunterActivity's title, unread-request badge, tab layout and pager in the given
 * root view and stores them in the activity's fields. It also routes clicks on the right title-bar
 * button and the badge frame to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. unbind
 * clears the fields and detaches both listeners, and it can run only once.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

/**
 * Binds ContactsHunterActivity's views and its two click targets, and releases them in unbind.
 */
public class ContactsHunterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here means the bindings are already
     * cleared, so a second unbind throws.
     */
    private ContactsHunterActivity target;

    /**
     * The clickable views are kept so unbind can remove the listeners it set.
     */
    private View tvRightBarView;
    private View flUnreadContactsView;

    public ContactsHunterActivity_ViewBinding(ContactsHunterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsHunterActivity_ViewBinding(final ContactsHunterActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Lookup and cast are split because the same view also gets a listener; a missing id, or a
        // view of another class, throws with the quoted description in the message.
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
        view = Utils.findRequiredView(source, R.id.fl_unread_contacts, "field 'flUnreadContacts' and method 'onViewClicked'");
        target.flUnreadContacts = Utils.castView(view, R.id.fl_unread_contacts, "field 'flUnreadContacts'", FrameLayout.class);
        flUnreadContactsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvContactsUnread = Utils.findRequiredViewAsType(source, R.id.tv_contacts_unread, "field 'tvContactsUnread'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ContactsHunterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so the bindings count as cleared even if a
        // later step fails.
        this.target = null;

        target.tvTitle = null;
        target.tvRightBar = null;
        target.flUnreadContacts = null;
        target.tvContactsUnread = null;
        target.tabLayout = null;
        target.vp = null;

        // Removing the listeners means the views stop holding the anonymous listeners, which keep
        // a reference to the activity.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
        flUnreadContactsView.setOnClickListener(null);
        flUnreadContactsView = null;
    }
}
