/*
 * Holds the views of a service detail layout, filled in by its generated binding class, and routes
 * clicks on the tv_do view to onViewClicked.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;

public class PersonalServiceDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reward_amount)
    TextView tvRewardAmount;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.tv_do)
    TextView tvDo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_service_detail;
    }

    @Override
    protected void initView(Bundle bundle) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_do)
    public void onViewClicked(View view) {
        // The handler switches on the view id, so another clickable view needs its own case here
        // and its id added to the @OnClick annotation.
        switch (view.getId()) {
            case R.id.tv_do:
                break;
        }
    }
}
