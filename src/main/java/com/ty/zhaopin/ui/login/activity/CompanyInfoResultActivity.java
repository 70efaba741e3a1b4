/*
 * Shows the outcome of a company registration from the "status" extra and offers the matching next
 * step. initView chooses the image, message and button from the status, and onViewClicked reads
 * the same status to decide where the button leads. The top-right action logs out by opening
 * LoginActivity and closing every other activity.
 */
package com.ty.zhaopin.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.CompanyHomePageActivity;

public class CompanyInfoResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.v_result)
    View vResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_go)
    TextView tvGo;
    private String status;
    private UserBean userBean;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业信息");
        tvRightBar.setText("退出登录");
        // With no status, the layout keeps its defaults, no user is read, and the tv_go button
        // later does nothing.
        status = getIntent().getStringExtra("status");
        if (TextUtils.isEmpty(status)) {
            return;
        }
        userBean = UserCache.getUser();
        // "0" means pending review, with no button. "2" means rejected, with a resubmit button.
        // Any other value, such as "1", shows the approved text with the button visible.
        if ("0".equals(status)) {
            vResult.setBackgroundResource(R.drawable.pic_submit);
            tvResult.setText("注册申请已提交，等待人工审核\n" + "预计3天内完成审核");
            tvGo.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            vResult.setBackgroundResource(R.drawable.pic_submit_failed);
            tvResult.setText("注册申请未通过");
            tvGo.setText("重新提交");
            tvGo.setVisibility(View.VISIBLE);
        } else {
            tvResult.setText("注册申请已通过");
            tvGo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_go, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go:
                if (TextUtils.isEmpty(status)) {
                    return;
                }
                // "2" restarts registration at the first step and closes this screen. "1" opens
                // the company home page with source "login" and keeps this screen. Other statuses
                // shown as approved make the button do nothing.
                if ("2".equals(status)) {
                    openActivity(CompanyRegisterOneActivity.class);
                    finish();
                } else if ("1".equals(status)) {//去登录
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "login");
                    openActivity(CompanyHomePageActivity.class, bundle);
                }
                break;
            case R.id.tv_right_bar:
                openActivity(LoginActivity.class);
                // Every activity except LoginActivity is finished, so back navigation cannot
                // return to the registration screens.
                ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
                break;
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info_result;
    }
}
