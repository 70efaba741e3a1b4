/*
 * Wires PayRewardActivity's title, amount and two payment labels to views found in a layout.
 * Clicks on the Alipay, WeChat and wallet views go to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat taps so one tap cannot start two payment
 * requests. The three click views are kept so unbind can clear their listeners after nulling the
 * activity's fields, and a second unbind throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class PayRewardActivity_ViewBinding implements Unbinder {
  private PayRewardActivity target;

  /**
   * Held only for unbind; tv_wallet is clickable but has no field on the activity.
   */
  private View alipayView;
  private View wechatView;
  private View walletView;

  @UiThread
  public PayRewardActivity_ViewBinding(PayRewardActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayRewardActivity_ViewBinding(PayRewardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // tv_alipay is found once, then cast into tvAliPay and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAliPay' and method 'onViewClicked'");
    target.tvAliPay = Utils.castView(view, R.id.tv_alipay, "field 'tvAliPay'", TextView.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet view only gets a listener; onViewClicked tells it apart by id.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRewardActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAmount = null;
    target.tvAliPay = null;
    target.tvWechat = null;

    // Detaching the listeners lets the views drop their references to the activity.
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    walletView.setOnClickListener(null);
    walletView = null;
  }
}
