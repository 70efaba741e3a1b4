/*
 * Binds SetupActivity's views in one constructor pass. Three display fields are looked up and
 * cast. Eight views get debouncing listeners that all call onViewClicked(View), which tells them
 * apart by id. tv_shield is both a field and a click target. Each clickable view is kept here so
 * unbind can detach its listener after the activity's fields are nulled. The constructor must run
 * after the content view is set, and unbind only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds SetupActivity's views and its eight click targets, all of which call onViewClicked,
 * and releases them in unbind.
 */
public class SetupActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and unbind checks that to reject a second call.
     */
    private SetupActivity target;

    /**
     * Each clickable view is kept so unbind can remove the listener it set.
     */
    private View tvShieldView;
    private View llPhoneView;
    private View tvEditPwdView;
    private View llWechatView;
    private View tvSwitchIdentityView;
    private View tvAboutView;
    private View tvDeleteAccountView;
    private View tvLogoutView;

    public SetupActivity_ViewBinding(SetupActivity target) {
        // Searches from the window's decor view; any missing required id throws here.
        this(target, target.getWindow().getDecorView());
    }

    public SetupActivity_ViewBinding(final SetupActivity target, View source) {
        this.target = target;

        View view;
        // Display-only views: the activity writes the title, phone and WeChat state into them and
        // registers no clicks on them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        // The activity may hide this view for non-personal users, but it is still bound and wired.
        // Being gone only stops it from receiving taps.
        view = Utils.findRequiredView(source, R.id.tv_shield, "field 'tvShield' and method 'onViewClicked'");
        target.tvShield = Utils.castView(view, R.id.tv_shield, "field 'tvShield'", TextView.class);
        tvShieldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The row ids have no field in the activity; the view is kept here only for unbind.
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        llPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_pwd, "method 'onViewClicked'");
        tvEditPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The WeChat row forwards every tap; the activity decides between binding and unbinding.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
        llWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_identity, "method 'onViewClicked'");
        tvSwitchIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
        tvAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_account, "method 'onViewClicked'");
        tvDeleteAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The logout tap only reaches the activity, which asks for confirmation before anything is
        // cleared.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        SetupActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind reaches the null check and throws.
        this.target = null;

        // Releasing the activity's references lets its views be collected with it.
        target.tvTitle = null;
        target.tvPhone = null;
        target.tvWechat = null;
        target.tvShield = null;

        // Each listener captures the activity, so all eight are removed before their views are
        // dropped.
        tvShieldView.setOnClickListener(null);
        tvShieldView = null;
        llPhoneView.setOnClickListener(null);
        llPhoneView = null;
        tvEditPwdView.setOnClickListener(null);
        tvEditPwdView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        tvSwitchIdentityView.setOnClickListener(null);
        tvSwitchIdentityView = null;
        tvAboutView.setOnClickListener(null);
        tvAboutView = null;
        tvDeleteAccountView.setOnClickListener(null);
        tvDeleteAccountView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
