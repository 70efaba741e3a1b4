/*
 * Looks up each view the activity needs from a root view and stores it in the activity's field.
 * The invite button's click is wired to onViewClicked through a debouncing listener. unbind clears
 * every field and the listener, and it may be called only once.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class AppointInterViewActivity_ViewBinding implements Unbinder {
    private AppointInterViewActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View tvInviteView;

    @UiThread
    public AppointInterViewActivity_ViewBinding(AppointInterViewActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointInterViewActivity_ViewBinding(AppointInterViewActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Looked up once as a plain View, then cast, so the same lookup serves both the field and
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        tvInviteView = view;
        // DebouncingOnClickListener ignores further clicks that come in quick succession, so rapid
        // taps on invite do not send repeated requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", ContainsEmojiEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointInterViewActivity target = this.target;
        // A second unbind fails here instead of nulling fields on a released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvInviteName = null;
        target.tvPositionName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvInvite = null;
        target.vp = null;
        target.etDesc = null;

        // Detaching the listener stops a later click from calling onViewClicked on the released
        // activity.
        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
    }
}
