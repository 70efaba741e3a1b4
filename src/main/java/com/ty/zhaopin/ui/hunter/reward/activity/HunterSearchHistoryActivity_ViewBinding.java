/*
 * Links HunterSearchHistoryActivity's view fields to views found by id under a source view, and
 * sends clicks on cancel and clear to the activity's onViewClicked. Each lookup throws if a
 * required id is absent or its view has the wrong type. unbind undoes this once: it nulls the
 * fields and detaches both click listeners.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.LabelsView;

public class HunterSearchHistoryActivity_ViewBinding implements Unbinder {
  private HunterSearchHistoryActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View tvCancelView;
  private View tvClearView;

  public HunterSearchHistoryActivity_ViewBinding(HunterSearchHistoryActivity target) {
    // The search root is the window's decor view, so this constructor must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public HunterSearchHistoryActivity_ViewBinding(final HunterSearchHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is missing or has the
    // wrong type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    // The view is looked up once and used twice, as the cancel field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on cancel reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvHistory1 = Utils.findRequiredViewAsType(source, R.id.tv_history1, "field 'tvHistory1'", TextView.class);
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
    HunterSearchHistoryActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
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

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
