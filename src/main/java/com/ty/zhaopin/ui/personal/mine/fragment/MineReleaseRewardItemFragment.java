/*
 * Shows one tab of the current user's published orders in a pull-to-refresh list. The "type"
 * argument picks either a service-order adapter or a position/reward adapter, and together with
 * "childType" it picks which presenter request runs and which status code it sends. Results come
 * back through getRewardSuccess or getServiceSuccess, which replace the list on page 1 and append
 * on later pages. Row buttons send a PersonRewardConfirmResp holding the user's token and the
 * row's order number through changeOrderStatus, and changeStatusSuccess then drops the matching
 * row. The refresh listeners and the success callbacks share the paging state in pageNum and
 * loadedPage, and isLoad stops onResume from fetching again once a response has arrived.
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
import com.ty.zhaopin.adapter.MinePersonRewardAdapter;
import com.ty.zhaopin.adapter.PersonReleaseServiceAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IComplainView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MineServiceDetailActivity;
import com.ty.zhaopin.ui.personal.mine.interfaces.IReleaseRewardView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ComplainResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;
import com.ty.zhaopin.widget.dialog.AppealDialog;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

/**
 * Serves as the view for two presenters: list loads and status changes report to the
 * IReleaseRewardView methods, and complaint submissions report to complainSuccess.
 */
