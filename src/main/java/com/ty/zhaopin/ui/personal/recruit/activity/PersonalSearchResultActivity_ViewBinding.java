/*
 * Connects PersonalSearchResultActivity's fields to views found by id and sends clicks on the
 * cancel, city and filter views to its onViewClicked through debouncing listeners. The constructor
 * fills the fields from the window or a given root view. unbind clears those fields and removes
 * the listeners.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class PersonalSearchResultActivity_ViewBinding implements Unbinder {
  private PersonalSearchResultActivity target;

  private View viewTvCancel;

  private View viewTvCity;

  private View viewTvScreen;

  @UiThread
  public PersonalSearchResultActivity_ViewBinding(PersonalSearchResultActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalSearchResultActivity_ViewBinding(final PersonalSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field if the id is missing or has another
    // type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    viewTvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSearchResultActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.tabLayout = null;
    target.tvCity = null;
    target.tvScreen = null;
    target.vp = null;

    // The click views are held in their own fields so their listeners can still be removed after
    // the target's fields are cleared.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
  }
}
