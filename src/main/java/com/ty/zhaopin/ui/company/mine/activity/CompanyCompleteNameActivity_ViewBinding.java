/*
 * Looks up the full-name activity's title, right-bar, input and counter views, assigns them to its
 * fields, and makes a tap on the right bar call onViewClicked. Passing only the activity searches
 * its window's decor view. unbind reverses all of this, and it can run only once.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class CompanyCompleteNameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as gone.
   */
  private CompanyCompleteNameActivity target;

  /**
   * Remembered so the listener can be detached in unbind.
   */
  private View rightBarView;

  public CompanyCompleteNameActivity_ViewBinding(CompanyCompleteNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyCompleteNameActivity_ViewBinding(final CompanyCompleteNameActivity target,
                                                 View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Fails with this description if the layout lacks the view, naming both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    rightBarView = view;
    // Clicks reach onViewClicked through a debouncing listener, which ignores clicks until it
    // re-enables itself on the main thread.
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
    CompanyCompleteNameActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.etCompanyName = null;
    target.tvWordCount = null;

    // Removing the listener keeps later clicks from reaching the unbound activity.
    rightBarView.setOnClickListener(null);
    rightBarView = null;
  }
}
