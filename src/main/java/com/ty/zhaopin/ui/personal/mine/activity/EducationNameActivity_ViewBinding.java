/*
 * Connects an EducationNameActivity to its layout. The constructor finds the title, right-bar
 * text, name input and word-count views under a root view, stores them in the activity's fields,
 * and sends right-bar clicks to onViewClicked. unbind undoes this a single time, clearing the
 * fields and the click listener.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class EducationNameActivity_ViewBinding implements Unbinder {
  private EducationNameActivity target;

  /**
   * Keeps the right-bar view so unbind can still detach its listener after the activity's
   * tvRightBar field has been nulled.
   */
  private View view7f090480;

  public EducationNameActivity_ViewBinding(EducationNameActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EducationNameActivity_ViewBinding(final EducationNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Every findRequired lookup throws if the id is missing or the view has another type, so the
    // layout must contain all these views.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ContainsEmojiEditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    EducationNameActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etName = null;
    target.tvWordCount = null;

    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}
