/*
 * Wires HunterServiceFragment to its layout. It fills the tab strip, pager and city label fields
 * and routes clicks on the city label to onViewClicked, then undoes all of this in unbind.
 */
package com.ty.zhaopin.ui.hunter.service.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class HunterServiceFragment_ViewBinding implements Unbinder {
  private HunterServiceFragment target;

  /**
   * Kept so that unbind can remove the click listener it set on the city label.
   */
  private View view7f0903bf;

  public HunterServiceFragment_ViewBinding(final HunterServiceFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f0903bf = view;
    // The debouncing listener drops repeat taps that arrive before the main thread has finished
    // handling the previous one, so the picker does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HunterServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvCity = null;

    view7f0903bf.setOnClickListener(null);
    // The listener is removed before the reference is dropped, so the label no longer calls into
    // the fragment.
    view7f0903bf = null;
  }
}
