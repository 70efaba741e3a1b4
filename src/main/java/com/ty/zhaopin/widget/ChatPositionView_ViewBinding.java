/*
 * ButterKnife binding that assigns, and later clears, the annotated view fields of a
 * ChatPositionView. The constructor looks up each id inside the source view and casts it to the
 * field's type. unbind drops every reference and can succeed only once.
 */
package com.ty.zhaopin.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ChatPositionView_ViewBinding implements Unbinder {
  private ChatPositionView target;

  public ChatPositionView_ViewBinding(ChatPositionView target) {
    // Uses the card itself as the root to search, which works because the layout was inflated into
    // it.
    this(target, target);
  }

  public ChatPositionView_ViewBinding(ChatPositionView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all nine ids.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", FakeBoldTextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", FakeBoldTextView.class);
    target.vTag = Utils.findRequiredViewAsType(source, R.id.v_tag, "field 'vTag'", LabelsView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'", FakeBoldTextView.class);
  }

  @Override
  public void unbind() {
    ChatPositionView target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvSalary = null;
    target.vTag = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvRewardAmount = null;
  }
}
