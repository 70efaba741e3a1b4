/*
 * Binds ProjectExpActivity's views in two phases. The constructor looks up each id under the given
 * root, casts it to the field's type and stores it in the activity. It gives seven views a
 * listener that forwards to onViewClicked(View), and keeps those views in its own fields. unbind
 * then clears the activity's fields and removes those listeners. Create it after the activity's
 * content view is set, and call unbind once.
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
 * Binds ProjectExpActivity's views and its seven click targets, and releases them in unbind.
 */
public class ProjectExpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses null to mean "already cleared".
     */
    private ProjectExpActivity target;

    /**
     * Each clickable view is kept so unbind can remove the listener it set.
     */
    private View tvRightBarView;
    private View tvDelView;
    private View llProjectDescView;
    private View llPositionNameView;
    private View llProjectNameView;
    private View llEndDateView;
    private View llStartDateView;

    public ProjectExpActivity_ViewBinding(ProjectExpActivity target) {
        // Searches the window's decor view, so any id in the activity's window can be found. A
        // missing id throws at this point.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectExpActivity_ViewBinding(final ProjectExpActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the click. The description string only feeds the
        // error message when the id is absent or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
        target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
        tvRightBarView = view;
        // Every target forwards to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are display-only: they are found and cast in one step and get no listener.
        target.flDel = Utils.findRequiredViewAsType(source, R.id.fl_del, "field 'flDel'", FrameLayout.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvProjectDesc = Utils.findRequiredViewAsType(source, R.id.tv_project_desc, "field 'tvProjectDesc'", TextView.class);
        // The row layouts have no field in the activity. The copy kept here is the only reference
        // unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.ll_project_desc, "method 'onViewClicked'");
        llProjectDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_position_name, "method 'onViewClicked'");
        llPositionNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_name, "method 'onViewClicked'");
        llProjectNameView = view;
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
        ProjectExpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views are released, so any later unbind call fails at the null check.
        this.target = null;

        target.tvTitle = null;
        target.tvRightBar = null;
        target.tvDel = null;
        target.flDel = null;
        target.tvProjectName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvPositionName = null;
        target.tvProjectDesc = null;

        // Each listener holds the activity, so it is detached here and the view reference dropped,
        // letting the activity be collected.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        llProjectDescView.setOnClickListener(null);
        llProjectDescView = null;
        llPositionNameView.setOnClickListener(null);
        llPositionNameView = null;
        llProjectNameView.setOnClickListener(null);
        llProjectNameView = null;
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        llStartDateView.setOnClickListener(null);
        llStartDateView = null;
    }
}
