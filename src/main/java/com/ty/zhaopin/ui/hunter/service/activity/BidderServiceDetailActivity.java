/*
 * Shows one service posting, a company one or a person one depending on which id the intent
 * carries, and lets the viewer accept it or open a chat. initView picks the id and asks
 * HunterServicePresenter for the matching detail. The presenter answers through
 * getPersonDetailSuccess or getCompanyDetailSuccess, which store detailBean and set the action
 * button's text and enabled state. Before acceptance the button opens AcceptServiceActivity, whose
 * returned description reaches onActivityResult and, for a hunter, is sent through LoginPresenter.
 * acceptSuccess then switches the button so later taps open PrivateChatActivity.
 */
package com.ty.zhaopin.ui.hunter.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ServiceDetailBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.service.interfaces.IServiceDetailView;
import com.ty.zhaopin.ui.hunter.service.presenter.HunterServicePresenter;
import com.ty.zhaopin.ui.login.interfaces.IAcceptRewardView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AcceptRewardResp;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.FakeBoldTextView;

/**
 * 服务详情
 */

public class BidderServiceDetailActivity extends BaseActivity implements IServiceDetailView, IAcceptRewardView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_title)
    FakeBoldTextView tvServiceTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_reward_amount)
    TextView tvRewardAmount;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.iv_company_avatar)
    ImageView ivCompanyAvatar;
    @BindView(R.id.tv_brand_name)
    FakeBoldTextView tvBrandName;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_bidder)
    LinearLayout llBidder;
    @BindView(R.id.iv_bidder_avatar)
    ImageView ivBidderAvatar;
    @BindView(R.id.tv_bidder_name)
    TextView tvBidderName;
    @BindView(R.id.tv_reason)
    ExpandableTextView tvReason;
    @BindView(R.id.tv_do)
    TextView tvDo;
    @BindView(R.id.fl_do)
    FrameLayout flDo;

    /**
     * Loads the service detail. The accept request goes through loginPresenter instead.
     */
    private HunterServicePresenter servicePresenter;
    private LoginPresenter loginPresenter;
    private String companyServeId;  //企业服务ID
    private String personServeId;  //个人服务ID
    /**
     * Stays null until a detail callback arrives, and onViewClicked ignores every tap until then.
     */
    private ServiceDetailBean detailBean;
    /**
     * Read once in initView; its token authenticates both the detail and the accept requests, and
     * its id names the hunter.
     */
    private UserBean userBean;
    /**
     * The last description returned by AcceptServiceActivity, sent as the server advantage.
     */
    private String desc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidder_service_detail;
    }

    @Override
    protected void initPresenter() {
        servicePresenter = new HunterServicePresenter();
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("服务详情");
        companyServeId = getIntent().getStringExtra("companyServeId");
        personServeId = getIntent().getStringExtra("personServeId");
        // With neither id, the screen stops after the toast. No request is made and detailBean
        // stays null, so clicks do nothing.
        if (TextUtils.isEmpty(companyServeId) && TextUtils.isEmpty(personServeId)) {
            ToastUtil.showToast("传参异常");
            return;
        }
        // A cached user is required: its token is read right below and again in onActivityResult.
        userBean = UserCache.getUser();
        // The bidder section is hidden for both kinds of posting.
        llBidder.setVisibility(View.GONE);

        // If both ids are passed, the person id wins. Person postings hide the company name and
        // the company card.
        if (!TextUtils.isEmpty(personServeId)) {
            tvCompanyName.setVisibility(View.GONE);
            llCompany.setVisibility(View.GONE);
            // The detail request for a person posting is built with the accept-request type,
            // filled only with the token and the person service id.
            AcceptRewardResp acceptRewardResp = new AcceptRewardResp(userBean.getToken());
            acceptRewardResp.setSingletonOccupationId(personServeId);
            servicePresenter.hunterHomePersonServiceDetail(this, acceptRewardResp);
        } else {
            PositionDetailResp positionDetailResp = new PositionDetailResp(userBean.getToken());
            positionDetailResp.setCompanyOccupationId(companyServeId);
            servicePresenter.hunterHomeCompanyServiceDetail(this, positionDetailResp);
        }

    }

    @OnClick({ R.id.ll_company, R.id.tv_do })
    public void onViewClicked(View view) {

        // Taps before the detail has loaded, or after a failed load, are ignored because every
        // branch below reads detailBean.
        if (detailBean == null){
            return;
        }

        switch (view.getId()) {
            case R.id.ll_company:
                Bundle companyUserId = new Bundle();
                companyUserId.putString("companyUserId", detailBean.getCompanyAppUserId());
                openActivity(CompanyPageActivity.class, companyUserId);
                break;
            case R.id.tv_do:
                // Not yet accepted, so the description editor opens with request code 144, which
                // onActivityResult matches. Otherwise the tap opens a chat.
                if (detailBean.getIsAccept() == 0) {
                    openActivityForResult(AcceptServiceActivity.class, 144);
                }else{

                    //跳转到私聊
                    Bundle b = new Bundle();
                    // A non-empty company user id selects a chat with the company poster as
                    // identity "1". Otherwise the chat is with the individual poster as identity
                    // "0". Both branches pass headImage as the avatar.
                    if (!TextUtils.isEmpty(detailBean.getCompanyAppUserId())){
                        b.putString("chatUserName", detailBean.getHxCompanyUsername());
                        b.putString("identity", "1");
                        b.putString("avatar",detailBean.getHeadImage());
                        b.putString("userId", detailBean.getCompanyAppUserId());
                        b.putString("nickName", detailBean.getNickName());
                        b.putString("companyName", detailBean.getCompanyNickName());
                        b.putString("serviceId", detailBean.getCompanyOccupationId());
                    }else{
                        b.putString("chatUserName", detailBean.getHxSingletonUsername());
                        b.putString("identity", "0");
                        b.putString("avatar",detailBean.getHeadImage());
                        b.putString("userId", detailBean.getSingletonAppUserId());

                        b.putString("nickName", detailBean.getSingletonNickName());
                        b.putString("serviceId", detailBean.getSingletonOccupationId());
                    }
                    openActivity(PrivateChatActivity.class, b);

                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This also catches the empty-description case, where AcceptServiceActivity sets no
        // result.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 144) {

            // data is non-null here because AcceptServiceActivity always attaches an Intent when
            // it returns RESULT_OK.
            desc = data.getStringExtra("desc");
            // The request carries exactly one service id, the company one when it is non-empty. It
            // also carries the hunter's user id and the typed text.
            if (IdentityUtil.isHunter()) {
                if (!TextUtils.isEmpty(companyServeId)) {
                    AcceptRewardResp acceptReward = new AcceptRewardResp(userBean.getToken());
                    acceptReward.setHuntsmanAppUserId(userBean.getId());  //猎人ID
                    acceptReward.setCompanyOccupationId(companyServeId);  //企业服务ID
                    acceptReward.setServerAdvantage(desc);
                    loginPresenter.acceptReward(this, acceptReward);
                } else {
                    AcceptRewardResp acceptReward = new AcceptRewardResp(userBean.getToken());
                    acceptReward.setHuntsmanAppUserId(userBean.getId());
                    acceptReward.setSingletonOccupationId(personServeId);  //个人服务ID
                    acceptReward.setServerAdvantage(desc);
                    loginPresenter.acceptReward(this, acceptReward);
                }
            } else if (IdentityUtil.isCompany()) {
                if (!TextUtils.isEmpty(personServeId)) {


                } else {

                }
            } else if (IdentityUtil.isPersonal()) {
                if (!TextUtils.isEmpty(companyServeId)) {

                } else {

                }
            }

        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getPersonDetailSuccess(ServiceDetailBean data) {
        detailBean = data;
        // The empty-string prefix turns a null value into the text "null" instead of failing.
        tvServiceTitle.setText("" + data.getServeTitle());
        tvServiceContent.setText("" + data.getServeContent());
        // createTime must be non-null and at least three characters long. A "yyyy-MM-dd HH:mm:ss"
        // value drops its last three characters (":ss") and becomes "yyyy.MM.dd HH:mm".
        tvTime.setText((data.getCreateTime() + "").substring(0, data.getCreateTime().length() - 3).replace("-", "."));
        tvAddress.setText(data.getCompanyCity());
        // The image URL is the host plus headImage, with a processing query that resizes to width
        // 250 and asks for PNG.
        GlideUtil.display_circle(ivAvatar, "https://images.example/" + data.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvName.setText("" + data.getNickName());
        tvServiceContent.setText("" + data.getServeContent());
        // The amount is rounded half-up to two decimal places; a missing discount shows as 0.00.
        tvRewardAmount.setText("悬赏 ¥" + (data.getRewardDiscount() == null ? "0.00" : BigDecimalUtil.roundHalfUpString(data.getRewardDiscount().doubleValue(), 2)));

        // The button state is chosen in this order: status 1 shows closed and disables it;
        // otherwise an accepted posting shows "chat now"; an unaccepted one with no remaining
        // reward slots shows ended and is disabled; anything else shows "accept task".
        if (data.getStatus() == 1) {
            tvDo.setText("已关闭");
            tvDo.setEnabled(false);
        } else {
            tvDo.setEnabled(true);
            if (data.getIsAccept() == 1) {
                tvDo.setText("立即沟通");
            } else {
                if (data.getResidueRewardPerson() == 0) {
                    tvDo.setEnabled(false);
                    tvDo.setText("已结束");
                } else {
                    tvDo.setEnabled(true);
                    tvDo.setText("接受任务");
                }
            }
        }

    }

    @Override
    public void getCompanyDetailSuccess(ServiceDetailBean data) {
        detailBean = data;
        tvServiceTitle.setText("" + data.getServeTitle());
        tvServiceContent.setText("" + data.getServeContent());
        tvTime.setText((data.getCreateTime() + "").substring(0, data.getCreateTime().length() - 3).replace("-", "."));
        // Company postings show the city and district separated by a space. Person postings show
        // only the city.
        tvAddress.setText(data.getCompanyCity() + " " + data.getCompanyArea());

        GlideUtil.display_circle(ivAvatar, "https://images.example/" + data.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        // The headline name is the company's nickname, while tvCompanyName gets the full company
        // name.
        tvName.setText("" + data.getCompanyNickName());
        tvCompanyName.setText("" + data.getCompanyName());
        tvRewardAmount.setText("悬赏 ¥" + (data.getRewardDiscount() == null ? "0.00" : BigDecimalUtil.roundHalfUpString(data.getRewardDiscount().doubleValue(), 2)));
        tvServiceContent.setText("" + data.getServeContent());
        //公司信息
        GlideUtil.display_circle(ivCompanyAvatar, "https://images.example/" + data.getLogo() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        // TextEmptyUtil builds both company-card texts: the brand line from the brand and company
        // names, and the info line from scale, industry, city and area.
        tvBrandName.setText(TextEmptyUtil.brandName(data.getBrandName(), data.getCompanyName()));
        tvCompanyInfo.setText(TextEmptyUtil.companyPageInfo(data.getPersonScale(), data.getIndustry(), data.getCompanyCity(), data.getCompanyArea()));
        tvRewardAmount.setText("悬赏 ¥" + (data.getRewardDiscount() == null ? "0.00" : BigDecimalUtil.roundHalfUpString(data.getRewardDiscount().doubleValue(), 2)));

        // Same button rules as the person detail above.
        if (data.getStatus() == 1) {
            tvDo.setText("已关闭");
            tvDo.setEnabled(false);
        } else {
            tvDo.setEnabled(true);
            if (data.getIsAccept() == 1) {
                tvDo.setText("立即沟通");
            } else {
                if (data.getResidueRewardPerson() == 0) {
                    tvDo.setEnabled(false);
                    tvDo.setText("已结束");
                } else {
                    tvDo.setEnabled(true);
                    tvDo.setText("接受任务");
                }
            }
        }
    }


    @Override
    public void acceptSuccess(String data) {
        ToastUtil.showToast("竞标完成", true);
        tvDo.setText("立即沟通");
        detailBean.setIsAccept(1);
    }
}
