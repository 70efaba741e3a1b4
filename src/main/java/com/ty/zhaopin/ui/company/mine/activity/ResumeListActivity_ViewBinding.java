/*
 * Binds the title text, tab strip and view pager of ResumeListActivity to views found by id under
 * a root view, and clears them again on unbind. A missing id or a view of the wrong type makes the
 * lookup throw, so the layout must hold all three.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class ResumeListActivity_ViewBinding implements Unbinder {
  private ResumeListActivity target;

  public ResumeListActivity_ViewBinding(ResumeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeListActivity_ViewBinding(ResumeListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ResumeListActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
