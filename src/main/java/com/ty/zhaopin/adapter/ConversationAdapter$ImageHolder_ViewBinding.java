/*
 * Fills the view fields of a ConversationAdapter.ImageHolder from one image-message row and can
 * later clear them. The constructor keeps the holder as its target and resolves every field from
 * the row passed as source. unbind releases those references and may run only once per instance.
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

public class ConversationAdapter$ImageHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object assigns; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private ConversationAdapter.ImageHolder target;

  public ConversationAdapter$ImageHolder_ViewBinding(ConversationAdapter.ImageHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id in source and checks its class, throwing with the quoted
    // field name when the id is absent or the type differs. The image layout must therefore
    // contain all eight ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivOtherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_other_avatar, "field 'ivOtherAvatar'", ImageView.class);
    target.llOtherImage = Utils.findRequiredViewAsType(source, R.id.ll_other_image, "field 'llOtherImage'", LinearLayout.class);
    target.ivMineAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mine_avatar, "field 'ivMineAvatar'", ImageView.class);
    target.llMineImage = Utils.findRequiredViewAsType(source, R.id.ll_mine_image, "field 'llMineImage'", LinearLayout.class);
    target.processbar = Utils.findRequiredViewAsType(source, R.id.processbar, "field 'processbar'", ProgressBar.class);
    target.minePictures = Utils.findRequiredViewAsType(source, R.id.mine_pictures, "field 'minePictures'", ImageView.class);
    target.otherPictures = Utils.findRequiredViewAsType(source, R.id.other_pictures, "field 'otherPictures'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConversationAdapter.ImageHolder target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivOtherAvatar = null;
    target.llOtherImage = null;
    target.ivMineAvatar = null;
    target.llMineImage = null;
    target.processbar = null;
    target.minePictures = null;
    target.otherPictures = null;
  }
}
