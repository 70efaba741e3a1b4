/*
 * Fills BidderDetailActivity's five view fields from the given root and routes clicks on
 * tv_confirm to onViewClicked. The one-argument constructor searches the window's decor view, so
 * the content view must already be set, and any missing id or view of another class makes
 * construction throw. unbind nulls the fields and removes the listener. It also leaves target
 * null, so a second unbind throws IllegalStateException.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds BidderDetailActivity's views and wires the confirm button.
 */
public class BidderDetailActivity_ViewBinding implements Unbinder {
  private BidderDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View tvConfirmView;

  public BidderDetailActivity_ViewBinding(BidderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidderDetailActivity_ViewBinding(final BidderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    // tv_confirm is both stored and clicked, so it is found once and then cast separately. The
    // binding stays in place even while the activity hides the button.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BidderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAdvantage = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
