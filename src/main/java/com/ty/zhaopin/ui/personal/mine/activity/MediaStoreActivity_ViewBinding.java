/*
 * Binds MediaStoreActivity's tab layout, view pager and title by id and nulls them on unbind,
 * which may run only once. The one-argument constructor searches the activity's window decor view.
 * The fields are assigned directly from here, so MediaStoreActivity must keep them non-private
 * within this package.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ty.zhaopin.R;

public class MediaStoreActivity_ViewBinding implements Unbinder {
    private MediaStoreActivity target;

    public MediaStoreActivity_ViewBinding(MediaStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MediaStoreActivity_ViewBinding(MediaStoreActivity target, View source) {
        this.target = target;

        // Lookups run in this order. A missing id throws at the first absent view, naming that
        // field.
        target.tlFile = Utils.findRequiredViewAsType(source, R.id.tl_file, "field 'tlFile'", TabLayout.class);
        target.vpFile = Utils.findRequiredViewAsType(source, R.id.vp_file, "field 'vpFile'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MediaStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlFile = null;
        target.vpFile = null;
        target.tvTitle = null;
    }
}
