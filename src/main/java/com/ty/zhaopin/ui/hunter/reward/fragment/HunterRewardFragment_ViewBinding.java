/*
 * Binds HunterRewardFragment's tab layout and pager fields and sends clicks on the search button
 * to its onViewClicked. unbind clears those fields and that listener once, and throws if it is
 * called again.
 */
package com.ty.zhaopin.ui.hunter.reward.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class HunterRewardFragment_ViewBinding implements Unbinder {
  private HunterRewardFragment target;

  private View btnSearchView;

  @UiThread
  public HunterRewardFragment_ViewBinding(final HunterRewardFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The button is not stored on the fragment. Only this binding keeps it, so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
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
    HunterRewardFragment target = this.target;
    // target is cleared right after this check, so a second unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
