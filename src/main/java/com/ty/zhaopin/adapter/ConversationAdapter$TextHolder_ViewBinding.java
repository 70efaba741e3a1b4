/*
 * Assigns the eight view fields of a ConversationAdapter.TextHolder from a text-message row and
 * releases them again on unbind. The holder stays referenced as target from construction until the
 * first unbind, which nulls every field it set.
 */
package com.ty.zhaopin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ConversationAdapter$TextHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the fields were already
   * released.
   */
  private ConversationAdapter.TextHolder target;

  public ConversationAdapter$TextHolder_ViewBinding(ConversationAdapter.TextHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the text row with the listed class, or construction fails with an
    // exception naming the field, so a layout change must keep these ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivOtherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_other_avatar, "field 'ivOtherAvatar'", ImageView.class);
    target.tvOtherText = Utils.findRequiredViewAsType(source, R.id.tv_other_text, "field 'tvOtherText'", TextView.class);
    target.llOtherText = Utils.findRequiredViewAsType(source, R.id.ll_other_text, "field 'llOtherText'", LinearLayout.class);
    target.tvMineText = Utils.findRequiredViewAsType(source, R.id.tv_mine_text, "field 'tvMineText'", TextView.class);
    target.ivMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    target.llMineText = Utils.findRequiredViewAsType(source, R.id.ll_mine_text, "field 'llMineText'", LinearLayout.class);
    target.processbar = Utils.findRequiredViewAsType(source, R.id.processbar, "field 'processbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ConversationAdapter.TextHolder target = this.target;
    // Unbinding twice is reported as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivOtherAvatar = null;
    target.tvOtherText = null;
    target.llOtherText = null;
    target.tvMineText = null;
    target.ivMineAvatar = null;
    target.llMineText = null;
    target.processbar = null;
  }
}
