/*
 * Creates a new service listing or manages an existing one, and company and personal users go
 * through separate presenter calls. With no id in the launching intent the screen is a blank
 * release form; with an id it loads the record, locks the title and amount, and offers save,
 * close/reopen and delete. Presenter results come back through the IReleasePositionView callbacks:
 * a new release goes to the payment screen, a status change updates the buttons in place, and a
 * content save or delete finishes with a result. The id, the cached user and the isEdit flag are
 * shared across all of these paths.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.RewardBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IReleasePositionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.activity.PayRewardActivity;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PersonalRewardResp;
import com.ty.zhaopin.vo.PositionResp;
import com.ty.zhaopin.widget.BackView;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.dialog.ReleaseRemindDialog;

public class ReleaseServiceActivity extends BaseActivity implements IReleasePositionView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_recording)
    EditText etRecording;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.et_title)
    ContainsEmojiEditText etTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.v_back)
    BackView vBack;

    private UserBean userBean;
    private LoginPresenter presenter;
    /**
     * Record id from the intent extra "id". Empty or null means a new release, and every branch
     * below tests it to choose between create and edit.
     */
    private String id;
    @BindView(R.id.tv_state_do)
    TextView tvStateDo;
    private PersonalMinePresenter minePresenter;
    /**
     * Filled only by the personal detail callback, which reads its status and fields back to fill
     * the form.
     */
    private RewardBean rewardBean;
    /**
     * Filled by the company detail callback; release() compares the edited content against it so
     * that only changed content is sent.
     */
    private PositionBean positionBean;
    /**
     * Set once a close or reopen succeeds. Leaving by back then returns an "edit" result so the caller can
     * refresh.
     */
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_service;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("发布服务");
        // The cached user's token goes into every request below, each of which dereferences
        // userBean.
        userBean = UserCache.getUser();
        id = getIntent().getStringExtra("id");
        tvRightBar.setText("删除");
        // With no id, delete is hidden and the main button is labelled as a publish action; no
        // detail request is made.
        if (TextUtils.isEmpty(id)) {
            tvRightBar.setVisibility(View.GONE);
            tvRelease.setText("发布");
        } else {
            // With an id, the detail request depends on identity. A user who is neither company
            // nor personal gets no detail, and the form stays blank.
            if (IdentityUtil.isCompany()) {
                PositionResp positionResp = new PositionResp(userBean.getToken(), id);
                presenter.companyPositionDetail(this, positionResp);
            } else if (IdentityUtil.isPersonal()) {
                PersonalRewardResp resp = new PersonalRewardResp(userBean.getToken(), id);
                minePresenter.personalRewardDetail(this, resp);
            }
        }
        // The on-screen back arrow matches onKeyDown: after a close or reopen it hands the caller
        // an "edit" result with the id before finishing.
        vBack.setClickRun(() -> {
            if (isEdit) {
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("type", "edit");
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        });

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @OnClick({R.id.tv_release, R.id.tv_right_bar, R.id.tv_state_do})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_release:
                // Inputs are trimmed, so whitespace-only fields count as empty.
                String title = etTitle.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                String recording = etRecording.getText().toString().trim();
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请完善服务信息");
                    return;
                }
                if (TextUtils.isEmpty(recording)) {
                    ToastUtil.showToast("请输入服务金额");
                    return;
                }
                // Unparseable text such as "12a" leaves 0.0, so it gets the same amount prompt as
                // an entered "0".
                double recordingD = 0.0d;
                try {
                    recordingD = Double.parseDouble(recording);
                } catch (Exception e) {
                }
                if (recordingD == 0.0d) {
                    ToastUtil.showToast("请输入服务金额");
                    return;
                }
                // Effectively final copy so the anonymous dialog callback can capture the amount.
                double finalRecordingD = recordingD;
                // Amounts above 4999 must be confirmed in the reminder dialog first: 5000 opens
                // the dialog, while 4999 releases at once. Cancel does nothing and leaves the form
                // as it is.
                if (recordingD > 4999.0d) {
                    new ReleaseRemindDialog(mActivity, new ReleaseRemindDialog.CallBack() {
                        @Override
                        public void confirm() {
                            // The amount is sent as the double's string form, so input "6000" goes
                            // out as "6000.0".
                            release("" + finalRecordingD, title, content);
                        }

                        @Override
                        public void cancel() {
                        }
                    }).show();
                } else {
                    // Same string form as the dialog path, e.g. input "50" is sent as "50.0".
                    release("" + recordingD, title, content);
                }

                break;
            // Delete needs an existing record id; the company request sets the id through a setter
            // on a token-only PositionResp.
            case R.id.tv_right_bar:
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if (IdentityUtil.isPersonal()) {
                    PersonalRewardResp resp = new PersonalRewardResp(userBean.getToken(), id);
                    minePresenter.personalRewardDel(this, resp);
                } else if (IdentityUtil.isCompany()) {
                    PositionResp positionResp = new PositionResp(userBean.getToken());
                    positionResp.setId(id);
                    presenter.releasePositionDel(this, positionResp);
                }
                break;
            // The current label decides the request: while it reads the close label the status
            // sent is "1" (close), otherwise "0" (reopen). editSuccess later sets the label from
            // the status it receives.
            case R.id.tv_state_do:
                if (IdentityUtil.isPersonal()) {
                    PersonalRewardResp resp = new PersonalRewardResp(userBean.getToken(), this.id, null, !"关闭服务".equals(tvStateDo.getText().toString()) ? "0" : "1");
                    minePresenter.personalRewardEdit(this, resp);
                } else if (IdentityUtil.isCompany()) {
                    PositionResp positionResp = new PositionResp(userBean.getToken());
                    positionResp.setId(id);
                    positionResp.setStatus(!"关闭服务".equals(tvStateDo.getText().toString()) ? "0" : "1");
                    presenter.releasePositionEdit(this, positionResp);
                }
                break;

        }
    }

    /**
     * Sends the validated form. Personal users save a new record or send an edit for the existing
     * id. Company users build one PositionResp, filled with type "4", title, amount and content
     * for a new record, or with only the id for an edit. Identity is checked personal first, then
     * company, and a user matching neither sends nothing.
     */
    private void release(String recording, String title, String content) {
        if (IdentityUtil.isPersonal()) {
            if (TextUtils.isEmpty(id)) {
                PersonalRewardResp resp = new PersonalRewardResp(userBean.getToken(), "1", recording, null, title, content);
                minePresenter.personalRewardSave(this, resp);
            } else {
                PersonalRewardResp resp = new PersonalRewardResp(userBean.getToken(), id, content, null);
                minePresenter.personalRewardEdit(this, resp);
            }
        } else if (IdentityUtil.isCompany()) {
            PositionResp resp = new PositionResp(userBean.getToken());
            if (TextUtils.isEmpty(id)) {
                resp.setType("4");
                resp.setServeTitle(title);
                resp.setReward(recording);
                resp.setServeContent(content);
            } else {
                resp.setId(id);
                // Content is added to an edit only when the loaded detail exists and the text
                // differs. An unchanged save therefore sends just the id, and content is not sent
                // if the detail never loaded.
                if(positionBean!=null&&!content.equals(positionBean.getServeContent())){
                    resp.setServeContent(content);
                }
            }
            if (TextUtils.isEmpty(id)) {
                presenter.releasePosition(this, resp);
            } else {
                presenter.releasePositionEdit(this, resp);
            }
        }
    }

    /**
     * A new release moves to the payment screen with the returned order id and amount, and this
     * screen closes.
     */
    @Override
    public void releaseSuccess(String id, String amount) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", id);
        bundle.putString("amount", amount);
        openActivity(PayRewardActivity.class, bundle);
        finish();
    }

    /**
     * Called after any edit request. An empty amount field stops here with no feedback. A
     * non-empty id in the callback sends the user to payment, using the field's text as the
     * amount; otherwise the status decides what follows.
     */
    @Override
    public void editSuccess(String id, String status) {
        String recording = etRecording.getText().toString().trim();
        if(TextUtils.isEmpty(recording)){
            return;
        }
        if (!TextUtils.isEmpty(id)) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", id);
            bundle.putString("amount", recording);
            openActivity(PayRewardActivity.class, bundle);
            finish();
        } else {
            // An empty status means a content save: report "edit" and finish. Status "1" is
            // handled as a close: the screen stays open, shows reopen and allows delete. Any other
            // status is a reopen: the screen shows close and hides delete.
            if (TextUtils.isEmpty(status)) {
                ToastUtil.showToast("编辑成功");
                Intent intent = new Intent();
                intent.putExtra("id", this.id);
                intent.putExtra("type", "edit");
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                isEdit = true;
                if ("1".equals(status)) {
                    ToastUtil.showToast("关闭成功");
                    tvStateDo.setText("重新开启");
                    tvRightBar.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast("开启成功");
                    tvStateDo.setText("关闭服务");
                    tvRightBar.setVisibility(View.GONE);
                }
                tvStateDo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears isEdit so the "delete" result set here is the final result, then finishes.
     */
    @Override
    public void deleteSuccess(String id) {
        isEdit = false;
        ToastUtil.showToast("删除成功");
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("type", "delete");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Company detail: the status picks the state button label and whether delete is visible, and
     * the main button becomes save. Title and amount are shown read-only in grey, while content
     * stays editable with the cursor placed at its end.
     */
    @Override
    public void getDetailSuccess(PositionBean positionBean) {
        this.positionBean = positionBean;
        if ("1".equals(positionBean.getStatus())) {
            tvStateDo.setText("重新开启");
            tvRightBar.setVisibility(View.VISIBLE);
        } else {
            tvStateDo.setText("关闭服务");
            tvRightBar.setVisibility(View.GONE);
        }
        tvStateDo.setVisibility(View.VISIBLE);
        tvRelease.setText("保存");
        etTitle.setText(positionBean.getServeTitle());
        etTitle.setEnabled(false);
        etTitle.setTextColor(getResources().getColor(R.color.color_979da5));
        if (!TextUtils.isEmpty(positionBean.getServeContent())) {
            etContent.setText(positionBean.getServeContent());
            etContent.setSelection(positionBean.getServeContent().length());
        }
        // Shown as its string form and then locked, since the company edit path in release() never
        // sends the amount.
        etRecording.setText(positionBean.getReward() + "");
        etRecording.setEnabled(false);
        etRecording.setTextColor(getResources().getColor(R.color.color_979da5));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isEdit is set the back key returns the "edit" result and finishes.
        if (isEdit && keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("id", id);
            intent.putExtra("type", "edit");
            setResult(Activity.RESULT_OK, intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Personal counterpart of the company detail callback, with the same layout rules, reading
     * from RewardBean.
     */
    @Override
    public void getDetailSuccess(RewardBean bean) {
        this.rewardBean = bean;
        if ("1".equals(rewardBean.getStatus())) {
            tvStateDo.setText("重新开启");
            tvRightBar.setVisibility(View.VISIBLE);
        } else {
            tvStateDo.setText("关闭服务");
            tvRightBar.setVisibility(View.GONE);
        }
        tvStateDo.setVisibility(View.VISIBLE);
        tvRelease.setText("保存");
        etTitle.setText(rewardBean.getServeTitle());
        etTitle.setEnabled(false);
        etTitle.setTextColor(getResources().getColor(R.color.color_979da5));
        if (!TextUtils.isEmpty(rewardBean.getServeContent())) {
            etContent.setText(rewardBean.getServeContent());
            etContent.setSelection(rewardBean.getServeContent().length());
        }
        etRecording.setText(rewardBean.getReward() + "");
        etRecording.setEnabled(false);
        etRecording.setTextColor(getResources().getColor(R.color.color_979da5));

    }
}
