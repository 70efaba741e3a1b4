/*
 * Connects CompanyInterViewDetailActivity's annotated view fields and its click handler to the
 * layout. The one-argument constructor binds against the window's decor view. The two-argument
 * constructor looks up each required id, checks its type and stores it on the target. For the
 * position, chat and phone views it also keeps the view and installs a debouncing listener that
 * forwards to onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class CompanyInterViewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CompanyInterViewDetailActivity target;

  /**
   * Kept so that unbind can detach the click listeners after the target's fields are nulled.
   */
  private View tvPositionView;
  private View tvChatView;
  private View tvTelPhoneView;

  public CompanyInterViewDetailActivity_ViewBinding(CompanyInterViewDetailActivity target) {
    // Looks up views in the whole window, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInterViewDetailActivity_ViewBinding(
      final CompanyInterViewDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView fails when the id is absent; the description string names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored on the target.
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'tvTelPhone' and method 'onViewClicked'");
    target.tvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    tvTelPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Requested as FakeBoldTextView, so a plain TextView under this id would fail the type check.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyInterViewDetailActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPosition = null;
    target.tvChat = null;
    target.tvTelPhone = null;
    target.tvName = null;
    target.tvInterviewTime = null;
    target.ivAvatar = null;
    target.tvDate = null;
    target.tvPost = null;
    target.tvAddress = null;
    target.tvMark = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // references the activity.
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvTelPhoneView.setOnClickListener(null);
    tvTelPhoneView = null;
  }
}
