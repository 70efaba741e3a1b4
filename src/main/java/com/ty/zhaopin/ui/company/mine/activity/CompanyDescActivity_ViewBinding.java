/*
 * Binds the introduction screen's views into CompanyDescActivity's fields and forwards right-bar
 * taps to its onViewClicked. unbind, allowed once, clears the fields and the listener. Built with
 * the activity alone, it searches the window's decor view.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class CompanyDescActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it.
   */
  private CompanyDescActivity target;

  /**
   * Kept so the click listener can be removed later.
   */
  private View rightBarView;

  public CompanyDescActivity_ViewBinding(CompanyDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDescActivity_ViewBinding(final CompanyDescActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // This single view serves both the tvRightBar field and the click binding, as the error
    // description says.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    rightBarView = view;
    // The debouncing listener drops clicks that come before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", ContainsEmojiEditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyDescActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etDesc = null;
    target.tvWordCount = null;

    // Stops clicks on the view from reaching the activity after unbinding.
    rightBarView.setOnClickListener(null);
    rightBarView = null;
  }
}
