/*
 * Works from a cached UserBean that onResume reloads each time, showing the masked phone and the
 * WeChat bind state. Clicks open other screens, or start one of three flows. Binding asks
 * ShareLoginUtil for WeChat authorisation, and the listener passes the resulting openId to
 * presenter.bindWechat2; the presenter answers through bindSuccess or bindFailed. Unbinding is
 * confirmed in a dialog, then sent with the user's token to presenter.unBindWechat, which answers
 * through unBindSuccess or unBindFailed. Both success callbacks update userBean, write it back to
 * UserCache and refresh the label. Logout leaves the chat server first, then clears the caches and
 * restarts at login.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.activity.ForgetPwdActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IBindWechatView;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ShareLoginUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.LoginResp;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.HashMap;

/**
 * 设置: change the phone number or the password, bind or unbind WeChat, switch identity, block
 * companies (job seekers only), about, delete the account and log out. Opened from every
 * identity's "mine" page.
 */
public class SetupActivity extends BaseActivity implements IBindWechatView {

    /**
     * Filled by SetupActivity_ViewBinding, whose ids must match these fields.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_shield)
    TextView tvShield;

    /**
     * Receives this activity as the IBindWechatView, so its bind and unbind answers come back
     * through the four callbacks below.
     */
    private LoginPresenter presenter;
    /**
     * Null when no user is cached. The WeChat click checks for that, and the bind callbacks mutate
     * this object before storing it back.
     */
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("设置");
        // Blocking companies only concerns job seekers.
        tvShield.setVisibility(IdentityUtil.isPersonal() ? View.VISIBLE : View.GONE);
    }

    /**
     * The user is read again on every resume, so a phone changed elsewhere shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userBean = UserCache.getUser();
        // With no cached user the labels keep whatever they showed before.
        if (userBean == null) {
            return;
        }
        String mobile = userBean.getMobile();
        // "13812345678" shows as "138****5678"; shorter values show as they are.
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 10) {
            // An 11-digit number hides positions 3 to 6. A longer value still keeps everything
            // from position 7 on, so it shows more than four trailing digits.
            tvPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
        } else {
            tvPhone.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
        }
        showWechat();
    }

    private boolean isWechatBound() {
        // Either sign counts as bound, so an unbind has to clear both the flag and the openid for
        // the label to change.
        return "1".equals(userBean.getBindWechat()) || !TextUtils.isEmpty(userBean.getOpenid());
    }

    private void showWechat() {
        tvWechat.setText(isWechatBound() ? "已绑定" : "未绑定");
    }

    @OnClick({R.id.ll_phone, R.id.tv_edit_pwd, R.id.ll_wechat, R.id.tv_switch_identity, R.id.tv_shield, R.id.tv_about,
            R.id.tv_delete_account, R.id.tv_logout})
    public void onViewClicked(View view) {
        // Every case ends in break, so each click runs a single action.
        switch (view.getId()) {
            case R.id.ll_phone: //更换手机号
                openActivity(EditPhoneActivity.class);
                break;
            case R.id.tv_edit_pwd: //修改密码 (set through an SMS code)
                openActivity(ForgetPwdActivity.class);
                break;
            case R.id.ll_wechat: //绑定/解绑微信
                if (userBean == null) {
                    return;
                }
                if (isWechatBound()) {
                    DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                        @Override
                        public void confirm() {
                            // The unbind request carries only the cached user's token.
                            presenter.unBindWechat(SetupActivity.this, new TokenResp(userBean.getToken()));
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.setTvContent("确定解除微信绑定？");
                    dialog.show();
                } else {
                    // Loading stays until the authorisation reports back or the bind answers.
                    showLoading();
                    // The result arrives later through platformActionListener, not as a return
                    // value.
                    ShareLoginUtil.wxLogin(platformActionListener);
                }
                break;
            case R.id.tv_switch_identity: //切换身份
                openActivity(SwitchIdentityActivity.class);
                break;
            case R.id.tv_shield: //屏蔽公司
                openActivity(CompanyShieldActivity.class);
                break;
            case R.id.tv_about: //关于我们
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_delete_account: //注销账号
                openActivity(ConfirmDeleteAccountActivity.class);
                break;
            case R.id.tv_logout: //退出登录
                DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                    @Override
                    public void confirm() {
                        logout();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.setTvContent("确定退出登录？");
                dialog.show();
                break;
        }
    }

    /**
     * WeChat authorisation for binding. Only the user-info action is handled; its user id is the
     * openId sent to the bind request, together with the account's phone.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
            // Other actions end here without dismissing the loading view, so loading stays until
            // the user-info step, an error or a cancel arrives.
            if (action != Platform.ACTION_USER_INFOR) {
                return;
            }
            // Read from the platform's stored account data, not from the hashMap.
            String openId = platform.getDb().getUserId();
            // The view and presenter work is posted to the UI thread instead of running on the
            // callback's thread.
            runOnUiThread(() -> {
                if (TextUtils.isEmpty(openId)) {
                    dismissLoading();
                    ToastUtil.showToast("微信授权失败");
                    return;
                }
                // Only the phone and openId are filled in; the other three fields are null.
                presenter.bindWechat2(SetupActivity.this, new LoginResp(userBean.getMobile(), null, null, null, openId));
            });
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // Any error, at any step of the authorisation, ends the bind attempt with a toast.
            runOnUiThread(() -> {
                dismissLoading();
                ToastUtil.showToast("微信授权失败");
            });
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // Cancelling only removes the loading view, with no message.
            runOnUiThread(() -> dismissLoading());
        }
    };

    /**
     * Logs out of the chat server first (whatever its answer), then clears the cached user and
     * identity and opens the login screen in a new task.
     */
    private void logout() {
        // Dismissed in toLogin on every path.
        showLoading();
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Success and error both lead to toLogin, so a failed chat logout never blocks
                    // the local one.
                    runOnUiThread(() -> toLogin());
                }

                @Override
                public void onError(int code, String error) {
                    runOnUiThread(() -> toLogin());
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } else {
            // Without an earlier chat login, the local logout runs at once on the current thread.
            toLogin();
        }
    }

    private void toLogin() {
        dismissLoading();
        // Cleared before the login screen opens, so nothing started there sees the old user or
        // identity.
        UserCache.clear();
        IdentityCache.clear();
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back from login cannot
        // return into the app.
        openActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    @Override
    public void bindSuccess(String openId) {
        // Both bind signs are set and cached, so the next onResume, which reloads the cache, still
        // shows "已绑定".
        userBean.setOpenid(openId);
        userBean.setBindWechat("1");
        UserCache.putUser(userBean);
        showWechat();
        ToastUtil.showToast("绑定成功");
    }

    @Override
    public void bindFailed() {
        // The presenter has already shown the server's message.
    }

    @Override
    public void unBindSuccess() {
        // Both signs are cleared so isWechatBound becomes false and the label changes.
        userBean.setOpenid(null);
        userBean.setBindWechat("0");
        UserCache.putUser(userBean);
        showWechat();
        ToastUtil.showToast("解绑成功");
    }

    @Override
    public void unBindFailed() {
        // The presenter has already shown the server's message.
    }
}
