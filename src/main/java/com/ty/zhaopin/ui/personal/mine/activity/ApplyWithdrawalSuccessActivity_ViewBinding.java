/*
 * Looks up ApplyWithdrawalSuccessActivity's title and amount TextViews in the given root and turns
 * a click on tv_finish into a call to the activity's onViewClicked. tv_finish is only looked up
 * and kept here, because the activity declares no field for it. unbind nulls the two fields and
 * detaches the listener, and it may run once; a second call throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds ApplyWithdrawalSuccessActivity's views and wires the finish button.
 */
public class ApplyWithdrawalSuccessActivity_ViewBinding implements Unbinder {
  private ApplyWithdrawalSuccessActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View tvFinishView;

  public ApplyWithdrawalSuccessActivity_ViewBinding(ApplyWithdrawalSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWithdrawalSuccessActivity_ViewBinding(final ApplyWithdrawalSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // findRequiredView still throws if the layout lacks tv_finish, even though no field of the
    // activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyWithdrawalSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
