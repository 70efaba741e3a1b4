/*
 * Binds LoginActivity's views and clicks. The constructor looks up each required view under the
 * source view and assigns it, cast to its widget type, to the activity's field. Each clickable
 * view also gets a debouncing listener that forwards to target.onViewClicked, and that view is
 * kept here so unbind can detach it. unbind may run once, after construction; it clears the
 * activity's view fields, then removes and drops every listener it set.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.CountDownTextView;
import com.ty.zhaopin.widget.EnableTextView;

/**
 * Holds the target plus one View reference for each view given a click listener, nine in all, so
 * unbind removes exactly those listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private LoginActivity target;

    private View view7f0903c4;
    private View view7f090468;
    private View view7f0903ff;
    private View view7f0904b0;
    private View view7f0904af;
    private View view7f09042d;
    private View view7f090473;
    private View view7f0904b6;
    private View view7f0903fb;

    /**
     * Searches the window's decor view, so every ID must exist somewhere in the activity's full
     * hierarchy; the content view has to be set before this runs or the first required lookup
     * throws.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its ID is absent from source, and the description string
     * names the field or method in that error. The lookups do not depend on one another's order,
     * but every view must exist.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both fields and click targets are fetched once, cast, stored and given a
        // listener. castView fails if the widget in the layout is not the declared class.
        view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
        target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
        view7f0903c4 = view;
        // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view
        // through, so the activity's single handler tells the nine sources apart by ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd_login, "field 'tvPwdLogin' and method 'onViewClicked'");
        target.tvPwdLogin = Utils.castView(view, R.id.tv_pwd_login, "field 'tvPwdLogin'", TextView.class);
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
        // step and keeps no View reference here.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        // Declared as CountDownTextView, so binding fails if the layout supplies a plain TextView
        // for this ID.
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountDownTextView.class);
        view7f0903ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.cbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'cbRule'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_user_rule, "field 'tvUserRule' and method 'onViewClicked'");
        target.tvUserRule = Utils.castView(view, R.id.tv_user_rule, "field 'tvUserRule'", TextView.class);
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_private, "field 'tvUserPrivate' and method 'onViewClicked'");
        target.tvUserPrivate = Utils.castView(view, R.id.tv_user_private, "field 'tvUserPrivate'", TextView.class);
        view7f0904af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", EnableTextView.class);
        view7f09042d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        view7f090473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        view7f0904b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // vCode and vPwd are plain View fields, so no cast is needed.
        target.vCode = Utils.findRequiredView(source, R.id.v_code, "field 'vCode'");
        target.vPwd = Utils.findRequiredView(source, R.id.v_pwd, "field 'vPwd'");
        // The forget-password view has a click binding only and no activity field, so view7f0903fb
        // is its sole reference here.
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
        view7f0903fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local and nulls the field before any other work, so a second unbind
        // throws instead of repeating the cleanup.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the activity's references to every bound view field.
        target.tvCodeLogin = null;
        target.tvPwdLogin = null;
        target.etPhone = null;
        target.etCode = null;
        target.flBg = null;
        target.tvGetCode = null;
        target.etPwd = null;
        target.cbRule = null;
        target.tvUserRule = null;
        target.tvUserPrivate = null;
        target.tvLogin = null;
        target.tvRegister = null;
        target.tvWechat = null;
        target.vCode = null;
        target.vPwd = null;

        // Each listener is cleared before its view reference is dropped. The anonymous listener
        // captures target, so leaving it set would keep the activity reachable from the view.
        view7f0903c4.setOnClickListener(null);
        view7f0903c4 = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f0903ff.setOnClickListener(null);
        view7f0903ff = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
        view7f0904af.setOnClickListener(null);
        view7f0904af = null;
        view7f09042d.setOnClickListener(null);
        view7f09042d = null;
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
        view7f0904b6.setOnClickListener(null);
        view7f0904b6 = null;
        view7f0903fb.setOnClickListener(null);
        view7f0903fb = null;
    }
}
