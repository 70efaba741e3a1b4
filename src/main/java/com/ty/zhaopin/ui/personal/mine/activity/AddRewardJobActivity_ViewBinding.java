/*
 * Binds the add-reward-job screen's views into the activity's fields and sends clicks from three
 * views to one shared handler. The constructor looks up each required view by id under the source
 * view, casts it and stores it on the target. It keeps the three clickable views in its own fields
 * so that unbind can detach their listeners later. unbind clears everything it set, and a second
 * call throws because the target is already null.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class AddRewardJobActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null is what marks the bindings as cleared.
     */
    private AddRewardJobActivity target;

    /**
     * The clickable views are kept here and not read back from the activity, because fl_resume has
     * no field on the target and its listener still has to be removed.
     */
    private View tvRightBarView;
    private View tvReleaseView;
    private View flResumeView;

    public AddRewardJobActivity_ViewBinding(AddRewardJobActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddRewardJobActivity_ViewBinding(final AddRewardJobActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // findRequiredView throws when the id is missing, and the description names both the field
        // and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
        target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
        tvRightBarView = view;
        // Each listener passes the clicked view to the one onViewClicked(View), which has to tell
        // the three sources apart by the view it gets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
        target.etRecording = Utils.findRequiredViewAsType(source, R.id.et_recording, "field 'etRecording'", EditText.class);
        target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
        target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
        tvReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // fl_resume binds only a click handler, so no field on the target is assigned.
        view = Utils.findRequiredView(source, R.id.fl_resume, "method 'onViewClicked'");
        flResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddRewardJobActivity target = this.target;
        // A repeated unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRightBar = null;
        target.tvResume = null;
        target.etRecording = null;
        target.etDay = null;
        target.tvTotalAmount = null;
        target.tvRelease = null;

        // Listeners are removed because each one holds the target, so the views would otherwise
        // keep the activity reachable.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
        tvReleaseView.setOnClickListener(null);
        tvReleaseView = null;
        flResumeView.setOnClickListener(null);
        flResumeView = null;
    }
}
