/*
 * Connects the search page's views to its fields and routes clicks on cancel and clear to
 * onViewClicked. Required lookups throw if an id is missing from the layout. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind nulls every field, removes
 * both click listeners and throws if called twice.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.LabelsView;

public class PersonalSearchHistoryActivity_ViewBinding implements Unbinder {
  private PersonalSearchHistoryActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View tvCancelView;

  private View tvClearView;

  public PersonalSearchHistoryActivity_ViewBinding(PersonalSearchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalSearchHistoryActivity_ViewBinding(final PersonalSearchHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a rapid second click, so one tap cannot finish the page or
    // clear history twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvHistory1 = Utils.findRequiredViewAsType(source, R.id.tv_history1, "field 'tvHistory1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vTag1 = Utils.findRequiredViewAsType(source, R.id.v_tag1, "field 'vTag1'", LabelsView.class);
    target.tvHistory2 = Utils.findRequiredViewAsType(source, R.id.tv_history2, "field 'tvHistory2'", TextView.class);
    target.vTag2 = Utils.findRequiredViewAsType(source, R.id.v_tag2, "field 'vTag2'", LabelsView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalSearchHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above instead of touching a
    // released activity.
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.llHistory = null;
    target.tvHistory1 = null;
    target.tvClear = null;
    target.vTag1 = null;
    target.tvHistory2 = null;
    target.vTag2 = null;
    target.tvEmpty = null;

    // Detaching the listeners drops their references to the activity, since each anonymous
    // listener captures the target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
