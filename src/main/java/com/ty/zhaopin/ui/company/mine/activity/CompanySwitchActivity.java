/*
 * Shows the current user's company name and round avatar and offers two actions, switching to
 * another company and leaving the current one, each behind a confirmation dialog. Company data
 * comes from the cached user. If that user or its company entry is missing, a toast is shown and
 * the name and avatar stay unset, though both buttons still work. Each dialog is created on its
 * first click and reused afterwards.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.dialog.LeaveRemindDialog;
import com.ty.zhaopin.widget.dialog.SwitchRemindDialog;

public class CompanySwitchActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_switch)
    TextView tvSwitch;

    @BindView(R.id.tv_leave)
    TextView tvLeave;

    private UserBean userBean;
    private SwitchRemindDialog switchRemindDialog;
    private LeaveRemindDialog leaveRemindDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_switch;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业信息");
        userBean = UserCache.getUser();
        // Both checks are needed because the name and avatar are read from the nested company
        // entry.
        if (userBean == null || userBean.getCompanyDataEntity() == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        tvCompanyName.setText(userBean.getCompanyDataEntity().getCompanyName());
        // The avatar path is appended to the image host, and the query asks the image service to
        // auto-orient, fit to width 250 and return PNG.
        GlideUtil.display_circle(ivAvatar, "https://assets.example/" + userBean.getCompanyDataEntity().getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
    }

    @OnClick({R.id.tv_switch, R.id.tv_leave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                // Built lazily and kept, so repeated taps reuse the same dialog and callback.
                if (switchRemindDialog == null) {
                    switchRemindDialog = new SwitchRemindDialog(mActivity, new SwitchRemindDialog.CallBack() {
                        @Override
                        public void confirm() {
                            // No type or key extra is passed, so the search screen opens with an
                            // empty box and uses its personal search path; request code 201 tags
                            // the result.
                            openActivityForResult(CompanySearchActivity.class, 201);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                switchRemindDialog.show();
                break;
            case R.id.tv_leave:
                if (leaveRemindDialog == null) {
                    leaveRemindDialog = new LeaveRemindDialog(mActivity, new LeaveRemindDialog.CallBack() {
                        @Override
                        public void confirm() {
                            // Confirming only shows a toast and closes this screen; nothing else
                            // is sent from here.
                            ToastUtil.showToast("注销信息完成", true);
                            finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                leaveRemindDialog.show();
                break;
        }
    }
}
