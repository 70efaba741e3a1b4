/*
 * Connects HunterInfoActivity's fields to views found under a root view and forwards clicks on the
 * right title-bar button and the avatar to the activity's single onViewClicked, which must tell
 * them apart by view id. Each lookup throws IllegalStateException if the id is absent from the
 * layout or the view has another type, so construction fails rather than leaving a field null.
 * unbind reverses the constructor: it nulls the four fields, detaches both listeners and may run
 * only once.
 */
package com.ty.zhaopin.ui.hunter.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

/**
 * Binds HunterInfoActivity's views; the avatar and the save button go to onViewClicked.
 */
public class HunterInfoActivity_ViewBinding implements Unbinder {
  private HunterInfoActivity target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View tvRightBarView;

  private View ivAvatarView;

  public HunterInfoActivity_ViewBinding(HunterInfoActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HunterInfoActivity_ViewBinding(final HunterInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // Debounced, so a double tap saves once.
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
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", ContainsEmojiEditText.class);
  }

  @Override
  public void unbind() {
    // Nulling target before the clears turns a second call into an exception.
    HunterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.ivAvatar = null;
    target.etNickname = null;

    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
  }
}
