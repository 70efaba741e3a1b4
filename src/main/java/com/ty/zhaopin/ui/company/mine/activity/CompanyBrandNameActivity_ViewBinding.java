/*
 * Connects the brand-name activity's title, right-bar, name-input and word-count views to its
 * fields, and routes taps on the right bar to its onViewClicked. The one-argument constructor
 * looks the views up under the activity window's decor view. unbind clears the fields and the
 * listener, and it works only once.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class CompanyBrandNameActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which makes a second unbind call throw.
   */
  private CompanyBrandNameActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View rightBarView;

  public CompanyBrandNameActivity_ViewBinding(CompanyBrandNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyBrandNameActivity_ViewBinding(final CompanyBrandNameActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The quoted text names both the field and the method in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    rightBarView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so near-simultaneous taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", ContainsEmojiEditText.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyBrandNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etCompanyName = null;
    target.tvWordCount = null;

    // Without this, the view could still call into the activity after unbinding.
    rightBarView.setOnClickListener(null);
    rightBarView = null;
  }
}
