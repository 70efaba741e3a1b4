/*
 * Looks up the reward child fragment's tab strip and view pager by id and assigns them to its
 * fields, then nulls both fields on unbind().
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class CompanyMineReleaseRewardChildFragment_ViewBinding implements Unbinder {
  private CompanyMineReleaseRewardChildFragment target;

  public CompanyMineReleaseRewardChildFragment_ViewBinding(
      CompanyMineReleaseRewardChildFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CompanyMineReleaseRewardChildFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
