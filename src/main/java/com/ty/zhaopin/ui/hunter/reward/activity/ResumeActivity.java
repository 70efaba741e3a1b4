/*
 * Shows one user's online resume, loaded by the user id passed in the launching intent, and lets a
 * company or hunter viewer bookmark it, start a private chat or act on its reward. initView reads
 * the extras, decides whether the chat bar and bookmark button appear, wires three list adapters
 * and requests the resume. getResumeSuccess stores the returned ResumeBean and fills every view
 * from it; click handling is ignored until that bean is stored. The bookmark button's tag ("0" or
 * "1") carries the bookmark state between the load, the clicks and the add/cancel callbacks. The
 * chat button routes on the stored bean: straight to a chat, through a position-choosing dialog,
 * or through a contacts picker whose result becomes an acceptReward request.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.EducationAdapter;
import com.ty.zhaopin.adapter.ProjectAdapter;
import com.ty.zhaopin.adapter.WorkInfoAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.login.interfaces.IAcceptRewardView;
import com.ty.zhaopin.ui.login.interfaces.ICollectionView;
import com.ty.zhaopin.ui.login.interfaces.IOnlineResumeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.CompanyContactsChooseActivity;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.recruit.interfaces.ICompanyPositionView;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AcceptRewardResp;
import com.ty.zhaopin.vo.CompanyPositionResp;
import com.ty.zhaopin.vo.ResumeResp;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.dialog.PositionChooseDialog;

import java.util.List;

/**
 * Acts as the view for four presenter callback interfaces, so every network result lands back in
 * one of the overridden methods below.
 */
