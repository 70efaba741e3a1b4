/*
 * Binds InvoiceHomeActivity's title field and wires its two tappable views to onViewClicked. It
 * keeps references to those views so unbind can detach their listeners later. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeated taps before they reach the activity.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class InvoiceHomeActivity_ViewBinding implements Unbinder {
    private InvoiceHomeActivity target;

    /**
     * Kept only so unbind can remove these views' click listeners.
     */
    private View tvInvoiceAmountView;
    private View tvInvoiceHistoryView;

    public InvoiceHomeActivity_ViewBinding(InvoiceHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceHomeActivity_ViewBinding(InvoiceHomeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The description names the handler method, not a field, so a missing view is reported
        // against onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_invoice_amount, "method 'onViewClicked'");
        tvInvoiceAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded as is, and onViewClicked picks the target screen
                // by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice_history, "method 'onViewClicked'");
        tvInvoiceHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        // Removing the listeners drops their reference to the activity. The view references are
        // nulled afterward.
        tvInvoiceAmountView.setOnClickListener(null);
        tvInvoiceAmountView = null;
        tvInvoiceHistoryView.setOnClickListener(null);
        tvInvoiceHistoryView = null;
    }
}
