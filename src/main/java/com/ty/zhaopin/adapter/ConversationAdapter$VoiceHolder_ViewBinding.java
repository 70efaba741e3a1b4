/*
 * Wires the twelve view fields of a ConversationAdapter.VoiceHolder to the matching views of a
 * voice-message row and later clears them. The row holds both sides of the conversation at once:
 * the other party's avatar, audio icon, length label and bubble, and the current user's set.
 * Shared pieces are the time label and the progress bar. The constructor keeps the holder as
 * target, and unbind nulls every field once.
 */
package com.ty.zhaopin.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ConversationAdapter$VoiceHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind nulls this first, so a repeated unbind is detected.
   */
  private ConversationAdapter.VoiceHolder target;

  public ConversationAdapter$VoiceHolder_ViewBinding(ConversationAdapter.VoiceHolder target,
      View source) {
    this.target = target;

    // Lookups run against source and require both the id and the exact widget class. A missing id,
    // or for example a bubble that is not a FrameLayout, makes construction throw with the field's
    // name in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivOtherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_other_avatar, "field 'ivOtherAvatar'", ImageView.class);
    target.ivOtherAudio = Utils.findRequiredViewAsType(source, R.id.iv_other_audio, "field 'ivOtherAudio'", ImageView.class);
    target.tvOtherAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_other_audio_time, "field 'tvOtherAudioTime'", TextView.class);
    // flOtherAudio and flMineAudio are the views ConversationAdapter later tags with the row
    // position and gives its click listener.
    target.flOtherAudio = Utils.findRequiredViewAsType(source, R.id.fl_other_audio, "field 'flOtherAudio'", FrameLayout.class);
    target.llOtherVoice = Utils.findRequiredViewAsType(source, R.id.ll_other_voice, "field 'llOtherVoice'", LinearLayout.class);
    target.processbar = Utils.findRequiredViewAsType(source, R.id.processbar, "field 'processbar'", ProgressBar.class);
    target.ivMineAudio = Utils.findRequiredViewAsType(source, R.id.iv_mine_audio, "field 'ivMineAudio'", ImageView.class);
    target.tvMineAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_audio_time, "field 'tvMineAudioTime'", TextView.class);
    target.flMineAudio = Utils.findRequiredViewAsType(source, R.id.fl_mine_audio, "field 'flMineAudio'", FrameLayout.class);
    target.ivMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    target.llMineVoice = Utils.findRequiredViewAsType(source, R.id.ll_mine_voice, "field 'llMineVoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConversationAdapter.VoiceHolder target = this.target;
    // The null check turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are dropped here; the row views themselves are left as they
    // are.
    target.tvTime = null;
    target.ivOtherAvatar = null;
    target.ivOtherAudio = null;
    target.tvOtherAudioTime = null;
    target.flOtherAudio = null;
    target.llOtherVoice = null;
    target.processbar = null;
    target.ivMineAudio = null;
    target.tvMineAudioTime = null;
    target.flMineAudio = null;
    target.ivMineAvatar = null;
    target.llMineVoice = null;
  }
}
