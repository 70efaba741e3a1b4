/*
 * Fills the header from the cached user in init, asks the presenter for fresh data on resume, and
 * in getPersonDataSuccess writes the reply into the views and back into UserCache. The isRefresh
 * flag ties these together. It stops repeated fetches on resume once data has arrived, and the
 * click handler clears it before opening any linked screen. The views are injected by the binding
 * class, so they are null after its unbind.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PersonDataBean;
import com.ty.zhaopin.bean.SingletonDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.mine.activity.AboutActivity;
import com.ty.zhaopin.ui.personal.mine.activity.CommunicateActivity;
import com.ty.zhaopin.ui.personal.mine.activity.CompanyShieldActivity;
import com.ty.zhaopin.ui.personal.mine.activity.DeliveryActivity;
import com.ty.zhaopin.ui.personal.mine.activity.FeedBackActivity;
import com.ty.zhaopin.ui.personal.mine.activity.InviteActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MineCollectionListActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MyWalletActivity;
import com.ty.zhaopin.ui.personal.mine.activity.OfflineResumeActivity;
import com.ty.zhaopin.ui.personal.mine.activity.OnLineResumeActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonInterviewScheduleActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonalAcceptRewardActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonalReleaseRewardActivity;
import com.ty.zhaopin.ui.personal.mine.activity.RewardManageActivity;
import com.ty.zhaopin.ui.personal.mine.activity.SetupActivity;
import com.ty.zhaopin.ui.personal.mine.interfaces.IPersonDataView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

/**
 * The job seeker's "mine" page. It shows the cached profile at once, then refreshes the profile
 * and the counts (chats, delivered resumes, interviews, favourites) through the presenter.
 */
public class PersonalMineFragment extends BaseFragment implements IPersonDataView {

    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_communicate_num)
    TextView tvCommunicateNum;
    @BindView(R.id.tv_delivery_num)
    TextView tvDeliveryNum;
    @BindView(R.id.tv_interview_num)
    TextView tvInterviewNum;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;

    /**
     * Set in initPresenter and used in onResume, which needs it already set.
     */
    private PersonalMinePresenter minePresenter;
    /**
     * Cached user read once in init. Its token goes with every data request, and its profile is
     * updated and written back on success.
     */
    private UserBean userBean;
    /**
     * Set by getPersonDataSuccess and cleared on every click, so the data is fetched again after
     * the user comes back from a screen opened here.
     */
    private boolean isRefresh = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_personal;
    }

    @Override
    public void initPresenter() {
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The cached values fill the header first, showing the last known name and avatar until
        // the reply arrives.
        userBean = UserCache.getUser();
        SingletonDataBean data = userBean.getSingletonDataEntity();
        // Without a job-seeker profile the header keeps its defaults until the data arrives.
        if (data != null) {
            // TextUtils.isEmpty is true for null as well, so a null nick name also shows as an
            // empty string.
            tvName.setText(TextUtils.isEmpty(data.getNickName()) ? "" : data.getNickName());
            showAvatar(data.getHeadImage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once a reply has set isRefresh, coming back to this page does not fetch again. A failed
        // or null reply leaves it false, so the next resume retries.
        if (!isRefresh) {
            // The token is passed to the presenter in a TokenResp, and the reply comes back
            // through getPersonDataSuccess.
            minePresenter.personData(this, new TokenResp(userBean.getToken()));
        }
    }

    private void showAvatar(String headImage) {
        // The stored head image path is appended to a fixed image host, and the query asks the
        // server to auto-orient the image, fit it to a width of 250 px and return PNG.
        GlideUtil.display_circle(ivAvatar, "https://oss.example/" + headImage
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
    }

    @OnClick({R.id.btn_setup, R.id.fl_user, R.id.ll_communicate, R.id.ll_delivery, R.id.ll_interview,
            R.id.ll_collection, R.id.tv_offline_resume, R.id.tv_release_reward, R.id.tv_accept_reward,
            R.id.tv_reward_manage, R.id.tv_shield, R.id.tv_wallet, R.id.tv_invite, R.id.tv_feedback, R.id.tv_about})
    public void onViewClicked(View view) {
        // Cleared before the switch, so whichever screen opens, the counts are fetched again when
        // this page resumes.
        isRefresh = false;
        switch (view.getId()) {
            case R.id.btn_setup: //设置
                openActivity(SetupActivity.class);
                break;
            case R.id.fl_user: //在线简历
                openActivity(OnLineResumeActivity.class);
                break;
            case R.id.ll_communicate: //沟通过
                openActivity(CommunicateActivity.class);
                break;
            case R.id.ll_delivery: //已投递
                openActivity(DeliveryActivity.class);
                break;
            case R.id.ll_interview: //面试日程
                openActivity(PersonInterviewScheduleActivity.class);
                break;
            case R.id.ll_collection: //收藏
                openActivity(MineCollectionListActivity.class);
                break;
            case R.id.tv_offline_resume: //附件简历
                openActivity(OfflineResumeActivity.class);
                break;
            case R.id.tv_release_reward: //我发布的悬赏
                openActivity(PersonalReleaseRewardActivity.class);
                break;
            case R.id.tv_accept_reward: //我接受的悬赏
                openActivity(PersonalAcceptRewardActivity.class);
                break;
            case R.id.tv_reward_manage: //悬赏管理
                openActivity(RewardManageActivity.class);
                break;
            case R.id.tv_shield: //屏蔽公司
                openActivity(CompanyShieldActivity.class);
                break;
            case R.id.tv_wallet: //我的钱包
                openActivity(MyWalletActivity.class);
                break;
            case R.id.tv_invite: //邀请
                openActivity(InviteActivity.class);
                break;
            case R.id.tv_feedback: //意见反馈
                openActivity(FeedBackActivity.class);
                break;
            case R.id.tv_about: //关于我们
                openActivity(AboutActivity.class);
                break;
        }
    }

    @Override
    public void getPersonDataSuccess(PersonDataBean data) {
        // The presenter passes the data on as received, so null is possible.
        if (data == null || tvName == null) {
            // tvName is null after the binding's unbind, so a reply that arrives after the view is
            // gone is dropped here instead of touching released views.
            return;
        }
        // Set only after the null checks, so a skipped reply still lets the next resume fetch.
        isRefresh = true;
        // The cached profile follows, so the next start shows the new name and avatar at once.
        if (userBean.getSingletonDataEntity() != null) {
            // Only the name and avatar are copied into the cache; the counts are shown but not
            // cached.
            userBean.getSingletonDataEntity().setNickName(data.getNickName());
            userBean.getSingletonDataEntity().setHeadImage(data.getHeadImage());
            UserCache.putUser(userBean);
        }
        tvName.setText(TextUtils.isEmpty(data.getNickName()) ? "" : data.getNickName());
        showAvatar(data.getHeadImage());
        // Appending "" turns each count into a String; an int passed straight to setText would be
        // read as a string resource id.
        tvCommunicateNum.setText(data.getCommunication() + "");
        tvDeliveryNum.setText(data.getVitae() + "");
        tvInterviewNum.setText(data.getInterview() + "");
        tvCollectionNum.setText(data.getEnshrine() + "");
    }
}
