/*
 * Wires RecruitDetailActivity's layout to its fields and click handler using ButterKnife. The
 * constructor looks up each required view by id and casts it into the matching activity field. It
 * routes clicks from four views to the activity's single onViewClicked method. Views that carry a
 * listener are also kept in this object so that unbind can detach them. unbind must be called
 * once, after binding, and it clears both the activity's fields and the listeners.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.LabelsView;

public class RecruitDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private RecruitDetailActivity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners. vNav and
     * tvChat have no field in the activity, so these are the only references to them.
     */
    private View tvRightBarView;
    private View llCompanyView;
    private View vNavView;
    private View tvChatView;

    /**
     * Binds against the window's decor view, so each id is searched across the whole activity
     * layout.
     */
    public RecruitDetailActivity_ViewBinding(RecruitDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public RecruitDetailActivity_ViewBinding(final RecruitDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, and ButterKnife reports it
        // if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
        target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
        tvRightBarView = view;
        // All four clickable views share one handler, so onViewClicked must tell them apart by the
        // id of the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", FakeBoldTextView.class);
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", FakeBoldTextView.class);
        target.vTag = Utils.findRequiredViewAsType(source, R.id.v_tag, "field 'vTag'", LabelsView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvRecruiterName = Utils.findRequiredViewAsType(source, R.id.tv_recruiter_name, "field 'tvRecruiterName'", FakeBoldTextView.class);
        target.ivCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'ivCompanyAvatar'", ImageView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", FakeBoldTextView.class);
        target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
        target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        llCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", ExpandableTextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
        // Bound for its click only; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.v_nav, "method 'onViewClicked'");
        vNavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
        tvChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecruitDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise go on to use view references that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, including the MapView.
        target.tvRightBar = null;
        target.tvPosition = null;
        target.tvSalary = null;
        target.vTag = null;
        target.ivAvatar = null;
        target.tvCompany = null;
        target.tvRecruiterName = null;
        target.ivCompanyAvatar = null;
        target.tvBrandName = null;
        target.tvCompanyInfo = null;
        target.llCompany = null;
        target.tvDesc = null;
        target.mapView = null;
        target.flBottom = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener classes.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
        llCompanyView.setOnClickListener(null);
        llCompanyView = null;
        vNavView.setOnClickListener(null);
        vNavView = null;
        tvChatView.setOnClickListener(null);
        tvChatView = null;
    }
}
