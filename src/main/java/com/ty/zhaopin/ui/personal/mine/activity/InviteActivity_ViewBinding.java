/*
 * Binds InviteActivity's views by id from a source view and attaches click listeners for the
 * invite button and the list entry, both calling onViewClicked. The clickable views are kept in
 * private fields so unbind can remove their listeners. The one-argument constructor uses the
 * activity window's decor view as the source.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class InviteActivity_ViewBinding implements Unbinder {


    private InviteActivity target;

    public InviteActivity_ViewBinding(InviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteActivity_ViewBinding(InviteActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        // tv_invite is both a bound field and a click target, so it is looked up once as a View
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        // Kept so unbind can detach the listener.
        tvInviteClickView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
        target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
        target.ivInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'ivInviteCode'", ImageView.class);
        // ll_invite_list has no field in the activity; it is found only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_invite_list, "method 'onViewClicked'");
        llInviteListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvInviteCode = null;
        target.tvInvite = null;
        target.tvInviteNum = null;
        target.tvMoneyNum = null;
        target.recycler = null;
        target.lyRefresh = null;
        target.ivInviteCode = null;

        // Removing the listeners stops the views from calling back into an unbound activity.
        tvInviteClickView.setOnClickListener(null);
        tvInviteClickView = null;
        llInviteListView.setOnClickListener(null);
        llInviteListView = null;
    }


    private View tvInviteClickView;
    private View llInviteListView;
}
