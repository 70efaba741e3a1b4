/*
 * Shows one interview's details to a job seeker and links out to the related position, chat, phone
 * call, company page and map. initView reads an interview id and a position id from the intent and
 * sends two independent requests. PersonalMinePresenter fetches the interview record, which
 * getPersonDetailSuccess turns into status and date text. LoginPresenter fetches the position,
 * which getDetailSuccess renders and stores in detailBean. Every click in onViewClicked reads from
 * detailBean, so nothing reacts until the position detail has arrived.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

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
import com.ty.zhaopin.bean.LatngBean;
import com.ty.zhaopin.bean.PersonInterviewDetailBean;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewDetailView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.MapActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.recruit.interfaces.IPositionDetailView;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.InterviewDetailResp;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class PersonInterViewDetailActivity extends BaseActivity implements IInterviewDetailView, IPositionDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_company_name)
    FakeBoldTextView tvCompanyName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    private PersonalMinePresenter minePresenter;
    private LoginPresenter presenter;
    private UserBean userBean;
    /**
     * Interview record id and position id, read from the intent extras "id" and "positionId"; both
     * must be non-empty for any data to load.
     */
    private String id;
    private String positionId;
    /**
     * Position detail from the last getDetailSuccess call; it stays null if that request never
     * succeeds, which disables every click.
     */
    private PositionDetailBean detailBean;

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("面试详情");
        userBean = UserCache.getUser();
        id = getIntent().getStringExtra("id");
        positionId = getIntent().getStringExtra("positionId");
        // With either extra missing, only a toast is shown and no request is sent, so the screen
        // keeps its layout text and ignores clicks.
        if(TextUtils.isEmpty(id) || TextUtils.isEmpty(positionId)){
            ToastUtil.showToast("传参异常");
            return;
        }
        // Both requests carry the cached user's token, so a logged-in user must be in UserCache
        // here. The two calls are independent and their callbacks may arrive in either order.
        InterviewDetailResp resp = new InterviewDetailResp(userBean.getToken());
        resp.setOrderOccupationId(id);
        minePresenter.personalInterviewDetail(this, resp);
        presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), positionId));
    }

    @OnClick({R.id.tv_position, R.id.tv_chat, R.id.tv_tel_phone, R.id.fl_company, R.id.tv_address})
    public void onViewClicked(View view) {
        // Guards all five click targets at once: before the position detail arrives, a click is
        // dropped silently.
        if(detailBean == null) return;
        switch (view.getId()) {
            case R.id.tv_position:
                Bundle bundle = new Bundle();
                bundle.putString("id", detailBean.getCompanyOccupationId());
                // A position with a positive reward discount opens the reward detail screen. Any
                // other, including a null or zero discount, opens the regular recruit detail; both
                // receive the position id under "id".
                if(detailBean.getRewardDiscount() != null && detailBean.getRewardDiscount() > 0)
                    openActivity(RewardDetailActivity.class, bundle);
                else
                    openActivity(RecruitDetailActivity.class, bundle);
                break;
            case R.id.tv_chat:
                Bundle bundle2 = new Bundle();
                // The chat screen receives the company side's chat account, avatar, user id,
                // nickname, company name and position id from the position detail.
                bundle2.putString("chatUserName", detailBean.getHxCompanyUsername());
                bundle2.putString("identity", "1");
                bundle2.putString("avatar", detailBean.getHeadPortrait());
                bundle2.putString("userId", detailBean.getAppUserId());
                bundle2.putString("nickName", detailBean.getNickName());
                bundle2.putString("companyName", detailBean.getCompanyName());
                bundle2.putString("positionId", detailBean.getCompanyOccupationId());
                openActivity(PrivateChatActivity.class, bundle2);
                break;
            case R.id.tv_tel_phone:
                // An empty or null mobile number shows a toast instead of starting a call.
                if(!TextUtils.isEmpty(detailBean.getMobile()))
                    ToolUtil.callPhone(mActivity, detailBean.getMobile());
                else
                    ToastUtil.showToast("没有手机号");
                break;
            case R.id.fl_company:
                Bundle bundle1 = new Bundle();
                // The company page is looked up by the company's app user id, the same id passed
                // to chat as userId.
                bundle1.putString("companyUserId", detailBean.getAppUserId());
                openActivity(CompanyPageActivity.class, bundle1);
                break;
            case R.id.tv_address:
                Bundle bundle3 = new Bundle();
                // Coordinates and street address travel as one parcelable LatngBean under the key
                // "latngBean".
                bundle3.putParcelable("latngBean", new LatngBean(detailBean.getLat(), detailBean.getLng(), detailBean.getAddress()));
                openActivity(MapActivity.class, bundle3);
                break;
        }
    }

    @Override
    public void getPersonDetailSuccess(PersonInterviewDetailBean bean) {
        if(bean != null){
            // Status 1 shows the interview as done; any other value shows it as still pending.
            if(bean.getStatus() == 1)
                tvState.setText("面试已完成");
            else
                tvState.setText("待面试");
            // Hyphens in the interview time become dots, so a yyyy-MM-dd date displays as
            // yyyy.MM.dd.
            tvDate.setText("时间：" + bean.getInterviewTime().replace("-", "."));
        }
    }
    @Override
    public void getDetailSuccess(PositionDetailBean detailBean) {
        // Stored before the null check, so a null response also clears an earlier detail and
        // disables clicks again.
        this.detailBean = detailBean;
        if(detailBean != null){
            // The logo path is appended to a fixed media host with query options asking for an
            // auto-oriented, width-limited PNG, then drawn as a circle.
            GlideUtil.display_circle(ivAvatar, "https://media.example/" + detailBean.getLogo() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            tvCompanyName.setText("" + detailBean.getCompanyName());
            tvPost.setText("岗位：" + detailBean.getOccupationName());
            tvContact.setText("联系人：" + detailBean.getNickName());
            // City, area and street address are joined with no separator.
            tvAddress.setText("地址：" + detailBean.getCompanyCity() + detailBean.getCompanyArea() + detailBean.getAddress());
        }
    }
    @Override
    public void getCompanyDetailSuccess(CompanyInterviewDetailBean bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_interview_detail;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
