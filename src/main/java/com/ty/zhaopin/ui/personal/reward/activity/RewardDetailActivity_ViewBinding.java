/*
 * Connects RewardDetailActivity's fields to the views of its layout and routes taps to its
 * onViewClicked. The constructor looks up each id under the source view, checks its type and
 * assigns it to the activity. Four views (tv_right_bar, ll_company, tv_chat, v_nav) get click
 * listeners, and their references are kept so unbind can detach them. unbind nulls the activity's
 * fields and the listeners and may run only once.
 */
package com.ty.zhaopin.ui.personal.reward.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.LabelsView;

public class RewardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private RewardDetailActivity target;

  /**
   * Views that hold click listeners are kept here because v_nav has no field on the activity, and
   * every listener must be removed in unbind.
   */
  private View tvRightBarView;
  private View llCompanyView;
  private View tvChatView;
  private View vNavView;

  public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RewardDetailActivity_ViewBinding(final RewardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // field and method bound to that id.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check together; a view of another class
    // fails with the field named in the message.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", FakeBoldTextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", FakeBoldTextView.class);
    target.vTag = Utils.findRequiredViewAsType(source, R.id.v_tag, "field 'vTag'", LabelsView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvRecruiterName = Utils.findRequiredViewAsType(source, R.id.tv_recruiter_name, "field 'tvRecruiterName'", FakeBoldTextView.class);
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'", FakeBoldTextView.class);
    target.ivCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'ivCompanyAvatar'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", FakeBoldTextView.class);
    target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ExpandableTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    // v_nav only needs a click handler, so it is looked up without a cast and is never stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.v_nav, "method 'onViewClicked'");
    vNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RewardDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so that this binding no longer holds the activity.
    this.target = null;

    // With these fields nulled, the views can no longer be reached from the activity; the null
    // check on tvChat in getDetailSuccess relies on this.
    target.tvRightBar = null;
    target.tvPosition = null;
    target.tvSalary = null;
    target.vTag = null;
    target.ivAvatar = null;
    target.tvCompany = null;
    target.tvRecruiterName = null;
    target.tvRewardAmount = null;
    target.ivCompanyAvatar = null;
    target.tvBrandName = null;
    target.tvCompanyInfo = null;
    target.llCompany = null;
    target.tvDesc = null;
    target.mapView = null;
    target.tvChat = null;
    target.flBottom = null;

    // Removing each listener cuts the path from that view back to the activity through the
    // listener.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    vNavView.setOnClickListener(null);
    vNavView = null;
  }
}
