/*
 * ButterKnife binding for the hunter personal-center fragment. The constructor looks up the four
 * displayed views and wires eleven clickable views to the fragment's single onViewClicked handler,
 * and unbind undoes all of it. Each clickable view is kept in its own field only so that unbind
 * can later detach its listener. The constructor needs the inflated layout as source, and unbind
 * may run only once.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class HunterMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private HunterMineFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View btnSetupView;

  private View flUserView;

  private View tvRewardView;

  private View tvWalletView;

  private View tvMineCollectionView;

  private View tvInviteView;

  private View tvFeedbackView;

  private View tvServiceView;

  private View tvAboutView;

  private View tvPersonDataView;

  private View tvCompanyDataView;

  public HunterMineFragment_ViewBinding(final HunterMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup before being copied into that view's own field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // quoted field name goes into that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvPersonUnread = Utils.findRequiredViewAsType(source, R.id.tv_person_unread, "field 'tvPersonUnread'", TextView.class);
    target.tvCompanyUnread = Utils.findRequiredViewAsType(source, R.id.tv_company_unread, "field 'tvCompanyUnread'", TextView.class);
    // The quoted method name only labels the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_setup, "method 'onViewClicked'");
    btnSetupView = view;
    // DebouncingOnClickListener drops a click that follows another almost immediately, so a double
    // tap does not open a screen twice. doClick passes on the tapped view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_user, "method 'onViewClicked'");
    flUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collection, "method 'onViewClicked'");
    tvMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The customer-service entry goes through the same handler, which then starts the permission
    // request.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_data, "method 'onViewClicked'");
    tvPersonDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding; every id listed in the fragment's @OnClick has a matching block
    // here.
    view = Utils.findRequiredView(source, R.id.tv_company_data, "method 'onViewClicked'");
    tvCompanyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HunterMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's own null checks, as in setUnRead, see that the views
    // are gone.
    target.tvName = null;
    target.ivAvatar = null;
    target.tvPersonUnread = null;
    target.tvCompanyUnread = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener.
    btnSetupView.setOnClickListener(null);
    btnSetupView = null;
    flUserView.setOnClickListener(null);
    flUserView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvMineCollectionView.setOnClickListener(null);
    tvMineCollectionView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvPersonDataView.setOnClickListener(null);
    tvPersonDataView = null;
    tvCompanyDataView.setOnClickListener(null);
    tvCompanyDataView = null;
  }
}