public class ResumeActivity extends BaseActivity implements IOnlineResumeView, ICollectionView,IAcceptRewardView, ICompanyPositionView {



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.fl_user)
    FrameLayout flUser;
    @BindView(R.id.fl_chat)
    FrameLayout flChat;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_reward_amount)
    FakeBoldTextView tvRewardAmount;
    @BindView(R.id.tv_salary_amount)
    TextView tvSalaryAmount;
    @BindView(R.id.tv_job_state)
    TextView tvJobState;
    @BindView(R.id.tv_job_year)
    TextView tvJobYear;
    @BindView(R.id.tv_education_level)
    TextView tvEducationLevel;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.recycler_expectation)
    RecyclerView recyclerExpectation;
    @BindView(R.id.recycler_project)
    RecyclerView recyclerProject;
    @BindView(R.id.recycler_education)
    RecyclerView recyclerEducation;
    @BindView(R.id.tv_expect_job)
    TextView tvExpectJob;
    @BindView(R.id.tv_job_requirements)
    TextView tvJobRequirements;
    @BindView(R.id.tv_chat)
    TextView tvChat;

    /**
     * Id of the user whose resume is shown, from the "userId" extra; compared with the cached
     * user's id to tell whether the viewer is looking at their own resume.
     */
    private String userId;
    private LoginPresenter presenter;

    private WorkInfoAdapter workInfoAdapter;

    private ProjectAdapter projectAdapter;

    private EducationAdapter educationAdapter;

    /**
     * Logged-in user from UserCache; its token goes into every request and its id identifies the
     * viewer.
     */
    private UserBean userBean;
    /**
     * From the "isOver" extra, default false; when true the chat bar and bookmark button stay
     * hidden even on someone else's resume.
     */
    private boolean isOver;
    /**
     * Null until getResumeSuccess runs; onViewClicked does nothing while it is null.
     */
    private ResumeBean resumeBean;

    /**
     * Used only to fetch the viewer's company positions that fill the position dialog.
     */
    private CompanyMinePresenter minePresenter;
    /**
     * Built lazily on the first chat click that needs a position and set back to null in
     * acceptSuccess.
     */
    private PositionChooseDialog positionChooseDialog;
    /**
     * Records the position id sent with the most recent acceptReward request, from either the
     * dialog or the contacts picker.
     */
    private String comOccId;

    @Override
    protected void initPresenter() {
        // Both presenters must exist before initView, because getData and the click handlers call
        // them directly.
        presenter = new LoginPresenter();
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        isOver = getIntent().getBooleanExtra("isOver", false);
        // With no user id the method toasts and returns early: no adapters, no request, so
        // resumeBean stays null and every click is ignored.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("参数异常");
            return;
        }

        userBean = UserCache.getUser();
        // Chat bar and bookmark show only when the resume belongs to someone else and isOver is
        // false; for example, opening your own resume hides both regardless of isOver.
        if (!userBean.getId().equals(userId) && !isOver) {
            flChat.setVisibility(View.VISIBLE);
            tvRightBar.setVisibility(View.VISIBLE);
        } else {
            flChat.setVisibility(View.GONE);
            tvRightBar.setVisibility(View.GONE);
        }

        // Adapters have to exist before the request goes out, since getResumeSuccess pushes its
        // lists straight into them.
        initRecyclerView();
        getData();
    }

    /**
     * Each of the three lists gets a vertical LinearLayoutManager and an adapter with
     * setHideMore(true); the item click listeners are empty, so tapping a row does nothing.
     */
    private void initRecyclerView() {
        workInfoAdapter = new WorkInfoAdapter(mActivity);
        workInfoAdapter.setHideMore(true);
        recyclerExpectation.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerExpectation.setAdapter(workInfoAdapter);
        workInfoAdapter.setOnItemClickListener(
                //点击监听
                position -> {

                });

        projectAdapter = new ProjectAdapter(mActivity);
        projectAdapter.setHideMore(true);
        recyclerProject.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerProject.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(
                //点击监听
                position -> {

                });

        educationAdapter = new EducationAdapter(mActivity);
        educationAdapter.setHideMore(true);
        recyclerEducation.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerEducation.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener(
                //点击监听
                position -> {

                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * A company viewer sends its own id as the third ResumeResp argument, any other identity sends
     * null; the reply arrives in getResumeSuccess.
     */
    private void getData() {
        if (IdentityUtil.isCompany()) {
            presenter.onLineResume(this, new ResumeResp(userBean.getToken(), userId, userBean.getId()));
        } else {
            presenter.onLineResume(this, new ResumeResp(userBean.getToken(), userId, null));
        }
    }

    @OnClick({R.id.tv_right_bar, R.id.tv_chat})
    public void onViewClicked(View view) {
        if (resumeBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right_bar:
                // The tag is only set once the resume or a bookmark callback has run, so a missing
                // tag means the state is unknown and the tap is dropped.
                if (tvRightBar.getTag() == null) {
                    return;
                }
                // Company and hunter viewers use separate bookmark endpoints; tag "0" means not
                // bookmarked, so it sends an add, any other tag sends a cancel, and the success
                // callbacks flip the tag.
                if (IdentityUtil.isCompany()) {
                    if ("0".equals(String.valueOf(tvRightBar.getTag()))) {
                        presenter.collectCompanyAdd(this, new ResumeResp(userBean.getToken(), resumeBean.getAppUserId(), null));
                    } else {
                        presenter.collectCompanyCancel(this, new ResumeResp(userBean.getToken(), resumeBean.getAppUserId(), null));
                    }
                } else {
                    if ("0".equals(String.valueOf(tvRightBar.getTag()))) {
                        presenter.collectHunterAdd(this, new ResumeResp(userBean.getToken(), resumeBean.getAppUserId(), null));
                    } else {
                        presenter.collectHunterCancel(this, new ResumeResp(userBean.getToken(), resumeBean.getAppUserId(), null));
                    }
                }
                break;
            case R.id.tv_chat:
                // An empty singleton occupation id means the resume carries no reward post: a
                // known company occupation id opens the chat at once, otherwise only a company
                // viewer goes on to pick a position, and other identities get no action.
                if (TextUtils.isEmpty(resumeBean.getSingletonOccupationId())) {
                    if (!TextUtils.isEmpty(resumeBean.getCompanyOccupationId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", resumeBean.getHxSingletonUsername());
                        bundle.putString("identity", "0");
                        bundle.putString("avatar", resumeBean.getHeadImage());
                        bundle.putString("userId", resumeBean.getAppUserId());
                        bundle.putString("nickName", resumeBean.getNickName());
                        bundle.putString("positionId", resumeBean.getCompanyOccupationId());
                        openActivity(PrivateChatActivity.class, bundle);
                    } else {
                        if (IdentityUtil.isCompany()) {
                            if (TextUtils.isEmpty(resumeBean.getCompanyOccupationId())) {
                                if (positionChooseDialog == null) {
                                    // The dialog is built only once and keeps the callback it was
                                    // built with. Whichever branch creates it first decides what
                                    // picking a position does until an offer is accepted: open a
                                    // chat, or send an acceptReward request.
                                    positionChooseDialog = new PositionChooseDialog(mActivity, bean -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("chatUserName", resumeBean.getHxSingletonUsername());
                                        bundle.putString("identity", "0");
                                        bundle.putString("avatar", resumeBean.getHeadImage());
                                        bundle.putString("userId", resumeBean.getAppUserId());
                                        bundle.putString("nickName", resumeBean.getNickName());
                                        bundle.putString("positionId", bean.getCompanyOccupationId());
                                        openActivity(PrivateChatActivity.class, bundle);
                                    });
                                }
                                // The dialog opens before its list arrives; the position request
                                // below fills it later through getPositionListSuccess.
                                positionChooseDialog.show();
                                // Asks for page "1" of the viewer's own positions with a page size
                                // of "1000", so the dialog can list at most that many.
                                CompanyPositionResp companyPositionResp = new CompanyPositionResp(userBean.getToken());
                                companyPositionResp.setAppUserId(IdentityUtil.userId());
                                companyPositionResp.setCurrent("1");
                                companyPositionResp.setSize("1000");
                                minePresenter.companyPosition(ResumeActivity.this, companyPositionResp);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("chatUserName", resumeBean.getHxSingletonUsername());
                                bundle.putString("identity", "0");
                                bundle.putString("avatar", resumeBean.getHeadImage());
                                bundle.putString("userId", resumeBean.getAppUserId());
                                bundle.putString("nickName", resumeBean.getNickName());
                                bundle.putString("positionId", resumeBean.getCompanyOccupationId());
                                openActivity(PrivateChatActivity.class, bundle);
                            }
                        }
                    }
                } else {
                    // isAccept "0" means the reward offer is still open: a hunter picks a company
                    // contact (request code 258, handled in onActivityResult), while a company
                    // picks one of its positions and the choice is sent straight to acceptReward.
                    // When no reward places remain, getResumeSuccess has already disabled this
                    // button, so this branch is not reached.
                    if ("0".equals(resumeBean.getIsAccept())) {
                        if (IdentityUtil.isHunter()) {
                            openActivityForResult(CompanyContactsChooseActivity.class, 258);
                        } else if (IdentityUtil.isCompany()) {
                            if (positionChooseDialog == null) {
                                positionChooseDialog = new PositionChooseDialog(mActivity, bean -> {
                                    comOccId = bean.getCompanyOccupationId();
                                    AcceptRewardResp acceptRewardResp = new AcceptRewardResp(userBean.getToken());
                                    // The company side sends its own user id, the position it
                                    // chose and the resume's singleton occupation id; the hunter
                                    // path in onActivityResult sends a huntsman id and company id
                                    // instead.
                                    acceptRewardResp.setCompanyAppUserId(userBean.getId());
                                    acceptRewardResp.setCompanyOccupationIdInterview(bean.getCompanyOccupationId());
                                    acceptRewardResp.setSingletonOccupationId(resumeBean.getSingletonOccupationId());
                                    presenter.acceptReward(this, acceptRewardResp);
                                });
                            }
                            positionChooseDialog.show();
                            CompanyPositionResp companyPositionResp = new CompanyPositionResp(userBean.getToken());
                            companyPositionResp.setAppUserId(IdentityUtil.userId());
                            companyPositionResp.setCurrent("1");
                            companyPositionResp.setSize("1000");
                            minePresenter.companyPosition(ResumeActivity.this, companyPositionResp);
                        }
                    } else {
                        // Any other isAccept value, including "1" after acceptSuccess, goes to
                        // chat: directly when the resume already names a company position,
                        // otherwise via the position dialog.
                        if (!TextUtils.isEmpty(resumeBean.getCompanyOccupationId())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("chatUserName", resumeBean.getHxSingletonUsername());
                            bundle.putString("identity", "0");
                            bundle.putString("avatar", resumeBean.getHeadImage());
                            bundle.putString("userId", resumeBean.getAppUserId());
                            bundle.putString("nickName", resumeBean.getNickName());
                            bundle.putString("positionId", resumeBean.getCompanyOccupationId());
                            openActivity(PrivateChatActivity.class, bundle);
                        } else {
                            if (positionChooseDialog == null) {
                                positionChooseDialog = new PositionChooseDialog(mActivity, bean -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("chatUserName", resumeBean.getHxSingletonUsername());
                                    bundle.putString("identity", "0");
                                    bundle.putString("avatar", resumeBean.getHeadImage());
                                    bundle.putString("userId", resumeBean.getAppUserId());
                                    bundle.putString("nickName", resumeBean.getNickName());
                                    bundle.putString("positionId", bean.getCompanyOccupationId());
                                    openActivity(PrivateChatActivity.class, bundle);
                                });
                            }
                            positionChooseDialog.show();
                            CompanyPositionResp companyPositionResp = new CompanyPositionResp(userBean.getToken());
                            companyPositionResp.setAppUserId(IdentityUtil.userId());
                            companyPositionResp.setCurrent("1");
                            companyPositionResp.setSize("1000");
                            minePresenter.companyPosition(ResumeActivity.this, companyPositionResp);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void getResumeSuccess(ResumeBean resumeBean) {
        // A null result is ignored, so any previously loaded bean and views are kept.
        if (resumeBean == null) {
            return;
        }
        this.resumeBean = resumeBean;

        // Chat label rules: isAccept "0" with zero remaining reward places shows an ended label
        // and disables the button; "0" with places left shows a recommend label for hunters and a
        // hire label for everyone else, leaving the enabled state as it was; any other value shows
        // the chat label and enables it.
        if ("0".equals(resumeBean.getIsAccept())) {
            if (resumeBean.getResidueRewardPerson() == 0) {
                tvChat.setText("已结束");
                tvChat.setEnabled(false);
            } else {
                if (IdentityUtil.isHunter()) {
                    tvChat.setText("推荐公司");
                } else {
                    tvChat.setText("我要聘用");
                }
            }
        } else if ("1".equals(resumeBean.getIsAccept())) {
            tvChat.setText("立即沟通");
            tvChat.setEnabled(true);
        } else {
            tvChat.setText("立即沟通");
            tvChat.setEnabled(true);
        }

        // Only "1" counts as bookmarked; any other value, null included, sets tag "0" and the
        // normal icon, which is the state onViewClicked reads.
        if ("1".equals(resumeBean.getCompanyIsEnshrine())) {
            tvRightBar.setTag("1");
            tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_selected),
                    null, null, null);
        } else {
            tvRightBar.setTag("0");
            tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_normal),
                    null, null, null);
        }

        // The avatar URL is the head image name plus image-service query parameters that
        // auto-orient the picture, fit it to width 250 and convert it to PNG.
        GlideUtil.display_circle(ivAvatar, "https://media.example/" +
                resumeBean.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvName.setText(TextUtils.isEmpty(resumeBean.getNickName()) ? "" : resumeBean.getNickName());
        // The subtitle uses only the first experience entry, formatted as "occupation · company
        // name"; an empty list leaves it blank.
        if (resumeBean.getSingletonExperienceDtos().size() > 0) {
            tvHistory.setText(resumeBean.getSingletonExperienceDtos().get(0).getOccupation() + " · " + resumeBean.getSingletonExperienceDtos().get(0).getCompanyName());
        } else {
            tvHistory.setText("");
        }
        // Job status codes "1" to "4" map to four availability labels; any other value, null
        // included, leaves the field blank.
        if ("1".equals(resumeBean.getJobStatus())) {
            tvJobState.setText("离职-随时到岗");
        } else if ("2".equals(resumeBean.getJobStatus())) {
            tvJobState.setText("在职-月内到岗");
        } else if ("3".equals(resumeBean.getJobStatus())) {
            tvJobState.setText("在职-考虑机会");
        } else if ("4".equals(resumeBean.getJobStatus())) {
            tvJobState.setText("在职-暂不考虑");
        } else {
            tvJobState.setText("");
        }
        tvJobYear.setText(TextUtils.isEmpty(resumeBean.getWorkExperience()) ? "" : resumeBean.getWorkExperience());
        tvEducationLevel.setText(TextUtils.isEmpty(resumeBean.getEducation()) ? "" : resumeBean.getEducation());
        tvBirth.setText(TextUtils.isEmpty(resumeBean.getAge()) ? "" : resumeBean.getAge());
        tvAdvantage.setText(TextUtils.isEmpty(resumeBean.getAdvantage()) ? "" : resumeBean.getAdvantage());
        // An empty compensation shows a negotiable label instead of leaving the salary blank.
        tvSalaryAmount.setText(TextUtils.isEmpty(resumeBean.getCompensation()) ? "面议" : resumeBean.getCompensation());
        // The reward label appears only for a non-null, non-zero discount, rounded half-up to two
        // decimals; a discount of 0 hides it.
        if (resumeBean.getRewardDiscount() != null && resumeBean.getRewardDiscount().doubleValue() != 0.0) {
            tvRewardAmount.setVisibility(View.VISIBLE);
            tvRewardAmount.setText("悬赏：¥" +
                    BigDecimalUtil.roundHalfUpString(resumeBean.getRewardDiscount().doubleValue(), 2));
        } else {
            tvRewardAmount.setVisibility(View.GONE);
        }
        tvExpectJob.setText(TextUtils.isEmpty(resumeBean.getLookOccupation()) ? "" : resumeBean.getLookOccupation());
        // City and industry are joined by two spaces, and an industry of "不限" is replaced with the
        // wording "行业不限".
        tvJobRequirements.setText(resumeBean.getJobCity() + "  " + ("不限".equals(resumeBean.getIndustry()) ? "行业不限" : resumeBean.getIndustry()));
        // Each adapter receives its list as returned, so the three sections mirror the bean
        // directly.
        workInfoAdapter.updateData(resumeBean.getSingletonExperienceDtos());
        projectAdapter.updateData(resumeBean.getSingletonItemsDtos());
        educationAdapter.updateData(resumeBean.getSingletonEducationEntities());
    }

    @Override
    public void addCollectionSuccess(String userId, String targetId) {
        // Tag and icon switch to the bookmarked state so the next tap sends a cancel.
        tvRightBar.setTag("1");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_selected),
                null, null, null);
        ToastUtil.showToast("收藏成功");
    }

    @Override
    public void delCollectionSuccess(String userId, String targetId) {
        // Tag and icon return to "0" so the next tap sends an add again.
        tvRightBar.setTag("0");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_normal),
                null, null, null);
        ToastUtil.showToast("收藏已取消");
    }

    @Override
    public void acceptSuccess(String result) {
        // Marking the bean accepted sends the next chat tap down the chat route instead of another
        // acceptReward.
        resumeBean.setIsAccept("1");
        // Dropping the dialog forces the next chat tap to build a fresh one, so the accept
        // callback is not reused.
        positionChooseDialog = null;
        tvChat.setText("立即沟通");
        tvChat.setEnabled(true);
        // The confirmation toast differs by identity: company viewers hear that the hire intent
        // was sent, others that the recommendation succeeded.
        if (IdentityUtil.isCompany()) {
            ToastUtil.showToast("聘用意向已发送", true);
        } else {
            ToastUtil.showToast("推荐成功", true);
        }
    }

    @Override
    public void getPositionListSuccess(List<CompanyPositionBean> beans) {
        // If no dialog exists, for example after acceptSuccess cleared it, the returned list is
        // discarded.
        if (positionChooseDialog != null) {
            positionChooseDialog.setData(beans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so no acceptReward request goes out.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 258) {
            String companyId = data.getStringExtra("companyId");
            String companyOccId = data.getStringExtra("companyOccId");
            // Both the company id and its position id must be non-empty before the hunter's
            // acceptReward request is built; the viewer is sent as the huntsman user.
            if (!TextUtils.isEmpty(companyId) && !TextUtils.isEmpty(companyOccId)) {
                comOccId = companyOccId;
                AcceptRewardResp acceptRewardResp = new AcceptRewardResp(userBean.getToken());
                acceptRewardResp.setHuntsmanAppUserId(userBean.getId());
                acceptRewardResp.setCompanyId(companyId);
                acceptRewardResp.setCompanyOccupationIdInterview(companyOccId);
                acceptRewardResp.setSingletonOccupationId(resumeBean.getSingletonOccupationId());
                presenter.acceptReward(this, acceptRewardResp);
            }
        }
    }

    /**
     * Part of the position-view interface; recommended positions play no part in this screen, so
     * the callback does nothing.
     */
    @Override
    public void getPositionRecommendSuccess(List<CompanyPositionBean> positionList) {
        //无操作
    }
}
