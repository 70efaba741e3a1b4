/*
 * Binds HunterRegisterOneActivity's seven fields to views under a root, the window's decor view by
 * default. Three of them, the right title-bar button, the avatar and the commit button, also get
 * debounced listeners that call the activity's single onViewClicked, so that method must branch on
 * view id. Construction throws IllegalStateException for a missing id or a view of another type.
 * unbind works once: it nulls the fields, detaches the three listeners and drops the kept views.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

/**
 * Binds HunterRegisterOneActivity's form; the avatar, logout and commit views go to
 * onViewClicked.
 */
public class HunterRegisterOneActivity_ViewBinding implements Unbinder {
  private HunterRegisterOneActivity target;

  /**
   * Each of these three is kept only for unbind to detach its listener.
   */
  private View tvRightBarView;

  private View ivAvatarView;

  private View tvCommitView;

  public HunterRegisterOneActivity_ViewBinding(HunterRegisterOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HunterRegisterOneActivity_ViewBinding(final HunterRegisterOneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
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
    // The field etName is bound to the et_nickname id, so the layout needs that id and not an
    // et_name one.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etName'", ContainsEmojiEditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", ContainsEmojiEditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Debounced, so a double tap sends one registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a repeat call fail before anything is cleared twice.
    HunterRegisterOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.ivAvatar = null;
    target.etName = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.tvCommit = null;

    // Listeners are detached through the kept views, which stay set after the activity fields are
    // nulled.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
