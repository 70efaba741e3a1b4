/*
 * Binds CompanyReleaseRewardActivity's title, tab strip, pager and right-bar text view to its
 * fields. Debounced clicks on the right bar go to onViewClicked. unbind clears all of them and may
 * be called only once.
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

public class CompanyReleaseRewardActivity_ViewBinding implements Unbinder {
  private CompanyReleaseRewardActivity target;

  private View tvRightBarView;

  public CompanyReleaseRewardActivity_ViewBinding(CompanyReleaseRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyReleaseRewardActivity_ViewBinding(
      final CompanyReleaseRewardActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // tv_right_bar is both a field and a click target, so it is found once untyped. It is then
    // cast to TextView for the field and kept here in raw form for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyReleaseRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.vp = null;
    target.tvRightBar = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
  }
}
