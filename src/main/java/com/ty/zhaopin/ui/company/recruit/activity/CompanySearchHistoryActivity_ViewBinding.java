/*
 * Connects CompanySearchHistoryActivity's annotated fields to views found by id under a root view.
 * The cancel and clear views also get debounced click listeners that forward to the activity's
 * onViewClicked. unbind undoes all of it: it nulls every bound field, detaches both listeners, and
 * refuses a second call.
 */
package com.ty.zhaopin.ui.company.recruit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.LabelsView;

public class CompanySearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private CompanySearchHistoryActivity target;

  /**
   * Kept only so that unbind can detach the click listeners from these two views.
   */
  private View tvCancelView;
  private View tvClearView;

  public CompanySearchHistoryActivity_ViewBinding(CompanySearchHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanySearchHistoryActivity_ViewBinding(final CompanySearchHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores rapid repeat clicks before it forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvHistory1 = Utils.findRequiredViewAsType(source, R.id.tv_history1, "field 'tvHistory1'", TextView.class);
    // Like cancel, the clear view is both stored in a field and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vTag1 = Utils.findRequiredViewAsType(source, R.id.v_tag1, "field 'vTag1'", LabelsView.class);
    target.tvHistory2 = Utils.findRequiredViewAsType(source, R.id.tv_history2, "field 'tvHistory2'", TextView.class);
    target.vTag2 = Utils.findRequiredViewAsType(source, R.id.v_tag2, "field 'vTag2'", LabelsView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanySearchHistoryActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the anonymous classes that still hold the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
