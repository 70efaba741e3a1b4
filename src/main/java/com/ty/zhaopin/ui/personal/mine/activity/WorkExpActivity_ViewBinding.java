/*
 * Connects a WorkExpActivity to the views of its layout. The constructor finds each required id
 * under the source view, stores the views in the activity's fields, and attaches a debouncing
 * listener to seven views that all call target.onViewClicked. The clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners and clear both the activity's
 * fields and its own. The single-argument constructor searches the window's decor view, so the
 * activity's layout must already be set when it runs.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds WorkExpActivity's views and its seven click targets, and releases them in unbind.
 */
public class WorkExpActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the binding as
     * released.
     */
    private WorkExpActivity target;

    /**
     * Each clickable view is kept so unbind can remove the listener it set.
     */
    private View tvRightBarView;
    private View tvDelView;
    private View llCompanyNameView;
    private View llEndDateView;
    private View llJobDescView;
    private View llJobNameView;
    private View llStartDateView;

    public WorkExpActivity_ViewBinding(WorkExpActivity target) {
        // Searches the whole window, so this form only works once the activity's content view is
        // in place; a missing id makes the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public WorkExpActivity_ViewBinding(final WorkExpActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right_bar is both a field and a click target, so it is looked up once as a plain View
        // and then cast, and the same object receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
        target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
        tvRightBarView = view;
        // Every target forwards to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The debouncing base class filters out repeated rapid clicks before doClick runs,
                // so a double tap reaches onViewClicked only once.
                target.onViewClicked(v);
            }
        });
        // These are display-only fields: each is looked up and type-checked with no listener
        // attached, so unbind only has to null them.
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvJobDesc = Utils.findRequiredViewAsType(source, R.id.tv_job_desc, "field 'tvJobDesc'", TextView.class);
        // tv_del, like tv_right_bar, is both a field and a click target, so it takes the same
        // lookup-then-cast path.
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // flEdit is the only field bound here that is a FrameLayout rather than a TextView; a view
        // of another type under this id makes the lookup throw.
        target.flEdit = Utils.findRequiredViewAsType(source, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
        // The five ll_ rows have no activity field; the view is kept only in this binding so that
        // unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_company_name, "method 'onViewClicked'");
        llCompanyNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
        llEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_desc, "method 'onViewClicked'");
        llJobDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_name, "method 'onViewClicked'");
        llJobNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
        llStartDateView = view;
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
        WorkExpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before anything else makes any later call fail the null check
        // above.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree, so any use of a
        // view after unbind fails with a NullPointerException instead of touching a stale view.
        target.tvTitle = null;
        target.tvRightBar = null;
        target.tvJobName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvCompanyName = null;
        target.tvJobDesc = null;
        target.tvDel = null;
        target.flEdit = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture the activity through target and would keep it reachable from the
        // views.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        llCompanyNameView.setOnClickListener(null);
        llCompanyNameView = null;
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        llJobDescView.setOnClickListener(null);
        llJobDescView = null;
        llJobNameView.setOnClickListener(null);
        llJobNameView = null;
        llStartDateView.setOnClickListener(null);
        llStartDateView = null;
    }
}
