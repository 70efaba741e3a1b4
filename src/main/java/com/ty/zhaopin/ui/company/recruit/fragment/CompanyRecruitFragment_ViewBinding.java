/*
 * Connects a CompanyRecruitFragment to its layout: the constructor stores the tab layout, pager
 * and empty view in the fragment and sends clicks on the search button, add view and release label
 * to onViewClicked. unbind clears those fields and listeners, and throws if it is called a second
 * time.
 */
package com.ty.zhaopin.ui.company.recruit.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class CompanyRecruitFragment_ViewBinding implements Unbinder {
  private CompanyRecruitFragment target;

  /**
   * Kept so unbind can detach the search button's listener.
   */
  private View view7f0900a6;

  /**
   * Kept so unbind can detach the add view's listener.
   */
  private View view7f0904ca;

  /**
   * Kept so unbind can detach the release label's listener.
   */
  private View view7f090477;

  @UiThread
  public CompanyRecruitFragment_ViewBinding(final CompanyRecruitFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message if the id is absent, so a
    // broken layout fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view7f0900a6 = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_add, "method 'onViewClicked'");
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    view7f090477 = view;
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
    CompanyRecruitFragment target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.flEmpty = null;

    // Listeners are removed so the views stop referring to the fragment.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
  }
}
