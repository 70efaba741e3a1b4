/*
 * Binds the interview detail screen's views and click handlers to PersonInterViewDetailActivity
 * and releases them again. The constructor looks up each view in the given root and throws if a
 * required view is missing or of the wrong type. It routes clicks on five views to the activity's
 * onViewClicked. unbind nulls the same fields and listeners and may run only once per binding.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class PersonInterViewDetailActivity_ViewBinding implements Unbinder {
    private PersonInterViewDetailActivity target;

    private View tvAddressView;

    private View tvPositionView;

    private View tvChatView;

    private View telPhoneView;

    private View companyView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public PersonInterViewDetailActivity_ViewBinding(PersonInterViewDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonInterViewDetailActivity_ViewBinding(final PersonInterViewDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", FakeBoldTextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        // One local variable is reused for each click target; the separate fields keep each view
        // so unbind can detach its listener.
        View view;
        // tv_address is both a bound field and a click target, so the single lookup is cast to
        // TextView and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        // These click targets have no field in the activity; only their listener is bound here.
        view = Utils.findRequiredView(source, R.id.tv_position, "method 'onViewClicked'");
        tvPositionView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_tel_phone, "method 'onViewClicked'");
        telPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_company, "method 'onViewClicked'");
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonInterViewDetailActivity target = this.target;
        // A second unbind fails loudly instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvCompanyName = null;
        target.tvState = null;
        target.tvContact = null;
        target.tvDate = null;
        target.tvPost = null;
        target.tvAddress = null;
        target.tvMark = null;

        // Removing the listeners drops their references to the activity, and nulling the fields
        // drops the view references held by this binding.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvPositionView.setOnClickListener(null);
        tvPositionView = null;
        tvChatView.setOnClickListener(null);
        tvChatView = null;
        telPhoneView.setOnClickListener(null);
        telPhoneView = null;
        companyView.setOnClickListener(null);
        companyView = null;
    }
}
