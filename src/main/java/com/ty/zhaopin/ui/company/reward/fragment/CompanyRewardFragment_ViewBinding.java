/*
 * Connects a CompanyRewardFragment to its layout. The constructor fills the tab strip, pager and
 * two text fields from the root view and makes the city label call onViewClicked. unbind nulls
 * those fields and removes the click listener again.
 */
package com.ty.zhaopin.ui.company.reward.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class CompanyRewardFragment_ViewBinding implements Unbinder {
  private CompanyRewardFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View tvCityView;

  @UiThread
  public CompanyRewardFragment_ViewBinding(final CompanyRewardFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // The debouncing listener ignores a rapid repeat tap, so a quick double tap opens the city
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyRewardFragment target = this.target;
    // Clearing target before anything else makes a second unbind call fail here, before
    // tvCityView, which is already null by then, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvPosition = null;
    target.tvCity = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
