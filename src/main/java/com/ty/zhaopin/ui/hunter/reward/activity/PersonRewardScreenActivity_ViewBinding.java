/*
 * Connects PersonRewardScreenActivity's annotated fields and click handler to views through Butter
 * Knife. The constructor finds each view by id under a root view, assigns it to the activity, and
 * routes clicks on the clear and confirm views to onViewClicked. unbind nulls those fields,
 * detaches the listeners and marks the binding as cleared; it may run only once.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class PersonRewardScreenActivity_ViewBinding implements Unbinder {
    private PersonRewardScreenActivity target;

    private View tvClearView;
    private View tvConfirmView;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set, or the
     * required lookups below throw.
     */
    public PersonRewardScreenActivity_ViewBinding(PersonRewardScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonRewardScreenActivity_ViewBinding(final PersonRewardScreenActivity target, View source) {
        this.target = target;

        // A missing view or one of another type throws, with the quoted text naming the field
        // involved.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.eduRecycler = Utils.findRequiredViewAsType(source, R.id.edu_recycler, "field 'eduRecycler'", RecyclerView
                .class);
        target.salaryRecycler = Utils.findRequiredViewAsType(source, R.id.salary_recycler, "field 'salaryRecycler'",
                RecyclerView.class);
        target.expRecycler = Utils.findRequiredViewAsType(source, R.id.exp_recycler, "field 'expRecycler'",
                RecyclerView.class);
        target.stateRecycler = Utils.findRequiredViewAsType(source, R.id.state_recycler, "field 'stateRecycler'",
                RecyclerView.class);
        target.rewardRecycler = Utils.findRequiredViewAsType(source, R.id.reward_recycler, "field 'rewardRecycler'",
                RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        // Kept so unbind can detach this view's listener later.
        tvClearView = view;
        // The debouncing listener drops a rapid repeat click, so a quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PersonRewardScreenActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.eduRecycler = null;
        target.salaryRecycler = null;
        target.expRecycler = null;
        target.stateRecycler = null;
        target.rewardRecycler = null;
        target.tvClear = null;
        target.tvConfirm = null;

        // Removing the listeners drops their reference to the activity held through the captured
        // target.
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
