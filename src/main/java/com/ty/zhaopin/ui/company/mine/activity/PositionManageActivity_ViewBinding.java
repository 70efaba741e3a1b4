/*
 * Assigns PositionManageActivity's title, tab strip and pager from a root view, and sends taps on
 * the right bar to onViewClicked even though that view has no field on the activity. unbind undoes
 * both, and only once. The one-argument constructor searches the window's decor view.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

/**
 * Binds the title, tab strip and pager of PositionManageActivity, and its 发布 to onViewClicked.
 */
public class PositionManageActivity_ViewBinding implements Unbinder {
  private PositionManageActivity target;

  /**
   * The only reference to the right-bar view, kept so unbind can detach its listener.
   */
  private View rightBarView;

  public PositionManageActivity_ViewBinding(PositionManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionManageActivity_ViewBinding(final PositionManageActivity target, View source) {
    this.target = target;

    // Uses the untyped lookup because this view is only clicked and never stored on the activity.
    View view = Utils.findRequiredView(source, R.id.tv_right_bar, "method 'onViewClicked'");
    rightBarView = view;
    // Debounced, so a quick double tap does not clear the tabs' flags and open the release chooser
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PositionManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.vp = null;

    // Detaching the listener matters here, because it captures the activity.
    rightBarView.setOnClickListener(null);
    rightBarView = null;
  }
}
