/*
 * Shows one interview from the company side. initView reads three string extras and, only when all
 * three are non-empty, issues three requests: the interview detail, the candidate's online resume
 * and the position detail. The interview response fills the visible fields directly. The resume
 * and position responses are only stored in resumeBean and detailBean. The position, chat and
 * phone clicks act only once both stored beans are set, so taps before that do nothing.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.ToolUtil;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyInterviewDetailBean;
import com.ty.zhaopin.bean.PersonInterviewDetailBean;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.login.interfaces.IOnlineResumeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewDetailView;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.recruit.interfaces.IPositionDetailView;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.InterviewDetailResp;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.vo.ResumeResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class CompanyInterViewDetailActivity extends BaseActivity implements IInterviewDetailView, IOnlineResumeView, IPositionDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_tel_phone)
    TextView tvTelPhone;
    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    private CompanyMinePresenter minePresenter;

    /**
     * Order record id, position id and candidate user id from the intent; the list screens fill
     * them from a row's order id, interview position id and candidate app user id.
     */
    private String id, userId, positionId;

    private UserBean userBean;

    private LoginPresenter presenter;

    /**
     * Set by getResumeSuccess and null until then; onViewClicked ignores every tap while it is
     * null.
     */
    private ResumeBean resumeBean;

    /**
     * Set by getDetailSuccess and null until then; it also gates onViewClicked and supplies the
     * position id used for navigation and chat.
     */
    private PositionDetailBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_interview_detail;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new CompanyMinePresenter();
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("面试详情");
        userBean = UserCache.getUser();
        id = getIntent().getStringExtra("id");
        positionId = getIntent().getStringExtra("positionId");
        userId = getIntent().getStringExtra("userId");
        // All three extras must be present. Otherwise a toast is shown, no request is sent, the
        // views keep their layout defaults and every click stays ignored.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(positionId) && !TextUtils.isEmpty(userId)) {
            InterviewDetailResp resp = new InterviewDetailResp(userBean.getToken());
            // The interview detail is looked up by the order id alone, not by position or user.
            resp.setOrderOccupationId(id);
            minePresenter.companyInterviewDetail(this, resp);
            // The resume request carries both the candidate's id and the logged-in user's own id.
            presenter.onLineResume(this, new ResumeResp(userBean.getToken(), userId, userBean.getId()));
            presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), positionId));
        } else {
            ToastUtil.showToast("传参异常");
        }
    }

    @OnClick({R.id.tv_position, R.id.tv_chat, R.id.tv_tel_phone})
    public void onViewClicked(View view) {
        // Both beans must be loaded before any branch runs, whatever order their responses came
        // in.
        if (resumeBean != null && !TextUtils.isEmpty(positionId)  && detailBean != null) {
            switch (view.getId()) {
                case R.id.tv_position:
                    Bundle bundle = new Bundle();
                    // Both detail screens get the position id from the fetched detail, not the
                    // positionId extra.
                    bundle.putString("id", detailBean.getCompanyOccupationId());
                    // A non-null positive reward discount opens the reward screen. Null, zero or
                    // negative opens the plain recruit screen; for example, discount 0 goes to
                    // RecruitDetailActivity.
                    if (detailBean.getRewardDiscount() != null && detailBean.getRewardDiscount() > 0) {
                        openActivity(RewardDetailActivity.class, bundle);
                    } else {
                        openActivity(RecruitDetailActivity.class, bundle);
                    }
                    break;
                case R.id.tv_chat:
                    Bundle chatB = new Bundle();
                    // The chat screen gets the candidate's chat account name, avatar, id and
                    // nickname from the resume, plus identity "0" and the position id.
                    chatB.putString("chatUserName", resumeBean.getHxSingletonUsername());
                    chatB.putString("identity", "0");
                    chatB.putString("avatar", resumeBean.getHeadImage());
                    chatB.putString("userId", resumeBean.getAppUserId());
                    chatB.putString("nickName", resumeBean.getNickName());
                    chatB.putString("positionId", detailBean.getCompanyOccupationId());
                    openActivity(PrivateChatActivity.class, chatB);
                    break;
                case R.id.tv_tel_phone:
                    // Dials only when the resume holds a mobile number; a null or empty number
                    // shows a toast instead.
                    if (!TextUtils.isEmpty(resumeBean.getMobile())) {
                        ToolUtil.callPhone(mActivity, resumeBean.getMobile());
                    } else {
                        ToastUtil.showToast("没有手机号");
                    }
                    break;
            }
        }

    }

    /**
     * Person-side callback of the shared view interface; this company screen does nothing with it.
     */
    @Override
    public void getPersonDetailSuccess(PersonInterviewDetailBean detailBean) {

    }

    @Override
    public void getCompanyDetailSuccess(CompanyInterviewDetailBean detailBean) {
        // Status 1 shows the interviewed text; any other value, including 0, shows the pending
        // text.
        if (1 == detailBean.getStatus()) {
            tvInterviewTime.setText("已面试");
        } else {
            tvInterviewTime.setText("待面试");
        }
        // The stored head image path is appended to a fixed host with processing parameters that
        // ask for a 250-pixel-wide PNG, then drawn as a circle.
        GlideUtil.display_circle(ivAvatar, "https://oss.example/" + detailBean.getHeadImage()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        // Java string concatenation renders a null field as the text "null" in these labels.
        tvName.setText("与" + detailBean.getNickName() + "的面试");
        tvDate.setText("时间：" + detailBean.getInterviewTime());
        tvPost.setText("岗位：" + detailBean.getCompanyOccupationIdInterviews() + " · " + detailBean.getCompensation());
        // City, area and street address are joined with no separator between them.
        tvAddress.setText("地址：" + detailBean.getCompanyCity() + detailBean.getCompanyArea() + detailBean.getAddress());
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getResumeSuccess(ResumeBean resumeBean) {
        // Only stored, nothing is redrawn; together with detailBean it unlocks the three clicks.
        this.resumeBean = resumeBean;
    }

    @Override
    public void getDetailSuccess(PositionDetailBean detailBean) {
        this.detailBean = detailBean;
    }
}
