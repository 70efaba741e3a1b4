/*
 * Binds ViewOfflineResumeImageActivity's title text view and ImageOriginPager from a view tree,
 * the decor view by default, and sets both fields back to null in unbind. A missing view or one of
 * the wrong type makes findRequiredViewAsType fail while binding.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ImageOriginPager;

public class ViewOfflineResumeImageActivity_ViewBinding implements Unbinder {
  private ViewOfflineResumeImageActivity target;

  public ViewOfflineResumeImageActivity_ViewBinding(ViewOfflineResumeImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewOfflineResumeImageActivity_ViewBinding(ViewOfflineResumeImageActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ImageOriginPager.class);
  }

  @Override
  public void unbind() {
    ViewOfflineResumeImageActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewPager = null;
  }
}