public class MineReleaseRewardItemFragment extends BaseFragment implements IReleaseRewardView, IComplainView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    private MinePersonRewardAdapter rewardAdapter;
    private PersonalMinePresenter minePresenter;
    private LoginPresenter loginPresenter;
    private UserBean userBean;
    /**
     * Read from the arguments. "找服务" selects the service adapter in initRecyclerView, and "求职快"
     * selects the reward request in getData.
     */
    private String type;
    /**
     * Page number sent with the next request. getData(true) resets it to 1, and load-more sets it
     * to loadedPage + 1.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private PersonReleaseServiceAdapter serviceAdapter;
    /**
     * Set by either success callback, before their early returns, so onResume fetches again only
     * until the first response arrives.
     */
    public boolean isLoad;
    /**
     * Tab label that getData maps to a numeric status filter.
     */
    private String childType;

    /**
     * The values are stored in the arguments Bundle so they survive fragment recreation, and init
     * reads them back.
     */
    public static MineReleaseRewardItemFragment newInstance(String type, String childType) {
        MineReleaseRewardItemFragment fragment = new MineReleaseRewardItemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("childType", childType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_item;
    }

    @Override
    public void initPresenter() {
        minePresenter = new PersonalMinePresenter();
        // Status changes go through minePresenter, and complaints go through loginPresenter.
        loginPresenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            childType = getArguments().getString("childType");
        }
        // Read once here. getData and every button handler call userBean.getToken(), so this
        // fragment needs a logged-in user in UserCache.
        userBean = UserCache.getUser();
        initRecyclerView();
        // A pull-to-refresh reloads from page 1. finishRefresh(2000) closes the header after a
        // 2000 ms delay whether or not the response has arrived.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page is set past the last loaded one before fetching, so a load-more request asks
            // for the page after the last one that arrived.
            pageNum = loadedPage + 1;
            getData(false);
            // Closes the footer after 500 ms. The no-more-data state is set separately, by the
            // success callbacks.
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first response, coming back to the fragment keeps the current list, and only a
        // pull-to-refresh reloads it.
        if (!isLoad) {
            getData(true);
        }
    }

    /**
     * Creates exactly one of the two adapters, based on type, and leaves the other null.
     * changeStatusSuccess relies on this to know which list to search.
     */
    private void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if ("找服务".equals(type)) {
            serviceAdapter = new PersonReleaseServiceAdapter(mActivity);
            recycler.setAdapter(serviceAdapter);
            serviceAdapter.setOnItemClickListener(new PersonReleaseServiceAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    ServiceBean bean = serviceAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("personServeId", bean.getSingletonOccupationId());
                    bundle.putString("sn", bean.getSn());
                    openActivity(MineServiceDetailActivity.class, bundle);
                }

                @Override
                public void chatClick(int position) {
                    openServeChatToHunter(serviceAdapter.getItem(position));
                }

                @Override
                public void appealClick(int position) {
                    ServiceBean bean = serviceAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Statuses 0 and 8 both send status "0" for the row's order number. Status 7
                    // opens the chat instead, and any other status does nothing.
                    if (status == 0) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(bean.getOrderSn());
                        resp.setStatus("0");
                        minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                    } else if (7 == status) {
                        openServeChatToHunter(bean);
                    } else if (8 == status) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(bean.getOrderSn());
                        resp.setStatus("0");
                        minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                    }
                }

                @Override
                public void operationClick(int position) {
                    ServiceBean serviceBean = serviceAdapter.getItem(position);
                    int status = serviceBean.getStatus();
                    // Status 0 opens the detail screen and 7 opens the chat. Status 8 sends "6".
                    // Statuses 6 and 4 ask for confirmation and then send "1". Any other status is
                    // ignored.
                    if (status == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("personServeId", serviceBean.getSingletonOccupationId());
                        bundle.putString("sn", serviceBean.getSn());
                        openActivity(MineServiceDetailActivity.class, bundle);
                    }else if (7 == status) {
                        openServeChatToHunter(serviceBean);
                    } else if (8 == status) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(serviceBean.getOrderSn());
                        resp.setStatus("6");
                        minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                    } else if (6 == status || 4 == status) {
                        // The request goes out only from confirm, and cancel leaves the order as
                        // it is.
                        new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                            @Override
                            public void confirm() {
                                PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                                resp.setSn(serviceBean.getOrderSn());
                                resp.setStatus("1");
                                minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
                    }
                }
            });
        } else {
            rewardAdapter = new MinePersonRewardAdapter(mActivity);
            recycler.setAdapter(rewardAdapter);
            rewardAdapter.setOnItemClickListener(new MinePersonRewardAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    // Ignores the tapped row and opens ResumeActivity for the current user's own
                    // id, with isOver set to true.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userBean.getId());
                    bundle.putBoolean("isOver", true);
                    openActivity(ResumeActivity.class, bundle);
                }

                @Override
                public void companyClick(int position) {
                    PersonPositionBean bean = rewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getCompanyOccupationIdInterview());
                    openActivity(RecruitDetailActivity.class, bundle);
                }

                @Override
                public void appealClick(int position) {
                    PersonPositionBean item = rewardAdapter.getItem(position);
                    int status = item.getStatus();
                    // Statuses 0, 1 and 2 send status "0". Every other status opens an appeal
                    // dialog whose text is submitted as a complaint on this row's sn, and the
                    // reply arrives at complainSuccess.
                    if (status == 0 || status == 1 || status == 2) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(rewardAdapter.getItem(position).getSn());
                        resp.setStatus("0");
                        minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                    } else {
                        // The row is captured before the dialog opens, so the complaint names the
                        // row that was tapped.
                        new AppealDialog(mActivity, content -> {
                            ComplainResp complainResp = new ComplainResp(userBean.getToken());
                            complainResp.setContent(content);
                            complainResp.setOrderOccupationSn(item.getSn());
                            loginPresenter.appUserComplain(MineReleaseRewardItemFragment.this, complainResp);
                        }).show();
                    }
                }

                @Override
                public void operationClick(int position) {
                    // Status 0 sends "2", 1 sends "3" and 2 sends "4". Any other status asks for
                    // delete confirmation and then sends "1".
                    int status = rewardAdapter.getItem(position).getStatus();
                    if (status == 0) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(rewardAdapter.getItem(position).getSn());
                        resp.setStatus("2");
                        minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                    } else if (status == 1) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(rewardAdapter.getItem(position).getSn());
                        resp.setStatus("3");
                        minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                    } else if (status == 2) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(rewardAdapter.getItem(position).getSn());
                        resp.setStatus("4");
                        minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                    } else {
                        new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                            @Override
                            public void confirm() {
                                PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                                // The row is looked up by position at the moment the user
                                // confirms, not when the dialog opened.
                                resp.setSn(rewardAdapter.getItem(position).getSn());
                                resp.setStatus("1");
                                minePresenter.changeOrderStatus(MineReleaseRewardItemFragment.this, resp);
                            }

                            @Override
                            public void cancel() {
                            }
                        }).show();
                    }
                }

                @Override
                public void companyChat(int position) {
                    // Opens a chat with the company side, identity "1". hunterChat below uses
                    // identity "2" with the headhunter's fields, and both pass the interview
                    // position id.
                    Bundle bundle = new Bundle();
                    PersonPositionBean personPositionBean = rewardAdapter.getItem(position);
                    bundle.putString("chatUserName", personPositionBean.getHxCompanyUsername());
                    bundle.putString("identity", "1");
                    bundle.putString("avatar", personPositionBean.getCompanyHeadPortrait());
                    bundle.putString("userId", personPositionBean.getCompanyAppUserId());
                    bundle.putString("nickName", personPositionBean.getCompanyNickName());
                    bundle.putString("positionId", personPositionBean.getCompanyOccupationIdInterview());
                    bundle.putString("companyName", personPositionBean.getCompanyName());
                    openActivity(PrivateChatActivity.class, bundle);
                }

                @Override
                public void hunterChat(int position) {
                    PersonPositionBean item = rewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", item.getHxHeadhunterUsername());
                    bundle.putString("identity", "2");
                    bundle.putString("avatar", item.getHeadhunterIdHeadPortrait());
                    bundle.putString("userId", item.getHeadhunterAppUserId());
                    bundle.putString("positionId", item.getCompanyOccupationIdInterview());
                    bundle.putString("nickName", item.getHeadhunterName());
                    openActivity(PrivateChatActivity.class, bundle);
                }
            });
        }
    }


    /**
     * With load true the request restarts at page 1; otherwise it uses the pageNum set by
     * load-more. Pages hold 10 items. For example, type "求职快" with childType "待面试" sends status
     * "1" to singletonPublishReward. Any other type goes to singletonPublishServer with 0, 7, 8 or
     * 6, and an unmatched label falls back to "4" in both branches.
     */
    private void getData(boolean load) {
        if (load) {
            pageNum = 1;
        }
        PageResp resp = new PageResp(userBean.getToken());
        resp.setCurrent("" + pageNum);
        resp.setSize("10");
        if ("求职快".equals(type)) {
            String tempType = "4";
            if ("待确认".equals(childType)) {
                tempType = "0";
            } else if ("待面试".equals(childType)) {
                tempType = "1";
            } else if ("待入职".equals(childType)) {
                tempType = "2";
            } else if ("已入职".equals(childType)) {
                tempType = "3";
            }
            resp.setStatus(tempType);
            minePresenter.singletonPublishReward(this, resp);
        } else {
            String tempType = "4";
            if ("待确认".equals(childType)) {
                tempType = "0";
            } else if ("待完成".equals(childType)) {
                tempType = "7";
            } else if ("待确认完成".equals(childType)) {
                tempType = "8";
            } else if ("已完成".equals(childType)) {
                tempType = "6";
            }
            resp.setStatus(tempType);
            minePresenter.singletonPublishServer(this, resp);
        }
    }

    @Override
    public void getRewardSuccess(List<PersonPositionBean> data) {
        // Set before the null checks so onResume stops fetching even when the view has already
        // been unbound.
        isLoad = true;
        // tvEmpty is null after the views are unbound, and rewardAdapter is null when the service
        // adapter was created. In either case the response is dropped.
        if (data == null || tvEmpty == null || rewardAdapter == null) {
            return;
        }
        // Records which page this response answered, and the next load-more asks for the page
        // after it. For example, with loadedPage at 2, load-more sets pageNum to 3, this response
        // sets loadedPage to 3, and the following load-more asks for page 4. This also happens
        // when the page comes back empty.
        loadedPage = pageNum;
        // Page 1 replaces the whole list. A non-empty first page clears any earlier no-more-data
        // state so load-more works again after a refresh.
        if (pageNum == 1) {
            if (data.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                lyRefresh.resetNoMoreData();
                tvEmpty.setVisibility(View.GONE);
            }
            rewardAdapter.updateData(data);
        } else {
            if (data.size() > 0) {
                rewardAdapter.update(data);
            } else {
                // An empty later page marks the list as fully loaded, and the footer stops
                // offering load-more until a non-empty first page resets it.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getServiceSuccess(List<ServiceBean> data) {
        // Same paging and empty-state handling as getRewardSuccess, applied to the service
        // adapter.
        isLoad = true;
        if (data == null || tvEmpty == null || serviceAdapter == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (data.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                lyRefresh.resetNoMoreData();
                tvEmpty.setVisibility(View.GONE);
            }
            serviceAdapter.updateData(data);
        } else {
            if (data.size() > 0) {
                serviceAdapter.update(data);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Shared by chatClick and by the status-7 branches. It opens a headhunter chat, identity "2",
     * and passes the row's sn as serviceId.
     */
    private void openServeChatToHunter(ServiceBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("chatUserName", bean.getHxHeadhunterUsername());
        bundle.putString("identity", "2");
        bundle.putString("avatar", bean.getHeadhunterIdHeadPortrait());
        bundle.putString("userId", bean.getHeadhunterAppUserId());
        bundle.putString("nickName", bean.getHeadhunterName());
        bundle.putString("serviceId", bean.getSn());
        openActivity(PrivateChatActivity.class, bundle);
    }

    @Override
    public void changeStatusSuccess(String sn, String result, String status) {
        if (TextUtils.isEmpty(sn)) {
            return;
        }
        // Only one adapter is ever non-null, so checking the reward adapter first decides the
        // branch.
        if (rewardAdapter != null) {
            for (int i = 0; i < rewardAdapter.getItemCount(); i++) {
                if (sn.equals(rewardAdapter.getItem(i).getSn())) {
                    rewardAdapter.remove(i);
                    // Stops at the first match, so at most one row is removed per response.
                    break;
                }
            }
            if (rewardAdapter.getItemCount() == 0) {
                // Shows the empty text when the last row is removed, just as an empty first page
                // does.
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (serviceAdapter != null) {
            for (int i = 0; i < serviceAdapter.getItemCount(); i++) {
                if (sn.equals(serviceAdapter.getItem(i).getOrderSn())) {
                    serviceAdapter.remove(i);
                    break;
                }
            }
            if (serviceAdapter.getItemCount() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void complainSuccess() {
        // Only shows a toast. An appeal does not change the list.
        ToastUtil.showToast("提交申诉成功");
    }
}
