/*
 * Binds every annotated view of BidderServiceDetailActivity from a root view. The company card and
 * the action button both go to the single onViewClicked(View) handler through debouncing listeners
 * that pass the tapped view on. Every lookup is required, so a layout missing one of these ids, or
 * holding a view of another type, fails at bind time with the quoted field description in the
 * error. unbind nulls each bound field and detaches both listeners, and a second call throws.
 */
package com.ty.zhaopin.ui.hunter.service.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class BidderServiceDetailActivity_ViewBinding implements Unbinder {
  private BidderServiceDetailActivity target;

  /**
   * The company card, kept so unbind can remove its click listener.
   */
  private View view7f0901f7;

  /**
   * The action button, kept so unbind can remove its click listener.
   */
  private View view7f0903e5;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public BidderServiceDetailActivity_ViewBinding(BidderServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidderServiceDetailActivity_ViewBinding(final BidderServiceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", FakeBoldTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'", TextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.ivCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'ivCompanyAvatar'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", FakeBoldTextView.class);
    target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
    // The company card is looked up once and then cast, so the same instance gets both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the tapped view lets onViewClicked switch on its id to tell the company card
        // from the action button.
        target.onViewClicked(clicked);
      }
    });
    target.llBidder = Utils.findRequiredViewAsType(source, R.id.ll_bidder, "field 'llBidder'", LinearLayout.class);
    target.ivBidderAvatar = Utils.findRequiredViewAsType(source, R.id.iv_bidder_avatar, "field 'ivBidderAvatar'", ImageView.class);
    target.tvBidderName = Utils.findRequiredViewAsType(source, R.id.tv_bidder_name, "field 'tvBidderName'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", ExpandableTextView.class);
    // The action button is bound the same way as the company card: one lookup, one cast, one
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_do, "field 'tvDo' and method 'onViewClicked'");
    target.tvDo = Utils.castView(view, R.id.tv_do, "field 'tvDo'", TextView.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flDo = Utils.findRequiredViewAsType(source, R.id.fl_do, "field 'flDo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BidderServiceDetailActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvServiceTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tvRewardAmount = null;
    target.tvServiceContent = null;
    target.ivCompanyAvatar = null;
    target.tvBrandName = null;
    target.tvCompanyInfo = null;
    target.llCompany = null;
    target.llBidder = null;
    target.ivBidderAvatar = null;
    target.tvBidderName = null;
    target.tvReason = null;
    target.tvDo = null;
    target.flDo = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
  }
}
