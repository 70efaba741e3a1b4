/*
 * Binds WorkDescActivity's title, save button, description field and counter from a view tree, the
 * decor view by default. Clicks on the save button are routed to onViewClicked through a
 * DebouncingOnClickListener. The save view is also kept in view7f090480 so unbind can remove its
 * listener. unbind clears every bound field and that listener and may run only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class WorkDescActivity_ViewBinding implements Unbinder {
  private WorkDescActivity target;

  private View view7f090480;

  public WorkDescActivity_ViewBinding(WorkDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkDescActivity_ViewBinding(final WorkDescActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup message names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    view7f090480 = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", ContainsEmojiEditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkDescActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etDesc = null;
    target.tvWordCount = null;

    // Removing the listener drops its hold on target, which would otherwise outlive unbind.
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}
