/*
 * Binds four ProjectDescActivity views and routes clicks on tv_right_bar to onViewClicked. The
 * clicked view is kept in tvRightBarView so unbind can detach its listener after nulling the
 * activity's fields; a second unbind throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class ProjectDescActivity_ViewBinding implements Unbinder {
  private ProjectDescActivity target;

  private View tvRightBarView;

  public ProjectDescActivity_ViewBinding(ProjectDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectDescActivity_ViewBinding(final ProjectDescActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts after each click, which keeps an immediate repeat tap from calling onViewClicked
    // twice.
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
    ProjectDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etDesc = null;
    target.tvWordCount = null;

    // Clearing the listener drops the reference it holds to the activity.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
  }
}
