/*
 * Butter Knife binder for the reward child fragment. The constructor looks up the two views in the
 * inflated layout and writes them into the fragment's fields, and unbind clears them again.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

/**
 * Binds the tab strip and the pager of MineReleaseRewardChildFragment. Both ids are required.
 */
public class MineReleaseRewardChildFragment_ViewBinding implements Unbinder {
    private MineReleaseRewardChildFragment target;

    public MineReleaseRewardChildFragment_ViewBinding(MineReleaseRewardChildFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws at bind time with the quoted field name
        // in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MineReleaseRewardChildFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a second unbind fail at the check above.
        this.target = null;

        target.tabLayout = null;
        target.vp = null;
    }
}
