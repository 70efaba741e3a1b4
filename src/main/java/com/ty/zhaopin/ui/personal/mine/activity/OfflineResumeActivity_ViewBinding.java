/*
 * Finds the résumé activity's views by id in the given root, which is the decor view by default.
 * Clicks on the mobile-upload, résumé and upload views go to onViewClicked through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. The three clickable views are also
 * kept in fields so unbind can detach their listeners after the activity's fields are nulled.
 * unbind clears all six view fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class OfflineResumeActivity_ViewBinding implements Unbinder {
    private OfflineResumeActivity target;

    /**
     * Kept apart from the activity's fields because those are nulled in unbind, and the listeners
     * still have to be removed afterwards.
     */
    private View tvMobileUploadView;
    private View tvOfflineResumeView;
    private View tvUploadView;

    public OfflineResumeActivity_ViewBinding(OfflineResumeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OfflineResumeActivity_ViewBinding(OfflineResumeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws when the id is absent from the layout; the description string
        // names the field and the handler in that error.
        View view = Utils.findRequiredView(source, R.id.tv_mobile_upload, "field 'tvMobileUpload' and method 'onViewClicked'");
        target.tvMobileUpload = Utils.castView(view, R.id.tv_mobile_upload, "field 'tvMobileUpload'", TextView.class);
        tvMobileUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_offline_resume, "field 'tvOfflineResume' and method 'onViewClicked'");
        target.tvOfflineResume = Utils.castView(view, R.id.tv_offline_resume, "field 'tvOfflineResume'", TextView.class);
        tvOfflineResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        tvUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OfflineResumeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMobileUpload = null;
        target.llEmpty = null;
        target.tvOfflineResume = null;
        target.tvUpload = null;
        target.llContent = null;

        // Each listener is removed before its reference is dropped, so the view no longer holds an
        // anonymous listener that refers to the activity.
        tvMobileUploadView.setOnClickListener(null);
        tvMobileUploadView = null;
        tvOfflineResumeView.setOnClickListener(null);
        tvOfflineResumeView = null;
        tvUploadView.setOnClickListener(null);
        tvUploadView = null;
    }
}
