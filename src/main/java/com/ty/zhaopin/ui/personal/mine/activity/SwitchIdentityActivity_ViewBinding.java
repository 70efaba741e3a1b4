/*
 * Connects SwitchIdentityActivity's bound fields to views found under a source view, and sends
 * taps on the four buttons to onViewClicked. Each clickable view is also kept in its own field so
 * unbind can remove its listener. unbind clears the activity's view fields and can run once; a
 * second call throws IllegalStateException.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class SwitchIdentityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as already cleared.
     */
    private SwitchIdentityActivity target;

    /**
     * These four fields hold the personal, hunter, company and back views, in binding order, so
     * unbind can detach their listeners.
     */
    private View view2131297367;
    private View view2131297289;
    private View view2131297225;
    private View view2131297204;

    public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
        // Binding against the decor view searches the activity's whole window for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has the
        // wrong type. The quoted text names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.vIdentity = Utils.findRequiredView(source, R.id.v_identity, "field 'vIdentity'");
        target.tvIdentity = Utils.findRequiredViewAsType(source,
                R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.rlBar = Utils.findRequiredViewAsType(source,
                R.id.rl_bar, "field 'rlBar'", LinearLayout.class);
        view = Utils.findRequiredView(source,
                R.id.tv_personal, "field 'tvPersonal' and method 'onViewClicked'");
        target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'",
                TextView.class);
        view2131297367 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread,
        // so a double tap does not send two loginInfo requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.tv_hunter, "field 'tvHunter' and method 'onViewClicked'");
        target.tvHunter = Utils.castView(view, R.id.tv_hunter, "field 'tvHunter'",
                TextView.class);
        view2131297289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'",
                TextView.class);
        view2131297225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        view2131297204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SwitchIdentityActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already-null view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.vIdentity = null;
        target.tvIdentity = null;
        target.rlBar = null;
        target.tvPersonal = null;
        target.tvHunter = null;
        target.tvCompany = null;
        target.tvBack = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
        view2131297289.setOnClickListener(null);
        view2131297289 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297204.setOnClickListener(null);
        view2131297204 = null;
    }
}
