/*
 * Binds the tab strip and ViewPager of HunterMineRewardChildFragment by id through ButterKnife,
 * and clears both fields on unbind. The constructor looks each view up under the source view and
 * fails if it is missing or has the wrong type.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class HunterMineRewardChildFragment_ViewBinding implements Unbinder {
  private HunterMineRewardChildFragment target;

  public HunterMineRewardChildFragment_ViewBinding(HunterMineRewardChildFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HunterMineRewardChildFragment target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
