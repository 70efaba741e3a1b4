/*
 * ButterKnife binding that assigns, and later clears, the annotated view fields of a
 * ChatResumeView. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind drops every reference and can succeed only once.
 */
package com.ty.zhaopin.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ChatResumeView_ViewBinding implements Unbinder {
  private ChatResumeView target;

  public ChatResumeView_ViewBinding(ChatResumeView target) {
    // Searches the card itself, since the resume layout was inflated into it.
    this(target, target);
  }

  public ChatResumeView_ViewBinding(ChatResumeView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all eight ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.vTag = Utils.findRequiredViewAsType(source, R.id.v_tag, "field 'vTag'", LabelsView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLookPosition = Utils.findRequiredViewAsType(source, R.id.tv_look_position, "field 'tvLookPosition'", FakeBoldTextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatResumeView target = this.target;
    // Clearing target first makes any repeated unbind call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvInfo = null;
    target.ivAvatar = null;
    target.vTag = null;
    target.tvAdvantage = null;
    target.tvTime = null;
    target.tvLookPosition = null;
    target.tvExperience = null;
  }
}
