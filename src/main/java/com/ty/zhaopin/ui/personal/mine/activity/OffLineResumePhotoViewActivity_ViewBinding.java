/*
 * Finds the photo activity's frame layout and title view by id in the given root, which is the
 * window's decor view by default, and throws if either id is missing. unbind nulls both fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class OffLineResumePhotoViewActivity_ViewBinding implements Unbinder {
    private OffLineResumePhotoViewActivity target;

    public OffLineResumePhotoViewActivity_ViewBinding(OffLineResumePhotoViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OffLineResumePhotoViewActivity_ViewBinding(OffLineResumePhotoViewActivity target, View source) {
        this.target = target;

        target.flPhoto = Utils.findRequiredViewAsType(source, R.id.fl_photo, "field 'flPhoto'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        OffLineResumePhotoViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flPhoto = null;
        target.tvTitle = null;
    }
}
