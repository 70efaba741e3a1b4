/*
 * Binds InviteListActivity's six annotated views by id from a source view and clears them on
 * unbind. None of the bound views gets a click listener here. The one-argument constructor uses
 * the activity window's decor view as the source. Every lookup is required, so a missing id or a
 * view of the wrong type fails while the binding is built.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;

public class InviteListActivity_ViewBinding implements Unbinder {

    private InviteListActivity target;

    public InviteListActivity_ViewBinding(InviteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteListActivity_ViewBinding(InviteListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
        target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InviteListActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvInviteNum = null;
        target.tvMoneyNum = null;
        target.recycler = null;
        target.tvEmpty = null;
        target.lyRefresh = null;
    }
}
