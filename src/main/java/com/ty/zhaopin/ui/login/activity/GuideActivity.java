/*
 * Shows the guide layout; tapping its start view stores 1 under the Hawk key "guide", then opens
 * LoginActivity in a fresh task and finishes.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;

/**
 * 首次启动引导：看过之后记下 "guide"，进入登录
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(v -> {
            Hawk.put("guide", 1);
            // CLEAR_TASK with NEW_TASK empties the task first, so back from login cannot return
            // here.
            openActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
        });
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
