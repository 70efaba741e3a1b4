/*
 * Connects the activity's annotated fields to views found under a root view and sends clicks on
 * tv_city and tv_screen to onViewClicked; unbind reverses this.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class HunterSearchResultActivity_ViewBinding implements Unbinder {
  private HunterSearchResultActivity target;

  private View tvCityView;
  private View tvScreenView;

  public HunterSearchResultActivity_ViewBinding(HunterSearchResultActivity target) {
    // Uses the window's decor view as the root that views are looked up from.
    this(target, target.getWindow().getDecorView());
  }

  public HunterSearchResultActivity_ViewBinding(final HunterSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has a different type, with a message that names the
    // field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HunterSearchResultActivity target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.tabLayout = null;
    target.tvCity = null;
    target.tvScreen = null;
    target.vp = null;

    // Listeners are removed and the views dropped so neither the views nor this binding keep a
    // reference to the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
