/*
 * Shows the release type menu, where each tile opens a release screen. Position and service open
 * their own activities with no extras, while resume, interview and entry all open
 * ReleaseResumeActivity with a "type" string naming which one. Opened without an id,
 * ReleaseServiceActivity starts as a blank new-release form.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;

/**
 * 发布类型选择页
 */

public class ReleaseTypeChooseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_type_choose;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发布类型选择");
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    /**
     * The bundle values must match what ReleaseResumeActivity reads from its "type" extra. An id
     * outside the five listed falls through the switch with no action.
     */
    @OnClick({R.id.v_position, R.id.v_resume, R.id.v_interview, R.id.v_entry, R.id.v_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_position:
                openActivity(ReleasePositionActivity.class);
                break;
            case R.id.v_resume:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "resume");
                openActivity(ReleaseResumeActivity.class, bundle1);
                break;
            case R.id.v_interview:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "interview");
                openActivity(ReleaseResumeActivity.class, bundle2);
                break;
            case R.id.v_entry:
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "entry");
                openActivity(ReleaseResumeActivity.class, bundle3);
                break;
            case R.id.v_service:
                openActivity(ReleaseServiceActivity.class);
                break;
        }
    }
}
