/*
 * Same binding pattern as the project name editor, for ProjectPositionActivity. The constructor
 * fills the title, save button, editor and counter fields. It also wires the save tap to the
 * no-argument onViewClicked through a debouncing listener. unbind nulls those fields and detaches
 * the listener, and a second call throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

/**
 * Binds ProjectPositionActivity's views by id and wires the save button.
 */
public class ProjectPositionActivity_ViewBinding implements Unbinder {
  private ProjectPositionActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View tvRightBarView;

  public ProjectPositionActivity_ViewBinding(ProjectPositionActivity target) {
    // The decor view is the root, so every id in the activity's window is reachable. Each lookup
    // is required, so a missing view throws here.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectPositionActivity_ViewBinding(final ProjectPositionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is unused; the handler reads the text field itself.
        target.onViewClicked();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ContainsEmojiEditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail fast.
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etName = null;
    target.tvWordCount = null;

    // The listener captures the activity, so it is removed before the view is forgotten.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
  }
}
