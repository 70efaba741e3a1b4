/*
 * Connects CompanyRegisterOneActivity's bound fields to the views in its layout. Taps on six of
 * them (license, commit, avatar, area, address and right bar) are routed to the single
 * onViewClicked, which switches on the view id. Each lookup uses a required-view helper that
 * throws, quoting the field description, when the id is missing or the view has the wrong type.
 * Construction binds everything, and unbind reverses it exactly once.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class CompanyRegisterOneActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as cleared.
   */
  private CompanyRegisterOneActivity target;

  /**
   * The six View fields keep the clickable views separate from the activity's fields. unbind can
   * then remove their listeners after the activity fields are already null.
   */
  private View ivLicenseView;

  private View tvCommitView;

  private View ivAvatarView;

  private View tvAreaView;

  private View tvAddressView;

  private View tvRightBarView;

  /**
   * Uses the decor view of the activity's window as the root, so call it only after the layout has
   * been set.
   */
  public CompanyRegisterOneActivity_ViewBinding(CompanyRegisterOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRegisterOneActivity_ViewBinding(final CompanyRegisterOneActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cast check fails if the layout holds a different view class at this id.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ContainsEmojiEditText.class);
    View view;
    // Each clickable view is looked up once, cast to the field's type, stored for unbind, then
    // given its listener. DebouncingOnClickListener ignores clicks that arrive before the main
    // thread has run once since the last accepted click.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain EditText with no click handler, so no View is stored for it.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyRegisterOneActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.ivLicense = null;
    target.tvCommit = null;
    target.ivAvatar = null;
    target.etCompanyName = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvRightBar = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
  }
}
