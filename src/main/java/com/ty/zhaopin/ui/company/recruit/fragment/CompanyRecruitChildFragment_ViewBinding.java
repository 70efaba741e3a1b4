/*
 * Connects a CompanyRecruitChildFragment to its layout: the constructor looks up the tab layout,
 * pager, city label and screen label, stores them in the fragment's fields, and sends clicks on
 * both labels to onViewClicked. unbind undoes this by clearing the fields and listeners, and it
 * may be called only once.
 */
package com.ty.zhaopin.ui.company.recruit.fragment;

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

public class CompanyRecruitChildFragment_ViewBinding implements Unbinder {
  private CompanyRecruitChildFragment target;

  /**
   * Kept so unbind can remove the city label's click listener.
   */
  private View view7f0903bf;

  /**
   * Kept so unbind can remove the screen label's click listener.
   */
  private View view7f09048e;

  @UiThread
  public CompanyRecruitChildFragment_ViewBinding(final CompanyRecruitChildFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws and the message names the field, so
    // a layout that drops a view fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f0903bf = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view7f09048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyRecruitChildFragment target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvCity = null;
    target.tvScreen = null;

    // Removing the listeners means the views no longer refer to the fragment through the anonymous
    // listeners.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f09048e.setOnClickListener(null);
    view7f09048e = null;
  }
}
