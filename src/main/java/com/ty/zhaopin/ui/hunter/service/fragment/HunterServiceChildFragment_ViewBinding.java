/*
 * Attaches the tab strip and pager of the layout to HunterServiceChildFragment, and detaches them
 * again in unbind.
 */
package com.ty.zhaopin.ui.hunter.service.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class HunterServiceChildFragment_ViewBinding implements Unbinder {
  private HunterServiceChildFragment target;

  public HunterServiceChildFragment_ViewBinding(HunterServiceChildFragment target, View source) {
    this.target = target;

    // These are required lookups, so a layout lacking either id fails here instead of leaving a
    // null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HunterServiceChildFragment target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
