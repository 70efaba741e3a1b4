/*
 * Binds the reward activity's four views from its layout and wires clicks on the right-bar text
 * view to onViewClicked. unbind undoes all of it and may run only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class PersonalReleaseRewardActivity_ViewBinding implements Unbinder {
  private PersonalReleaseRewardActivity target;

  private View tvRightBarView;

  @UiThread
  public PersonalReleaseRewardActivity_ViewBinding(PersonalReleaseRewardActivity target) {
    // With no root given, every view is looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalReleaseRewardActivity_ViewBinding(final PersonalReleaseRewardActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right-bar view is looked up once and used both for the field and for the click listener;
    // it is kept in tvRightBarView so unbind can detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // The debouncing listener suppresses clicks that arrive too quickly after one another before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalReleaseRewardActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.tabLayout = null;
    target.vp = null;

    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
  }
}
