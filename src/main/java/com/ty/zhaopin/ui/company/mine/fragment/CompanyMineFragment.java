/*
 * Shows the company user's profile summary (name, company, avatar, and counts of resumes,
 * interviews and collections) and routes taps to the related screens. init() fills name, company
 * and avatar from the cached user, and onResume() asks CompanyMinePresenter for fresh data with
 * the user's token. getSuccess(), the ICompanyMineView callback, writes the new values into the
 * cache and onto the screen. The isRefresh flag links the three: a success stops later resumes
 * from refetching, and any tap clears it so the next resume fetches again. The customer-service
 * tap asks for storage permission before it opens the chat screen.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader4;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyMineBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.CompanyAcceptRewardActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyHomePageActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyInfoActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyInterviewScheduleActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyReleaseRewardActivity;
import com.ty.zhaopin.ui.company.mine.activity.MineCompanyCollectionActivity;
import com.ty.zhaopin.ui.company.mine.activity.PositionManageActivity;
import com.ty.zhaopin.ui.company.mine.activity.ResumeListActivity;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyMineView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.personal.mine.activity.AboutActivity;
import com.ty.zhaopin.ui.personal.mine.activity.FeedBackActivity;
import com.ty.zhaopin.ui.personal.mine.activity.InviteActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MyWalletActivity;
import com.ty.zhaopin.ui.personal.mine.activity.SetupActivity;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompanyMineFragment extends BaseFragment implements ICompanyMineView {

    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.tv_job_company)
    TextView tvJobCompany;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_resume_num)
    TextView tvResumeNum;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.tv_interview_num)
    TextView tvInterviewNum;
    @BindView(R.id.ll_interview)
    LinearLayout llInterview;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;

    /**
     * Created in initPresenter(); getData() uses it for every fetch.
     */
    private CompanyMinePresenter minePresenter;
    /**
     * Cached user read in init(); getData() takes its token, and getSuccess() changes this same
     * object and writes it back to UserCache.
     */
    private UserBean userBean;
    /**
     * Starts false, so the first onResume() fetches. getSuccess() sets it true so later resumes
     * skip the fetch, and onViewClicked() resets it so the resume after any tap reloads.
     */
    private boolean isRefresh = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_company;
    }

    @Override
    public void initPresenter() {
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        userBean = UserCache.getUser();
        // Without company data the header keeps its layout defaults until getSuccess() fills it
        // from the response.
        if (userBean.getCompanyDataEntity() != null) {
            // TextUtils.isEmpty also covers null, so a missing nickname shows as empty text.
            tvName.setText(TextUtils.isEmpty(userBean.getCompanyDataEntity().getNickName()) ? "" : userBean.getCompanyDataEntity().getNickName());
            tvJobCompany.setText(!TextUtils.isEmpty(userBean.getCompanyDataEntity().getCompanyName()) ? userBean.getCompanyDataEntity().getCompanyName() : "");
            // The URL is the asset prefix, then the stored image path, then a query asking for
            // auto-orientation and a resize to width 250 as PNG.
            GlideUtil.display_circle(this.ivAvatar, "https://assets.example/" + userBean.getCompanyDataEntity().getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取公司个人信息
        if(!isRefresh){
            getData();
        }
    }

    private void getData() {
        // The cached token is wrapped in TokenResp, and this fragment is passed as the view that
        // receives the result.
        minePresenter.companyMine(this, new TokenResp(userBean.getToken()));
    }

    @OnClick({R.id.btn_setup, R.id.ll_resume, R.id.ll_collection, R.id.fl_user, R.id.ll_interview,
            R.id.tv_reward, R.id.tv_release_reward, R.id.tv_invite,
            R.id.tv_company_home, R.id.tv_service, R.id.tv_about, R.id.tv_feedback, R.id.tv_wallet, R.id.tv_accept_reward})
    public void onViewClicked(View view) {
        // Cleared before any navigation, so returning from the opened screen reloads the summary.
        isRefresh = false;
        switch (view.getId()) {
            case R.id.btn_setup: //设置
                openActivity(SetupActivity.class);
                break;
            case R.id.fl_user:  //编辑个人资料
                openActivity(CompanyInfoActivity.class);
                break;
            case R.id.ll_resume: //简历
                openActivity(ResumeListActivity.class);
                break;
            case R.id.ll_collection: //收藏
                openActivity(MineCompanyCollectionActivity.class);
                break;
            case R.id.ll_interview: //面试日程
                openActivity(CompanyInterviewScheduleActivity.class);
                break;
            case R.id.tv_reward: //悬赏职位
                openActivity(PositionManageActivity.class);
                break;
            case R.id.tv_release_reward:  //发布悬赏职位
                openActivity(CompanyReleaseRewardActivity.class);
                break;
            case R.id.tv_invite: //邀请同学
                openActivity(InviteActivity.class);
                break;
            case R.id.tv_company_home: //公司个人主页
                openActivity(CompanyHomePageActivity.class);
                break;
            case R.id.tv_feedback: //意见反馈
                openActivity(FeedBackActivity.class);
                break;
            case R.id.tv_about: //关于
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_service: //客服
                // Storage permission is requested on every tap. requestEach emits one Permission
                // per requested name, here just one, and the chat opens only when it is granted. A
                // denial or an error does nothing visible, because onError and onComplete are
                // empty.
                new RxPermissions(this)
                        .requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new Observer<Permission>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {
                                    // Client details for the chat SDK: nickname, identity text,
                                    // the user's mobile number, and an avatar URL built with the
                                    // same asset prefix.
                                    HashMap<String, String> clientInfo = new HashMap<>();
                                    clientInfo.put("name", IdentityUtil.nickName());
                                    clientInfo.put("identity", IdentityUtil.identityInfo());
                                    clientInfo.put("tel", userBean.getMobile());
                                    clientInfo.put("avatar", "https://assets.example/" + IdentityUtil.avatar());
                                    if (permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        // The user id goes in as the customized id, together with
                                        // the client info map.
                                        Intent intent = new MQIntentBuilder(getContext()).
                                                setCustomizedId(userBean.getId())
                                                .setClientInfo(clientInfo)
                                                .build();
                                        // The image loader is installed before startActivity, so
                                        // it is already set when the chat screen starts.
                                        MQImage.setImageLoader(new MQGlideImageLoader4());
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.tv_wallet: //我的钱包
                openActivity(MyWalletActivity.class);
                break;
            case R.id.tv_accept_reward: //悬赏中心
                openActivity(CompanyAcceptRewardActivity.class);
                break;
        }
    }

    @Override
    public void getSuccess(CompanyMineBean companyMineBean) {
        // Set before the view updates, so the next onResume() skips the fetch unless a tap clears
        // the flag.
        isRefresh = true;
        // The cached company data is updated only when getCompanyDataEntity() is non-null.
        if (userBean.getCompanyDataEntity() != null) {
            userBean.getCompanyDataEntity().setCompanyName(companyMineBean.getCompanyName());
            userBean.getCompanyDataEntity().setNickName(companyMineBean.getNickName());
            userBean.getCompanyDataEntity().setHeadPortrait(companyMineBean.getHeadImage());
        }
        // Written back even when there is no company data, keeping the cache in step with this
        // object.
        UserCache.putUser(userBean);

        // Unlike init(), these values come straight from the response, so the header updates even
        // when the cached user has no company data.
        tvName.setText(TextUtils.isEmpty(companyMineBean.getNickName()) ? "" : companyMineBean.getNickName());
        tvJobCompany.setText(!TextUtils.isEmpty(companyMineBean.getCompanyName()) ? companyMineBean.getCompanyName() : "");
        // Same URL pattern as init(), but built from the response's head image path.
        GlideUtil.display_circle(ivAvatar, "https://assets.example/" + companyMineBean.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");

        // Counts arrive as strings, and empty or null shows "0"; for example, a vitae of ""
        // displays 0 while "12" displays 12.
        tvResumeNum.setText(TextUtils.isEmpty(companyMineBean.getVitae()) ? "0" : companyMineBean.getVitae());
        tvInterviewNum.setText(TextUtils.isEmpty(companyMineBean.getInterview()) ? "0" : companyMineBean.getInterview());
        tvCollectionNum.setText(!TextUtils.isEmpty(companyMineBean.getEnshrine()) ? companyMineBean.getEnshrine() : "0");
    }
}
