/*
 * Binds HunterRewardChildFragment's tab layout, pager and two label views from its inflated
 * layout, and sends clicks on tv_city and tv_screen to the fragment's onViewClicked. unbind undoes
 * this once: it clears those four fields and detaches both listeners, and a second call throws.
 */
package com.ty.zhaopin.ui.hunter.reward.fragment;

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

public class HunterRewardChildFragment_ViewBinding implements Unbinder {
  private HunterRewardChildFragment target;

  private View tvCityView;

  private View tvScreenView;

  @UiThread
  public HunterRewardChildFragment_ViewBinding(final HunterRewardChildFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not of the stated class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Fetched untyped so the one view can be both stored and given a listener; castView then
    // checks that it is a TextView. Both listeners pass on the clicked view, and onViewClicked
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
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
    HunterRewardChildFragment target = this.target;
    // target is set to null right after this check, which is what makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvCity = null;
    target.tvScreen = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
