/*
 * Butter Knife binding for PersonalMineFragment. The constructor first injects the six display
 * views into the fragment's fields. It then finds the fifteen clickable views, keeps each in its
 * own field and gives each a debouncing listener that forwards the tapped view to onViewClicked,
 * whose switch on the view id picks the screen. unbind reverses both steps and leaves the
 * fragment's view fields null, which getPersonDataSuccess checks for.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

/**
 * Binds PersonalMineFragment's views and its fourteen click targets, all of which call
 * onViewClicked, and releases them in unbind.
 */
public class PersonalMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private PersonalMineFragment target;

    /**
     * Each clickable view is kept so unbind can remove the listener it set.
     */
    private View btnSetupView;
    private View flUserView;
    private View llCommunicateView;
    private View llDeliveryView;
    private View llInterviewView;
    private View llCollectionView;
    private View tvOfflineResumeView;
    private View tvReleaseRewardView;
    private View tvAcceptRewardView;
    private View tvRewardManageView;
    private View tvShieldView;
    private View tvWalletView;
    private View tvInviteView;
    private View tvFeedbackView;
    private View tvAboutView;

    /**
     * Any of the twenty-one ids missing from the layout, or a display view of the wrong class,
     * throws here, so the layout and this list must change together.
     */
    public PersonalMineFragment_ViewBinding(final PersonalMineFragment target, View source) {
        // Stored first so unbind can reach the fragment's fields later.
        this.target = target;

        // One local is reused for every click view; the field assignment after each lookup is what
        // keeps the view for unbind.
        View view;
        // The quoted strings only name the member in the error thrown for a missing view.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", FakeBoldTextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvCommunicateNum = Utils.findRequiredViewAsType(source, R.id.tv_communicate_num, "field 'tvCommunicateNum'", TextView.class);
        target.tvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'tvDeliveryNum'", TextView.class);
        target.tvInterviewNum = Utils.findRequiredViewAsType(source, R.id.tv_interview_num, "field 'tvInterviewNum'", TextView.class);
        target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
        // Click views are looked up as plain View because only setOnClickListener is needed.
        view = Utils.findRequiredView(source, R.id.btn_setup, "method 'onViewClicked'");
        btnSetupView = view;
        // Butter Knife's debouncing listener stays disabled briefly after a click, and that state
        // is shared by all such listeners, so a second tap arriving before it re-enables, on this
        // or another bound view, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured by the listener, and v is the
                // tapped view, whose id selects the case in onViewClicked.
                target.onViewClicked(v);
            }
        });
        // fl_user reaches the case that opens OnLineResumeActivity.
        view = Utils.findRequiredView(source, R.id.fl_user, "method 'onViewClicked'");
        flUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four count blocks bound here and next open the chat, delivery, interview and
        // favourites screens; their numbers are filled by getPersonDataSuccess.
        view = Utils.findRequiredView(source, R.id.ll_communicate, "method 'onViewClicked'");
        llCommunicateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delivery, "method 'onViewClicked'");
        llDeliveryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_interview, "method 'onViewClicked'");
        llInterviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
        llCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on each entry only opens a screen, and like every click it also clears
        // isRefresh in the fragment.
        view = Utils.findRequiredView(source, R.id.tv_offline_resume, "method 'onViewClicked'");
        tvOfflineResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release_reward, "method 'onViewClicked'");
        tvReleaseRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accept_reward, "method 'onViewClicked'");
        tvAcceptRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reward_manage, "method 'onViewClicked'");
        tvRewardManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shield, "method 'onViewClicked'");
        tvShieldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
        tvWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
        tvInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        tvFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_about is the last binding; any id added to the fragment's @OnClick list needs a
        // lookup, a field and a cleanup pair here as well.
        view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
        tvAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        PersonalMineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these lines, getPersonDataSuccess in the fragment sees tvName as null and ignores
        // late replies.
        target.tvName = null;
        target.ivAvatar = null;
        target.tvCommunicateNum = null;
        target.tvDeliveryNum = null;
        target.tvInterviewNum = null;
        target.tvCollectionNum = null;

        // Removing each listener drops the anonymous listener that holds the fragment, so the
        // views no longer reference it through this binding; the field is then nulled so the
        // binding holds no views either.
        btnSetupView.setOnClickListener(null);
        btnSetupView = null;
        flUserView.setOnClickListener(null);
        flUserView = null;
        llCommunicateView.setOnClickListener(null);
        llCommunicateView = null;
        llDeliveryView.setOnClickListener(null);
        llDeliveryView = null;
        llInterviewView.setOnClickListener(null);
        llInterviewView = null;
        llCollectionView.setOnClickListener(null);
        llCollectionView = null;
        tvOfflineResumeView.setOnClickListener(null);
        tvOfflineResumeView = null;
        tvReleaseRewardView.setOnClickListener(null);
        tvReleaseRewardView = null;
        tvAcceptRewardView.setOnClickListener(null);
        tvAcceptRewardView = null;
        tvRewardManageView.setOnClickListener(null);
        tvRewardManageView = null;
        tvShieldView.setOnClickListener(null);
        tvShieldView = null;
        tvWalletView.setOnClickListener(null);
        tvWalletView = null;
        tvInviteView.setOnClickListener(null);
        tvInviteView = null;
        tvFeedbackView.setOnClickListener(null);
        tvFeedbackView = null;
        tvAboutView.setOnClickListener(null);
        // The click views are released in the order they were bound, but the order has no effect
        // because each pair touches only its own view.
        tvAboutView = null;
    }
}
