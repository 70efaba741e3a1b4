/*
 * Connects RegisterActivity's annotated fields to the views in its layout and routes clicks on the
 * five clickable views to onViewClicked. The constructor looks up each view by id, casting it to
 * the field's type, and also keeps every clickable view in one of the view fields. unbind later
 * clears the activity's fields and detaches those listeners; it may run once, and a second call
 * throws.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.CountDownTextView;
import com.ty.zhaopin.widget.EnableTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RegisterActivity target;

    /**
     * Each holds one clickable view so unbind can detach its listener without looking the view up
     * again.
     */
    private View view2131297279;
    private View view2131297456;
    private View view2131297455;
    private View view2131297395;
    private View view2131297449;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's hierarchy
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // is of another type.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // Clickable views are fetched and cast in two steps so the raw View is kept for the
        // listener as well as assigned to the field.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountDownTextView.class);
        view2131297279 = view;
        // DebouncingOnClickListener ignores a rapid second click, so a double tap on get code or
        // register reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
        target.cbRule = Utils.findRequiredViewAsType(source, R.id.cb_rule, "field 'cbRule'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_user_rule, "field 'tvUserRule' and method 'onViewClicked'");
        target.tvUserRule = Utils.castView(view, R.id.tv_user_rule, "field 'tvUserRule'", TextView.class);
        view2131297456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_private, "field 'tvUserPrivate' and method 'onViewClicked'");
        target.tvUserPrivate = Utils.castView(view, R.id.tv_user_private, "field 'tvUserPrivate'", TextView.class);
        view2131297455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", EnableTextView.class);
        view2131297395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
        target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
        view2131297449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a second call fails at the check above.
        this.target = null;

        // Nulling the fields keeps the activity from holding views after unbinding.
        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.etPwd = null;
        target.etInviteCode = null;
        target.cbRule = null;
        target.tvUserRule = null;
        target.tvUserPrivate = null;
        target.tvRegister = null;
        target.tvToLogin = null;

        // Each anonymous listener captures target, so removing them drops the views' references
        // back to the activity.
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
        view2131297456.setOnClickListener(null);
        view2131297456 = null;
        view2131297455.setOnClickListener(null);
        view2131297455 = null;
        view2131297395.setOnClickListener(null);
        view2131297395 = null;
        view2131297449.setOnClickListener(null);
        view2131297449 = null;
    }
}
