/*
 * Binds PersonContactsChooseActivity's title, SlidingTabLayout and ViewPager fields to views
 * looked up by id, and nulls them on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Each required lookup fails, naming the quoted field, if the
 * view is missing or of the wrong type. A second unbind throws IllegalStateException because the
 * first one cleared target.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class PersonContactsChooseActivity_ViewBinding implements Unbinder {
  private PersonContactsChooseActivity target;

  @UiThread
  public PersonContactsChooseActivity_ViewBinding(PersonContactsChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonContactsChooseActivity_ViewBinding(PersonContactsChooseActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonContactsChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
