/*
 * Looks up the title, tab layout and pager views from a root view and stores them in the
 * activity's fields. unbind nulls those fields and throws if it is called a second time.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class CompanyAcceptRewardActivity_ViewBinding implements Unbinder {
    private CompanyAcceptRewardActivity target;

    @UiThread
    public CompanyAcceptRewardActivity_ViewBinding(CompanyAcceptRewardActivity target) {
        // The window's decor view serves as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyAcceptRewardActivity_ViewBinding(CompanyAcceptRewardActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAcceptRewardActivity target = this.target;
        // Guards against a repeated unbind after the target has been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.vp = null;
    }
}
