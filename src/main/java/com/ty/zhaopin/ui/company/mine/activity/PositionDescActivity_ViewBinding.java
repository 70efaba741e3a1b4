/*
 * Assigns PositionDescActivity's title, save button, editor and counter from a root view, and
 * routes save taps through a debouncing listener to onViewClicked. unbind clears the fields and
 * the listener, and only once. The one-argument constructor searches the window's decor view, so
 * the layout must already be in place.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

/**
 * Binds PositionDescActivity's views; the save button goes to onViewClicked.
 */
public class PositionDescActivity_ViewBinding implements Unbinder {
  private PositionDescActivity target;

  /**
   * Kept so unbind can remove the listener, which holds the activity.
   */
  private View tvRightBarView;

  public PositionDescActivity_ViewBinding(PositionDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionDescActivity_ViewBinding(final PositionDescActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // Debouncing ignores a tap that comes right after another, so a quick double tap runs save
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Typed as ContainsEmojiEditText, so a layout with a plain EditText under this id would fail
    // the type check.
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", ContainsEmojiEditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionDescActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etDesc = null;
    target.tvWordCount = null;

    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
  }
}
