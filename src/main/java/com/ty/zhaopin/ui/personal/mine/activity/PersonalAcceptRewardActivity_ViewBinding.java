/*
 * Binds the reward-tabs activity's title, tab strip and pager by id into its fields, and clears
 * them on unbind. There are no click handlers, so unbinding only nulls the fields.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class PersonalAcceptRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), which uses null to reject a second call.
   */
  private PersonalAcceptRewardActivity target;

  @UiThread
  public PersonalAcceptRewardActivity_ViewBinding(PersonalAcceptRewardActivity target) {
    // Resolves ids from the activity's decor view, covering its whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAcceptRewardActivity_ViewBinding(PersonalAcceptRewardActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type throws at bind time, not at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAcceptRewardActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
