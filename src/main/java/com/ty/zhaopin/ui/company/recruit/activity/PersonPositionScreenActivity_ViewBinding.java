/*
 * Connects PersonPositionScreenActivity to its layout: the constructor looks up each view by id
 * under a source view, stores it in the activity's fields and routes clicks on the clear and
 * confirm buttons to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * two click listeners, so it has to follow construction and may run only once.
 */
package com.ty.zhaopin.ui.company.recruit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class PersonPositionScreenActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks bindings that were already
     * released.
     */
    private PersonPositionScreenActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View tvClearView;
    private View tvConfirmView;

    public PersonPositionScreenActivity_ViewBinding(PersonPositionScreenActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonPositionScreenActivity_ViewBinding(final PersonPositionScreenActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field when the id is missing or the view has
        // the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.eduRecycler = Utils.findRequiredViewAsType(source, R.id.edu_recycler, "field 'eduRecycler'", RecyclerView.class);
        target.salaryRecycler = Utils.findRequiredViewAsType(source, R.id.salary_recycler, "field 'salaryRecycler'", RecyclerView.class);
        target.expRecycler = Utils.findRequiredViewAsType(source, R.id.exp_recycler, "field 'expRecycler'", RecyclerView.class);
        target.stateRecycler = Utils.findRequiredViewAsType(source, R.id.state_recycler, "field 'stateRecycler'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        // Both buttons share onViewClicked, which switches on the clicked view's id; the
        // debouncing listener drops rapid repeat clicks.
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
        PersonPositionScreenActivity target = this.target;
        // Calling unbind a second time fails instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.eduRecycler = null;
        target.salaryRecycler = null;
        target.expRecycler = null;
        target.stateRecycler = null;
        target.tvClear = null;
        target.tvConfirm = null;

        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
