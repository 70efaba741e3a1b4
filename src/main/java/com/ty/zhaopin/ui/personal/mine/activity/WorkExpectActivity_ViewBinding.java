/*
 * Wires WorkExpectActivity to its layout. The constructor finds each required id under the source
 * view, assigns the seven TextView fields, and attaches a debouncing listener to six views, all of
 * which call target.onViewClicked. tv_finish is both a field and a click target, while the five
 * ll_ rows exist only as listener hosts kept in this binding. unbind reverses all of this, first
 * nulling the activity's fields and then detaching and dropping every listener view.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds WorkExpectActivity's views and its six click targets, and releases them in unbind.
 */
public class WorkExpectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on this.
     */
    private WorkExpectActivity target;

    /**
     * Each clickable view is kept so unbind can remove the listener it set.
     */
    private View tvFinishView;
    private View llJobStateView;
    private View llPostExpectView;
    private View llIndustryExpectView;
    private View llCityView;
    private View llSalaryView;

    public WorkExpectActivity_ViewBinding(WorkExpectActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public WorkExpectActivity_ViewBinding(final WorkExpectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming
        // the field in its message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvJobState = Utils.findRequiredViewAsType(source, R.id.tv_job_state, "field 'tvJobState'", TextView.class);
        target.tvPostExpect = Utils.findRequiredViewAsType(source, R.id.tv_post_expect, "field 'tvPostExpect'", TextView.class);
        target.tvIndustryExpect = Utils.findRequiredViewAsType(source, R.id.tv_industry_expect, "field 'tvIndustryExpect'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        // Looked up as a View and then cast, so one lookup serves both the tvFinish field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onViewClicked, which tells the rows apart by view
                // id.
                target.onViewClicked(v);
            }
        });
        // The rows are stored only here: the activity has no fields for them, only their ids in
        // its @OnClick list.
        view = Utils.findRequiredView(source, R.id.ll_job_state, "method 'onViewClicked'");
        llJobStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_post_expect, "method 'onViewClicked'");
        llPostExpectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_industry_expect, "method 'onViewClicked'");
        llIndustryExpectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
        llCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_salary, "method 'onViewClicked'");
        llSalaryView = view;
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
        WorkExpectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first makes any later call fail the check above.
        this.target = null;

        // Clearing the fields drops the activity's references to its view tree.
        target.tvTitle = null;
        target.tvJobState = null;
        target.tvPostExpect = null;
        target.tvIndustryExpect = null;
        target.tvCity = null;
        target.tvSalary = null;
        target.tvFinish = null;

        // Listeners are detached before the references are dropped, because each one captures the
        // activity through target.
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        llJobStateView.setOnClickListener(null);
        llJobStateView = null;
        llPostExpectView.setOnClickListener(null);
        llPostExpectView = null;
        llIndustryExpectView.setOnClickListener(null);
        llIndustryExpectView = null;
        llCityView.setOnClickListener(null);
        llCityView = null;
        llSalaryView.setOnClickListener(null);
        llSalaryView = null;
    }
}
