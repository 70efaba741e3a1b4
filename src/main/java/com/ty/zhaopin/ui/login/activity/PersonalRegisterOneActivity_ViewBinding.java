/*
 * Connects PersonalRegisterOneActivity's annotated fields and its click handler to views in its
 * layout, following ButterKnife's Unbinder contract. The constructor finds each required view by
 * id under the given root, casts it into the matching field, and for seven clickable ids installs
 * a DebouncingOnClickListener that forwards to onViewClicked. Views that only have a click handler
 * and no field are still kept in private fields, so unbind can detach every listener. unbind
 * clears the activity's view fields and those listeners, and may be called only once.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.XCFlowLayout;
import com.ty.zhaopin.widget.tablayout.SegmentTabLayout;

public class PersonalRegisterOneActivity_ViewBinding implements Unbinder {
    private PersonalRegisterOneActivity target;

    /**
     * Each of these holds a clickable view only so unbind can remove its listener later.
     */
    private View tvRightBarView;
    private View ivAvatarView;
    private View llJobDateView;
    private View tvNextView;
    private View llBirthView;
    private View llIndustryView;
    private View llAdvantageView;

    public PersonalRegisterOneActivity_ViewBinding(PersonalRegisterOneActivity target) {
        // With no explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalRegisterOneActivity_ViewBinding(final PersonalRegisterOneActivity target, View source) {
        this.target = target;

        // The description string names the field and method in the exception thrown when a
        // required view is missing or has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
        target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
        tvRightBarView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        ivAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", ContainsEmojiEditText.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_job_date, "field 'llJobDate' and method 'onViewClicked'");
        target.llJobDate = Utils.castView(view, R.id.ll_job_date, "field 'llJobDate'", LinearLayout.class);
        llJobDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJobDate = Utils.findRequiredViewAsType(source, R.id.tv_job_date, "field 'tvJobDate'", TextView.class);
        target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", XCFlowLayout.class);
        target.tabGender = Utils.findRequiredViewAsType(source, R.id.tab_gender, "field 'tabGender'", SegmentTabLayout.class);
        target.tabType = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tabType'", SegmentTabLayout.class);

        // Birth, industry and advantage rows have no field and are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onViewClicked'");
        llBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onViewClicked'");
        llIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_advantage, "method 'onViewClicked'");
        llAdvantageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalRegisterOneActivity target = this.target;
        // Nulling target first makes a second unbind call fail here rather than touch cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRightBar = null;
        target.ivAvatar = null;
        target.etNickname = null;
        target.tvBirth = null;
        target.llJobDate = null;
        target.tvJobDate = null;
        target.tvAdvantage = null;
        target.tvNext = null;
        target.tvIndustry = null;
        target.flTag = null;
        target.tabGender = null;
        target.tabType = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners, which capture target.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        llJobDateView.setOnClickListener(null);
        llJobDateView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        llBirthView.setOnClickListener(null);
        llBirthView = null;
        llIndustryView.setOnClickListener(null);
        llIndustryView = null;
        llAdvantageView.setOnClickListener(null);
        llAdvantageView = null;
    }
}
