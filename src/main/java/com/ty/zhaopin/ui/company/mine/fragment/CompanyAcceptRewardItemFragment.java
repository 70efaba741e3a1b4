/*
 * Shows one status tab of the orders a company has taken, loading pages of ten through
 * CompanyMinePresenter; getSuccess, the view callback for those pages, replaces the list for page
 * 1 and appends later pages. The tab label arrives as the type argument and is turned into a
 * numeric status for each request. Row buttons either open a private chat, for statuses 0 to 2, or
 * open a dialog whose confirmation asks for a status change; changeStatusSuccess removes the row
 * whose sn it receives. Appeals for the other statuses are sent through LoginPresenter. Until
 * getSuccess has run once, every onResume requests page 1 again.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyAcceptRewardAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyAcceptRewardBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyAcceptRewardView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IComplainView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ComplainResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;
import com.ty.zhaopin.widget.dialog.AppealDialog;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

/**
 * 企业接单列表页面（按订单状态分页）
 */
public class CompanyAcceptRewardItemFragment extends BaseFragment implements ICompanyAcceptRewardView, IComplainView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private CompanyMinePresenter minePresenter;
    private LoginPresenter loginPresenter;
    private String type;
    private UserBean userBean;
    /**
     * 1-based index of the last page loaded. A refresh asks for page 1 and a load-more for the
     * page after it; getSuccess sets it to the page asked for and reads it to choose replace or append.
     */
    private int pageNum = 1;
    /**
     * Page asked for by the request in flight; getData sets it and getSuccess copies it into
     * pageNum only when a non-null list arrives.
     */
    private int requestPageNum = 1;
    private CompanyAcceptRewardAdapter rewardAdapter;
    //是否加载成功
    public boolean isLoad = false;

    /**
     * Keeps the tab label in the arguments bundle, which Android restores with the fragment, so
     * type survives recreation.
     */
    public static CompanyAcceptRewardItemFragment newInstance(String type) {
        CompanyAcceptRewardItemFragment fragment = new CompanyAcceptRewardItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        minePresenter = new CompanyMinePresenter();
        loginPresenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments type stays null, which getData maps to status 4 and the adapter
        // receives as is.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The header closes after 2000 ms whether or not the response has come back.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The index is raised only when the page arrives, so a failed load-more asks for the
            // same page again.
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load again if no page has been loaded successfully yet
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        rewardAdapter = new CompanyAcceptRewardAdapter(mActivity);
        rewardAdapter.setType(type);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemClickListener(new CompanyAcceptRewardAdapter.OnItemClickListener() {
            @Override
            public void chatClick(int position) {//聊天
            }

            @Override
            public void operationClick(int position) {//操作按钮
                CompanyAcceptRewardBean companyAcceptRewardBean = rewardAdapter.getItem(position);
                int status = companyAcceptRewardBean.getStatus();
                // Statuses 0, 1 and 2 turn the button into a chat; every other status turns it
                // into a confirmation.
                if (status == 0 || status == 1 || status == 2){//聊天
                    // An order with a headhunter username opens chat with that headhunter and also
                    // passes the recommended job seeker's user id; otherwise the company chats
                    // with the job seeker directly and no recommendation fields are sent.
                    if (!TextUtils.isEmpty(companyAcceptRewardBean.getHxHeadhunterUsername())){//跟猎头聊
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", companyAcceptRewardBean.getHxHeadhunterUsername());
                        bundle.putString("identity", "2");//聊天方identity
                        bundle.putString("avatar", companyAcceptRewardBean.getHeadhunterIdHeadPortrait());
                        bundle.putString("userId", companyAcceptRewardBean.getHuntsmanAppUserId());
                        bundle.putString("nickName", companyAcceptRewardBean.getHuntsmanHeadNickName());
                        bundle.putString("recommendUserId", companyAcceptRewardBean.getSingletonAppUserId());//被推荐的人
                        bundle.putString("recommendIdentity", "0");//被推荐人身份
                        bundle.putString("positionId", companyAcceptRewardBean.getCompanyOccupationIdInterview());
                        openActivity(PrivateChatActivity.class, bundle);
                    }else {
                        //求职者接单，直接跟求职者聊
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", companyAcceptRewardBean.getHxSingletonUsername());
                        bundle.putString("identity", "0");//聊天方identity
                        bundle.putString("avatar", companyAcceptRewardBean.getSingletonHeadImage());
                        bundle.putString("userId", companyAcceptRewardBean.getSingletonAppUserId());
                        bundle.putString("nickName", companyAcceptRewardBean.getSingletonNickName());
                        bundle.putString("positionId", companyAcceptRewardBean.getCompanyOccupationIdInterview());
                        openActivity(PrivateChatActivity.class, bundle);
                    }
                }else {
                    // Confirming sends this order's sn with status "1" to changeOrderStatus;
                    // cancelling does nothing.
                    DeleteRemindDialog deleteRemindDialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                        @Override
                        public void confirm() {
                            PersonRewardConfirmResp personRewardConfirmResp = new PersonRewardConfirmResp(userBean.getToken());
                            personRewardConfirmResp.setSn(companyAcceptRewardBean.getSn());
                            personRewardConfirmResp.setStatus("1");
                            minePresenter.changeOrderStatus(CompanyAcceptRewardItemFragment.this, personRewardConfirmResp);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    deleteRemindDialog.show();
                }
            }

            @Override
            public void appealClick(int position) {//申诉
                CompanyAcceptRewardBean companyAcceptRewardBean = rewardAdapter.getItem(position);
                int status = companyAcceptRewardBean.getStatus();
                // Appeals are offered only outside statuses 0 to 2; inside that range the click
                // does nothing.
                if (status == 0 || status == 1 || status == 2){

                }else {
                    // The dialog hands back the typed text, which is filed as a complaint tied to
                    // this order's sn; complainSuccess shows a toast.
                    AppealDialog appealDialog = new AppealDialog(mActivity, suggest -> {
                        ComplainResp complainResp = new ComplainResp(userBean.getToken());
                        complainResp.setContent(suggest);
                        complainResp.setOrderOccupationSn(companyAcceptRewardBean.getSn());
                        loginPresenter.appUserComplain(CompanyAcceptRewardItemFragment.this, complainResp);
                    });
                    appealDialog.show();
                }
            }

            @Override
            public void itemClick(int position) {//查看简历
                // Opens the job seeker's resume with isOver set to true.
                Bundle bundle = new Bundle();
                bundle.putString("userId", rewardAdapter.getItem(position).getSingletonAppUserId());
                bundle.putBoolean("isOver", true);
                openActivity(ResumeActivity.class, bundle);
            }
        });
    }

    private void getData(boolean isRefresh) {
        // Example: with pages 1 and 2 loaded pageNum is 2, so load-more asks for 3, and a refresh
        // always asks for 1 whatever pageNum holds.
        requestPageNum = isRefresh ? 1 : pageNum + 1;
        // The first four labels compared here give statuses 0 to 3 in that order; any other label,
        // null included, gives 4.
        String status = "待确认".equals(type)?"0" : "待面试".equals(type)?"1" : "待入职".equals(type)?"2" : "已入职".equals(type)?"3" : "4";
        PageResp pageResp = new PageResp(userBean.getToken());
        pageResp.setStatus(status);
        pageResp.setCurrent(""+requestPageNum);
        // Ten items per page; getSuccess ends paging only on an empty later page, not on a short
        // one.
        pageResp.setSize("10");
        minePresenter.companyAcceptReward(this, pageResp);
    }

    @Override
    public void getSuccess(List<CompanyAcceptRewardBean> companyAcceptRewardList) {
        // isLoad is set even when the list is null, so after a null list onResume will not request
        // again and pageNum is left unchanged.
        isLoad = true;
        if (companyAcceptRewardList == null) {
            return;
        }
        pageNum = requestPageNum;
        // Page 1 replaces the list, shows the empty label when nothing came back, and
        // resetNoMoreData lets load-more run again after an earlier end of data.
        if (pageNum == 1) {
            if (companyAcceptRewardList.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            rewardAdapter.updateData(companyAcceptRewardList);
            lyRefresh.resetNoMoreData();
        } else {
            // Later pages append when non-empty; an empty one marks the end so load-more stops
            // until the next refresh.
            if (companyAcceptRewardList.size() > 0){
                lyRefresh.finishLoadMore(true);
                rewardAdapter.update(companyAcceptRewardList);
            }else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void changeStatusSuccess(String sn, String result, String status) {
        // Rows are matched by sn and only the first match is removed; an empty sn leaves the list
        // untouched.
        if (TextUtils.isEmpty(sn))return;
        if (rewardAdapter != null){
            for (int i = 0; i < rewardAdapter.getItemCount(); i++) {
                if (sn.equals(rewardAdapter.getItem(i).getSn())) {
                    rewardAdapter.remove(i);
                    break;
                }
            }
            // Removing the last row shows the empty label, the same as an empty first page.
            if (rewardAdapter.getItemCount() == 0){
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void complainSuccess() {
        ToastUtil.showToast("提交申诉成功");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_item;
    }

}
