/*
 * Shows the current user's accepted reward orders for one status tab as a paged list with
 * pull-to-refresh. init reads the tab label and builds the adapter, and it wires refresh and
 * load-more to getData. getData maps the label to a status code and asks
 * PersonalMinePresenter.singletonAccept for ten rows of the page in pageNum. Results come back
 * through getSuccess, which replaces the list for page 1 and appends to it otherwise. Row buttons
 * open a chat, send an appeal through LoginPresenter, or confirm the order through
 * changeOrderStatus, after which changeStatusSuccess drops the row with the matching sn.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.MineRewardAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IComplainView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.mine.interfaces.IAcceptRewardListView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IReleaseRewardView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ComplainResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;
import com.ty.zhaopin.widget.dialog.AppealDialog;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

public class MineAcceptRewardItemFragment extends BaseFragment implements IAcceptRewardListView, IReleaseRewardView, IComplainView {

    /**
     * Tab label from the arguments, which getData turns into the status filter; any label it does
     * not list, null included, gives status "4".
     */
    private String type;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private MineRewardAdapter mineRewardAdapter;

    private PersonalMinePresenter minePresenter;
    private UserBean userBean;
    private LoginPresenter loginPresenter;

    /**
     * Page asked for by the next request. getData resets it to 1 on refresh, and getSuccess reads
     * it when a response arrives, so each response is taken as belonging to the page requested
     * most recently.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * Stays false until the first response reaches getSuccess, so until then onResume reloads page
     * 1 on every resume; a null list still sets it.
     */
    public boolean isLoad = false;

    /**
     * Stores the tab label in the arguments bundle, which Android keeps when it recreates the
     * fragment, so init can read the label back.
     */
    public static MineAcceptRewardItemFragment newInstance(String type) {
        MineAcceptRewardItemFragment fragment = new MineAcceptRewardItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_item;
    }


    @Override
    public void initPresenter() {
        minePresenter = new PersonalMinePresenter();
        loginPresenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // The cached user's token goes into every request and dialog payload built in this
        // fragment.
        userBean = UserCache.getUser();
        initRecyclerView();

        // Refresh reloads page 1. The 2000 ms delay closes the indicator even if no response
        // comes, while getSuccess closes it as soon as a page-1 result arrives.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Set past the last loaded page before the request so getData asks for the following
            // page, e.g. 1 → 2.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        mineRewardAdapter = new MineRewardAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mineRewardAdapter);
        mineRewardAdapter.setOnItemClickListener(new MineRewardAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOver", true);
                bundle.putString("id", mineRewardAdapter.getItem(position).getCompanyOccupationId());
                openActivity(RewardDetailActivity.class, bundle);

            }

            @Override
            public void appealClick(int position) {
                CompanyPositionBean positionBean = mineRewardAdapter.getItem(position);
                int status = positionBean.getStatus();
                // Appeals are offered only for status 3 or 4, and taps on other rows do nothing;
                // the complaint is tied to the order by the row's sn.
                if (status == 4 || status == 3) {
                    new AppealDialog(mActivity, content -> {
                        ComplainResp resp = new ComplainResp(userBean.getToken());
                        resp.setContent(content);
                        resp.setOrderOccupationSn(positionBean.getSn());
                        loginPresenter.appUserComplain(MineAcceptRewardItemFragment.this, resp);
                    }).show();
                }
            }

            @Override
            public void operationClick(int position) {
                CompanyPositionBean positionBean = mineRewardAdapter.getItem(position);
                int status = positionBean.getStatus();
                // Status 0, 1 or 2 opens a chat; any other status asks for confirmation first and
                // then sends status "1" for the row's sn.
                if (status == 0 || 1 == status || 2 == status) {
                    Bundle bundle = new Bundle();
                    // The company is the chat partner only when both the headhunter and the
                    // huntsman ids are empty; if either id is set, the chat goes to the headhunter
                    // account.
                    if (TextUtils.isEmpty(positionBean.getHeadhunterAppUserId()) && TextUtils.isEmpty(positionBean.getHuntsmanAppUserId())) {
                        bundle.putString("chatUserName", positionBean.getHxCompanyUsername());//聊天账号
                        bundle.putString("identity", "1");//身份标识（企业或猎头）， 1代表企业，2代表猎头
                        bundle.putString("avatar", positionBean.getCompanyHeadPortrait());//环信头像
                        bundle.putString("userId", positionBean.getCompanyAppUserId());//app 端发布人 id
                        bundle.putString("nickName", positionBean.getCompanyNickName());//环信昵称
                        bundle.putString("companyName", positionBean.getCompanyName());//所拥有的公司名称
                        bundle.putString("positionId", positionBean.getCompanyOccupationId());//职位id

                        openActivity(PrivateChatActivity.class, bundle);

                    } else {
                        bundle.putString("chatUserName", positionBean.getHxHeadhunterUsername());//聊天账号
                        bundle.putString("identity", "2");//身份标识（企业或猎头）， 1代表企业，2代表猎头
                        bundle.putString("avatar", positionBean.getHeadhunterIdHeadPortrait());//环信头像
                        bundle.putString("userId", TextUtils.isEmpty(positionBean.getHeadhunterAppUserId()) ? positionBean.getHuntsmanAppUserId() : positionBean.getHeadhunterAppUserId());//如果猎头为空则是吉人状态，app 端发布人 id
                        bundle.putString("nickName", positionBean.getHuntsmanHeadNickName());//app 端发布人吉人状态昵称
                        bundle.putString("positionId", positionBean.getCompanyOccupationId());//职位id
                        openActivity(PrivateChatActivity.class, bundle);
                    }
                } else {
                    DeleteRemindDialog remindDialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                        @Override
                        public void confirm() {
                            PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                            resp.setSn(positionBean.getSn());
                            resp.setStatus("1");
                            minePresenter.changeOrderStatus(MineAcceptRewardItemFragment.this, resp);
                        }

                        // Cancelling only closes the dialog, and no request is sent.
                        @Override
                        public void cancel() {

                        }
                    });


                    remindDialog.show();
                }

            }
        });
    }

    /**
     * Maps the tab label to a status code and sends one request. For example, a load-more after
     * page 1 on the "待面试" tab sends status "1", current "2" and size "10".
     */
    private void getData(boolean isFresh) {
        if (isFresh)
            pageNum = 1;

        String status;
        if ("待确认".equals(type))
            status = "0";
        else if ("待面试".equals(type))
            status = "1";
        else if ("待入职".equals(type))
            status = "2";
        else if ("已入职".equals(type))
            status = "3";
        else status = "4";

        PageResp pageResp = new PageResp(userBean.getToken());
        pageResp.setStatus(status);
        pageResp.setCurrent(pageNum + "");
        pageResp.setSize(10 + "");
        minePresenter.singletonAccept(this, pageResp);
    }

    @Override
    public void getSuccess(List<CompanyPositionBean> positionBeans) {
        isLoad = true;
        // A null list leaves the rows, the empty view and the refresh state unchanged.
        if (positionBeans == null)
            return;
        loadedPage = pageNum;

        // Page 1 replaces everything. An empty result clears the adapter and shows tvEmpty, while
        // a non-empty one hides tvEmpty and turns load-more back on after an earlier no-more-data
        // state.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (positionBeans.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                mineRewardAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                mineRewardAdapter.updateData(positionBeans);
                lyRefresh.resetNoMoreData();
            }
        } else {
            // Later pages are appended. An empty later page marks the list as having no more data,
            // which blocks load-more until a non-empty page-1 result resets it.
            if (positionBeans.size() > 0) {
                lyRefresh.finishLoadMore(true);
                mineRewardAdapter.update(positionBeans);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Empty: this fragment requests only accepted orders, so any service or reward lists delivered
     * here are ignored.
     */
    @Override
    public void getServiceSuccess(List<ServiceBean> serviceBeans) {
    }

    @Override
    public void getRewardSuccess(List<PersonPositionBean> positionBeans) {
    }

    @Override
    public void changeStatusSuccess(String sn, String result, String status) {
        // Nothing changes when sn or result is empty, or when the adapter has not been built yet.
        if (TextUtils.isEmpty(sn) || mineRewardAdapter == null || TextUtils.isEmpty(result))
            return;

        int itemCount = mineRewardAdapter.getItemCount();
        // Removes only the first row whose sn matches; if no row matches, the list stays as it is.
        for (int i = 0; i < itemCount; i++) {
            if (sn.equals(mineRewardAdapter.getItem(i).getSn())) {
                mineRewardAdapter.remove(i);
                break;
            }
        }
    }

    @Override
    public void complainSuccess() {
        // Only shows a toast; the list is not reloaded after an appeal.
        ToastUtil.showToast("提交申诉成功");
    }
}
