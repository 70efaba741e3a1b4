/*
 * Binds CompanyRewardScreenActivity's annotated fields to views found by id under a root view. It
 * also routes clicks on tv_clear and tv_confirm to onViewClicked. unbind reverses both steps: it
 * nulls the fields and detaches the two click listeners.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class CompanyRewardScreenActivity_ViewBinding implements Unbinder {
  private CompanyRewardScreenActivity target;

  private View view7f0903c0;

  private View view7f0903d4;

  public CompanyRewardScreenActivity_ViewBinding(CompanyRewardScreenActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRewardScreenActivity_ViewBinding(final CompanyRewardScreenActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the id is absent or the view
    // has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.eduRecycler = Utils.findRequiredViewAsType(source, R.id.edu_recycler, "field 'eduRecycler'", RecyclerView.class);
    target.salaryRecycler = Utils.findRequiredViewAsType(source, R.id.salary_recycler, "field 'salaryRecycler'", RecyclerView.class);
    target.expRecycler = Utils.findRequiredViewAsType(source, R.id.exp_recycler, "field 'expRecycler'", RecyclerView.class);
    target.industryRecycler = Utils.findRequiredViewAsType(source, R.id.industry_recycler, "field 'industryRecycler'", RecyclerView.class);
    target.scaleRecycler = Utils.findRequiredViewAsType(source, R.id.scale_recycler, "field 'scaleRecycler'", RecyclerView.class);
    target.rewardRecycler = Utils.findRequiredViewAsType(source, R.id.reward_recycler, "field 'rewardRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    // The clickable view is kept so unbind can remove its listener later.
    view7f0903c0 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow another too quickly, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyRewardScreenActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.eduRecycler = null;
    target.salaryRecycler = null;
    target.expRecycler = null;
    target.industryRecycler = null;
    target.scaleRecycler = null;
    target.rewardRecycler = null;
    target.tvClear = null;
    target.tvConfirm = null;

    // Removing the listeners drops their references to the activity along with the field
    // references.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
