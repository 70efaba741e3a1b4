/*
 * Connects EducationDescActivity's four annotated view fields and its save handler to views in a
 * layout, and later undoes those links. The constructor looks up each required view by id, assigns
 * it, and wires the save view's click to onViewClicked. unbind nulls the fields, detaches that
 * listener and throws if called twice.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class EducationDescActivity_ViewBinding implements Unbinder {
  private EducationDescActivity target;

  /**
   * Kept only so unbind can remove the save view's click listener.
   */
  private View view7f090480;

  public EducationDescActivity_ViewBinding(EducationDescActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EducationDescActivity_ViewBinding(final EducationDescActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the tvRightBar field and the click target, as the description string
    // notes.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    view7f090480 = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps returns the result
    // and finishes only once.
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
    EducationDescActivity target = this.target;
    // Nulling target first makes a second unbind fail loudly instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etDesc = null;
    target.tvWordCount = null;

    view7f090480.setOnClickListener(null);
    view7f090480 = null;
  }
}
