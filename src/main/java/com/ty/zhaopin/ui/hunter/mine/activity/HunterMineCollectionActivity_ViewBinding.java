package com.ty.zhaopin.ui.hunter.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

/**
 * Binds the title, tab strip and pager of HunterMineCollectionActivity.
 */
public class HunterMineCollectionActivity_ViewBinding implements Unbinder {
  private HunterMineCollectionActivity target;

  public HunterMineCollectionActivity_ViewBinding(HunterMineCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HunterMineCollectionActivity_ViewBinding(HunterMineCollectionActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HunterMineCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
