/*
 * Binds the success page's title and back view into the activity and wires the home button to
 * onViewClicked(). The home button has no field on the activity, so its view is kept here for
 * removing the listener. unbind clears both fields and the listener once, and a second call
 * throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.BackView;

public class ApplyRewardSuccessActivity_ViewBinding implements Unbinder {
    private ApplyRewardSuccessActivity target;

    /**
     * The only view kept here, so that unbind can detach the home button's listener.
     */
    private View tvHomeView;

    public ApplyRewardSuccessActivity_ViewBinding(ApplyRewardSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyRewardSuccessActivity_ViewBinding(final ApplyRewardSuccessActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.vBack = Utils.findRequiredViewAsType(source, R.id.v_back, "field 'vBack'", BackView.class);
        View view;
        // tv_home binds only a click handler, so no field on the target is assigned.
        view = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
        tvHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyRewardSuccessActivity target = this.target;
        // A second unbind fails here, before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.vBack = null;

        // Detaching the listener drops its reference to the target.
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;
    }
}
