/*
 * Assigns the title, tab strip and pager fields of MineCompanyCollectionActivity from a root view
 * and clears them in unbind. There are no click bindings, so nothing else needs to be kept. The
 * one-argument constructor searches the window's decor view.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

/**
 * Binds the title, tab strip and pager of MineCompanyCollectionActivity.
 */
public class MineCompanyCollectionActivity_ViewBinding implements Unbinder {
  private MineCompanyCollectionActivity target;

  public MineCompanyCollectionActivity_ViewBinding(MineCompanyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCompanyCollectionActivity_ViewBinding(MineCompanyCollectionActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the view is missing or of another type, rather than leaving
    // the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineCompanyCollectionActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
