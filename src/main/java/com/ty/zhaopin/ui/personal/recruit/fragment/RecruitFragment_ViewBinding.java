/*
 * Binds RecruitFragment's views from the inflated layout and routes clicks on the city label,
 * filter label, search button and add view to its onViewClicked. The constructor looks each view
 * up by id, casting it where a field needs a specific type. It keeps the clickable views so that
 * unbind can detach their listeners and clear the fragment's fields. unbind may run once; a second
 * call throws.
 */
package com.ty.zhaopin.ui.personal.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class RecruitFragment_ViewBinding implements Unbinder {
  private RecruitFragment target;

  /**
   * Held only so that unbind can remove the listeners set in the constructor.
   */
  private View cityClickView;
  private View screenClickView;
  private View searchClickView;
  private View addClickView;

  @UiThread
  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", FakeBoldTextView.class);
    // tv_city is both a field and a click source, so it is looked up once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityClickView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one has been
    // handled, so rapid taps open a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    screenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Search and add have no fields, only click handlers.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_add, "method 'onViewClicked'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitFragment target = this.target;
    // target doubles as the bound flag: it is nulled first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvPosition = null;
    target.tvCity = null;
    target.tvScreen = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the fragment.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    screenClickView.setOnClickListener(null);
    screenClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
