/*
 * Screen for creating, or managing, a job-seeker reward ("求职快") with an amount and a guarantee of
 * 1 to 30 days. The optional "id" extra picks the mode: without it the form is editable, and
 * saving via personalRewardSave leads to releaseSuccess and the payment screen. With it,
 * getDetailSuccess fills and locks the form from the server record. The release button then
 * toggles the reward closed or open through personalRewardEdit, and the right-bar delete shows
 * only while the reward is closed. Each onResume reloads the online resume so a new reward shows
 * the desired occupation.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.bean.RewardBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IOnlineResumeView;
import com.ty.zhaopin.ui.login.interfaces.IReleasePositionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PersonalRewardResp;
import com.ty.zhaopin.vo.ResumeResp;

/**
 * 求职快悬赏设置
 */
public class AddRewardJobActivity extends BaseActivity implements IReleasePositionView, IOnlineResumeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.et_recording)
    EditText etRecording;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_release)
    TextView tvRelease;

    private UserBean userBean;

    @Override
    protected void initPresenter() {
        loginPresenter = new LoginPresenter();
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("求职快");
        userBean = UserCache.getUser();
        tvRightBar.setText("删除");
        id = getIntent().getStringExtra("id");
        // Mirrors the entered amount into the total label as typed, for example "200" gives "共需支付
        // ¥200" and an empty field gives ¥0; the value is not parsed here.
        etRecording.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = etRecording.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    tvTotalAmount.setText("共需支付 ¥0");
                } else {
                    try {
                        tvTotalAmount.setText("共需支付 ¥" + price);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // A new reward hides delete, and the button reads "发布" instead of a close or reopen label.
        if (id == null) { // 新建
            tvRightBar.setVisibility(View.GONE);
            tvRelease.setText("发布");
        } else {
            getDetail();
        }
    }

    private void getDetail() {
        minePresenter.personalRewardDetail(this, new PersonalRewardResp(userBean.getToken(), id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_reward_job;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private LoginPresenter loginPresenter;
    private PersonalMinePresenter minePresenter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so edits made in OnLineResumeActivity show up;
        // getResumeSuccess ignores the result when editing an existing reward.
        loginPresenter.onLineResume(this, new ResumeResp(userBean.getToken(), userBean.getId(), null));
    }

    @OnClick({R.id.fl_resume, R.id.tv_release, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_resume:
                // Once an existing reward is loaded, the resume row no longer opens the resume
                // editor.
                if (rewardBean != null) return;
                openActivity(OnLineResumeActivity.class);
                break;
            case R.id.tv_right_bar:
                if (TextUtils.isEmpty(id)) return;
                minePresenter.personalRewardDel(this, new PersonalRewardResp(userBean.getToken(), id));
                break;
            case R.id.tv_position_save:
            case R.id.tv_release:
                // In edit mode, taps are ignored until the detail has loaded, so a close or reopen
                // request is never sent without rewardBean.
                if (!TextUtils.isEmpty(id) && rewardBean == null) return;
                if (rewardBean == null) {
                    String resume = tvResume.getText().toString().trim();
                    String recording = etRecording.getText().toString().trim();
                    String day = etDay.getText().toString().trim();
                    if (TextUtils.isEmpty(resume) || TextUtils.isEmpty(recording) || TextUtils.isEmpty(day)) {
                        ToastUtil.showToast("请完善求职悬赏信息");
                        return;
                    }
                    try {
                        // Example: "45" days fails the 1 to 30 range check, and "abc" or "12.5"
                        // throws NumberFormatException and shows the integer-input toast.
                        int integer = Integer.parseInt(day);
                        if (integer < 1 || integer > 30) {
                            ToastUtil.showToast("质保天数区间为1-30天");
                            return;
                        }
                        int money = Integer.parseInt(recording);
                        // The amount is sent as the parsed integer turned back to text, so "007"
                        // is sent as "7".
                        minePresenter.personalRewardSave(this, new PersonalRewardResp(userBean.getToken(), "0", money + "", day, null, null));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("请输入正确的整数金额和天数");
                    }
                } else {
                    // A "关闭悬赏" label sends status "1" to close the reward; any other label sends
                    // "0" to reopen it.
                    minePresenter.personalRewardEdit(this, new PersonalRewardResp(userBean.getToken(), rewardBean.getId(), "关闭悬赏".equals(tvRelease.getText().toString()) ? "1" : "0"));
                }
                break;
            case R.id.tv_state_do:
                if ("关闭悬赏".equals(tvRelease.getText().toString().trim())) {
                    tvRelease.setText("重新开启");
                    tvRightBar.setVisibility(View.VISIBLE);
                } else {
                    tvRelease.setText("关闭悬赏");
                    tvRightBar.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Reward ID from the launching intent; null means a new reward.
     */
    private String id;
    /**
     * Set only by getDetailSuccess; null means a new reward, or a detail that has not loaded yet.
     */
    private RewardBean rewardBean;

    @Override
    public void releaseSuccess(String orderId, String money) {
        if (!TextUtils.isEmpty(orderId)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("amount", money);
            openActivity(PayRewardActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void editSuccess(String orderId, String status) {
        // The amount passed to the payment screen comes from the amount field, so an empty field
        // makes this callback do nothing.
        String recording = etRecording.getText().toString().trim();
        if (TextUtils.isEmpty(recording)) {
            return;
        }
        if (!TextUtils.isEmpty(orderId)) { //支付
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("amount", recording);
            openActivity(PayRewardActivity.class, bundle);
            finish();
        } else {
            // With no order ID, the status chooses the outcome: empty means saved, "1" means
            // closed, and anything else means reopened; each updates the label and delete
            // visibility to match.
            if (TextUtils.isEmpty(status)) { // 编辑成功
                ToastUtil.showToast("编辑成功");
                setResult(RESULT_OK);
                finish();
            } else if ("1".equals(status)) { // 关闭成功
                ToastUtil.showToast("关闭成功");
                tvRelease.setText("重新开启");
                tvRightBar.setVisibility(View.VISIBLE);
            } else { // 开启成功
                ToastUtil.showToast("开启成功");
                tvRelease.setText("关闭悬赏");
                tvRightBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deleteSuccess(String id) {
        ToastUtil.showToast("删除成功");
        // Returns the deleted ID so the caller can drop that entry.
        setResult(RESULT_OK, new Intent().putExtra("id", id));
        finish();
    }

    @Override
    public void getDetailSuccess(RewardBean rewardBean) {
        this.rewardBean = rewardBean;
        // Status "1" is the closed state, where the button offers reopening and delete becomes
        // available.
        if ("1".equals(rewardBean.getStatus())) { // 已关闭
            tvRelease.setText("重新开启");
            tvRightBar.setVisibility(View.VISIBLE);
        } else {
            tvRelease.setText("关闭悬赏");
            tvRightBar.setVisibility(View.GONE);
        }
        tvRelease.setVisibility(View.VISIBLE);
        tvResume.setText(rewardBean.getOccupation());
        // All fields are locked for an existing reward; only close, reopen and delete stay
        // available.
        tvResume.setEnabled(false);
        etRecording.setText(rewardBean.getReward());
        etRecording.setEnabled(false);
        etDay.setText(TextUtils.isEmpty(rewardBean.getGuaranteeDay()) ? "" : rewardBean.getGuaranteeDay());
        etDay.setEnabled(false);
    }

    @Override
    public void getDetailSuccess(PositionBean positionBean) {

    }

    @Override
    public void getResumeSuccess(ResumeBean bean) {
        // Skips an existing reward so the occupation from its detail is not replaced.
        if (id != null) return;
        tvResume.setText(bean.getLookOccupation());
        // The occupation ID is kept in the view tag next to its displayed name.
        tvResume.setTag(bean.getLookOccupationId());
    }
}
