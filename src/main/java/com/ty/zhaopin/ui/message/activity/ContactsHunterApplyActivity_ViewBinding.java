/*
 * Finds the tv_title TextView in the given root and stores it in
 * ContactsHunterApplyActivity.tvTitle; unbind nulls that field again. The one-argument form
 * searches the window's decor view, and a second unbind throws because target is already null.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds ContactsHunterApplyActivity's title. The id must exist as a TextView, or construction
 * throws.
 */
public class ContactsHunterApplyActivity_ViewBinding implements Unbinder {
    private ContactsHunterApplyActivity target;

    public ContactsHunterApplyActivity_ViewBinding(ContactsHunterApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsHunterApplyActivity_ViewBinding(ContactsHunterApplyActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactsHunterApplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
    }
}
