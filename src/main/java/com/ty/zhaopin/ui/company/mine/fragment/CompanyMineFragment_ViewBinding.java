/*
 * Connects the company profile screen to its layout. It assigns nine view fields by id and gives
 * fourteen views a debouncing click listener, each forwarding to onViewClicked(View). Each
 * clickable view is also kept in a private field so unbind() can detach its listener; unbind()
 * then nulls the target's fields and these references. Every lookup is required, so the layout
 * must contain every id, and unbind() may run once.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class CompanyMineFragment_ViewBinding implements Unbinder {
  private CompanyMineFragment target;

  /**
   * Clickable views kept only so unbind() can clear their listeners. The three list rows are also
   * fields of the fragment; the other eleven exist only here.
   */
  private View viewLlResume;

  private View viewLlInterview;

  private View viewLlCollection;

  private View viewBtnSetup;

  private View viewFlUser;

  private View viewTvReward;

  private View viewTvAcceptReward;

  private View viewTvReleaseReward;

  private View viewTvWallet;

  private View viewTvCompanyHome;

  private View viewTvInvite;

  private View viewTvFeedback;

  private View viewTvService;

  private View viewTvAbout;

  /**
   * For each clickable view the steps run in order: find it as a plain View, cast it into the
   * fragment field if there is one, store it, then attach the listener.
   */
  public CompanyMineFragment_ViewBinding(final CompanyMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; its value is copied into that view's own field before the
    // next lookup overwrites it.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
    target.tvJobCompany = Utils.findRequiredViewAsType(source, R.id.tv_job_company, "field 'tvJobCompany'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvResumeNum = Utils.findRequiredViewAsType(source, R.id.tv_resume_num, "field 'tvResumeNum'", TextView.class);
    // The description names both the field and the handler, so an error for a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.ll_resume, "field 'llResume' and method 'onViewClicked'");
    target.llResume = Utils.castView(view, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    viewLlResume = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fourteen listeners call the same handler, and the fragment tells them apart by
        // view.getId().
        target.onViewClicked(clicked);
      }
    });
    target.tvInterviewNum = Utils.findRequiredViewAsType(source, R.id.tv_interview_num, "field 'tvInterviewNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_interview, "field 'llInterview' and method 'onViewClicked'");
    target.llInterview = Utils.castView(view, R.id.ll_interview, "field 'llInterview'", LinearLayout.class);
    viewLlInterview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    viewLlCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_setup and every view after it have no field in the fragment, so only the stored
    // reference and the listener are set up.
    view = Utils.findRequiredView(source, R.id.btn_setup, "method 'onViewClicked'");
    viewBtnSetup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_user, "method 'onViewClicked'");
    viewFlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    viewTvReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept_reward, "method 'onViewClicked'");
    viewTvAcceptReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release_reward, "method 'onViewClicked'");
    viewTvReleaseReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    viewTvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_home, "method 'onViewClicked'");
    viewTvCompanyHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    viewTvInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    viewTvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound like the rest; in the fragment, its click starts the permission request instead of
    // opening a screen directly.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewTvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the clearing below after this.target is
    // nulled.
    CompanyMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing, so a later unbind() call throws instead of clearing twice.
    this.target = null;

    target.tvName = null;
    target.tvJobCompany = null;
    target.ivAvatar = null;
    target.tvResumeNum = null;
    target.llResume = null;
    target.tvInterviewNum = null;
    target.llInterview = null;
    target.tvCollectionNum = null;
    target.llCollection = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment through each listener's captured target.
    viewLlResume.setOnClickListener(null);
    viewLlResume = null;
    viewLlInterview.setOnClickListener(null);
    viewLlInterview = null;
    viewLlCollection.setOnClickListener(null);
    viewLlCollection = null;
    viewBtnSetup.setOnClickListener(null);
    viewBtnSetup = null;
    viewFlUser.setOnClickListener(null);
    viewFlUser = null;
    viewTvReward.setOnClickListener(null);
    viewTvReward = null;
    viewTvAcceptReward.setOnClickListener(null);
    viewTvAcceptReward = null;
    viewTvReleaseReward.setOnClickListener(null);
    viewTvReleaseReward = null;
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvCompanyHome.setOnClickListener(null);
    viewTvCompanyHome = null;
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewTvFeedback.setOnClickListener(null);
    viewTvFeedback = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
  }
}
