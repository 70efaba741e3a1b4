/*
 * Shows one tab of a company's released orders as a paged, pull-to-refresh list. The type argument
 * chooses between a service list and a reward list. init reads the arguments and the cached user,
 * builds the one adapter that matches the type, and wires refresh and load-more to getData.
 * getData turns the type and childType strings into request codes and asks CompanyMinePresenter
 * for a page of ten rows. The presenter answers through the view callbacks, which replace the rows
 * when pageNum is 1 and append them otherwise. Row buttons send status changes or complaints
 * through the two presenters, and a successful change removes the row whose order sn matches.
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
import com.ty.zhaopin.adapter.CompanyAcceptServiceAdapter;
import com.ty.zhaopin.adapter.CompanyMineReleaseRewardAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyReleaseRewardView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IComplainView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MineServiceDetailActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ComplainResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;
import com.ty.zhaopin.widget.dialog.AppealDialog;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

/**
 * Implements both view interfaces so one fragment gets list pages and status-change results from
 * CompanyMinePresenter and the complaint result from LoginPresenter.
 */
public class CompanyMineReleaseRewardItemFragment extends BaseFragment implements ICompanyReleaseRewardView, IComplainView {

    /**
     * The three bound views are filled by CompanyMineReleaseRewardItemFragment_ViewBinding from
     * the inflated layout before init uses them.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    /**
     * type picks the adapter and the request endpoint, and childType picks the status filter; both
     * come from the arguments and are fixed for the fragment's life.
     */
    private String type;
    private String childType;
    /**
     * Only one of the two adapters is created, depending on type, and the other stays null;
     * changeStatusSuccess relies on that to know which list is showing.
     */
    private CompanyMineReleaseRewardAdapter rewardAdapter;
    private CompanyAcceptServiceAdapter serviceAdapter;
    private CompanyMinePresenter minePresenter;
    private UserBean userBean;
    /**
     * Page sent by the next request. Refresh resets it to 1 and load-more sets it to loadedPage +
     * 1. The callbacks read it to choose between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private LoginPresenter loginPresenter;


    public CompanyMineReleaseRewardItemFragment() {
    }

    /**
     * The strings go into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so init can read them back.
     */
    public static CompanyMineReleaseRewardItemFragment newInstance(String type, String childType) {
        CompanyMineReleaseRewardItemFragment fragment = new CompanyMineReleaseRewardItemFragment();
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
        minePresenter = new CompanyMinePresenter();
        loginPresenter = new LoginPresenter();
    }

    /**
     * Set by either list callback once a response arrives, so onResume loads only until the first
     * page has answered.
     */
    public boolean isLoad = false;

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            childType = getArguments().getString("childType");
        }
        // The cached user's token goes into every request and status change this fragment sends.
        userBean = UserCache.getUser();
        initRecyclerView();
        // Pull-to-refresh reloads page 1 through getData(true); finishRefresh(2000) closes the
        // header after a fixed delay, whether or not the response has come back.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        });
        lyRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page number moves past the last loaded page before the request, and
            // getData(false) keeps it, so the callbacks see pageNum > 1 and append.
            pageNum = loadedPage + 1;
            getData(false);
            // Closes the footer after 500 ms; the callback may also close it with
            // finishLoadMore(true) or mark it as having no more data.
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume loads page 1. Later resumes, such as returning from a detail or chat
        // screen, keep the rows already shown.
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The "找服务" type shows service rows; every other type shows reward rows.
        if ("找服务".equals(type)) {
            serviceAdapter = new CompanyAcceptServiceAdapter(mActivity);
            recycler.setAdapter(serviceAdapter);
            serviceAdapter.setOnItemClickListener(new CompanyAcceptServiceAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Bundle bundle = new Bundle();
                    // A row tap opens the service detail with companyOccupationId as
                    // companyServeId and the row's sn.
                    bundle.putString("companyServeId", serviceAdapter.getItem(position).getCompanyOccupationId());
                    bundle.putString("sn", serviceAdapter.getItem(position).getSn());
                    openActivity(MineServiceDetailActivity.class, bundle);
                }

                @Override
                public void chatClick(int position) {
                    // Opens a private chat with the row's headhunter under identity "2", tagged
                    // with the service id.
                    ServiceBean bean = serviceAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", bean.getHxHeadhunterUsername());
                    bundle.putString("identity", "2");
                    bundle.putString("avatar", bean.getHeadhunterIdHeadPortrait());
                    bundle.putString("userId", bean.getHeadhunterAppUserId());
                    bundle.putString("nickName", bean.getHeadhunterName());
                    bundle.putString("serviceId", bean.getCompanyOccupationId());
                    openActivity(PrivateChatActivity.class, bundle);
                }

                @Override
                public void appealClick(int position) {
                    ServiceBean bean = serviceAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Only statuses 0 and 8 act, and both send status "0" for the row's orderSn; a
                    // tap at any other status does nothing.
                    if (status == 0) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(bean.getOrderSn());
                        resp.setStatus("0");
                        minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                    } else if (8 == status) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(bean.getOrderSn());
                        resp.setStatus("0");
                        minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                    }

                }

                @Override
                public void operationClick(int position) {
                    ServiceBean bean = serviceAdapter.getItem(position);
                    // Action by status: 0 opens the detail, 7 opens the headhunter chat, 8 sends
                    // "6", and 6 or 4 asks for confirmation and then sends "1". Other statuses do
                    // nothing. Status changes use orderSn, and the detail screen gets sn.
                    int status = bean.getStatus();
                    if (status == 0) {//查看详情
                        Bundle bundle = new Bundle();
                        bundle.putString("companyServeId", bean.getCompanyOccupationId());
                        bundle.putString("sn", bean.getSn());
                        openActivity(MineServiceDetailActivity.class, bundle);
                    } else if (7 == status) {//去沟通
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", bean.getHxHeadhunterUsername());
                        bundle.putString("identity", "2");
                        bundle.putString("avatar", bean.getHeadhunterIdHeadPortrait());
                        bundle.putString("userId", bean.getHeadhunterAppUserId());
                        bundle.putString("nickName", bean.getHeadhunterName());
                        bundle.putString("serviceId", bean.getCompanyOccupationId());
                        openActivity(PrivateChatActivity.class, bundle);
                    } else if (8 == status) {//确认完成
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(bean.getOrderSn());
                        resp.setStatus("6");
                        minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                    } else if (6 == status || 4 == status) {
                        // The change is sent only from confirm(); cancel leaves the row as it is.
                        DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                            @Override
                            public void confirm() {
                                PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                                resp.setSn(bean.getOrderSn());
                                resp.setStatus("1");
                                minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                    }


                }
            });
        } else {
            // Reward rows are matched and changed by getSn, unlike service rows, which use
            // getOrderSn.
            rewardAdapter = new CompanyMineReleaseRewardAdapter(mActivity);
            recycler.setAdapter(rewardAdapter);
            rewardAdapter.setOnItemClickListener(new CompanyMineReleaseRewardAdapter.OnItemClickListener() {
                // Tapping the row body does nothing in this list; only its buttons act.
                @Override
                public void itemClick(int position) {
                }

                @Override
                public void hunterChat(int position) {
                    // Chats with the headhunter under identity "2" and also passes the recommended
                    // person's user id with recommendIdentity "0".
                    CompanyPositionBean bean = rewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", bean.getHxHeadhunterUsername());
                    bundle.putString("identity", "2");
                    bundle.putString("avatar", bean.getHeadhunterIdHeadPortrait());
                    bundle.putString("userId", bean.getHeadhunterAppUserId());
                    bundle.putString("nickName", bean.getHeadhunterName());
                    bundle.putString("positionId", bean.getCompanyOccupationId());
                    bundle.putString("recommendUserId", bean.getSingletonAppUserId());
                    bundle.putString("recommendIdentity", "0");
                    openActivity(PrivateChatActivity.class, bundle);
                }

                @Override
                public void personChat(int position) {
                    // Chats with the recommended person directly under identity "0", with no
                    // recommend fields.
                    CompanyPositionBean bean = rewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", bean.getHxSingletonUsername());
                    bundle.putString("identity", "0");
                    bundle.putString("avatar", bean.getSingletonHeadImage());
                    bundle.putString("userId", bean.getSingletonAppUserId());
                    bundle.putString("nickName", bean.getSingletonNickName());
                    bundle.putString("positionId", bean.getCompanyOccupationId());
                    openActivity(PrivateChatActivity.class, bundle);
                }

                @Override
                public void personClick(int position) {
                    // Opens the person's resume, with isOver set to true.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", rewardAdapter.getItem(position).getSingletonAppUserId());
                    bundle.putBoolean("isOver", true);
                    openActivity(ResumeActivity.class, bundle);
                }

                @Override
                public void appealClick(int position) {
                    CompanyPositionBean positionBean = rewardAdapter.getItem(position);
                    int status = positionBean.getStatus();
                    // Statuses 0 to 2 send status "0" at once. Any other status opens the appeal
                    // dialog instead, and that complaint is keyed by the order's sn.
                    if (status == 0 || status == 1 || status == 2) {
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(rewardAdapter.getItem(position).getSn());
                        resp.setStatus("0");
                        minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                    } else {
                        // The dialog hands back the entered text, which is sent as a complaint;
                        // complainSuccess shows a toast when it succeeds.
                        AppealDialog appealDialog = new AppealDialog(mActivity, content -> {
                            ComplainResp complainResp = new ComplainResp(userBean.getToken());
                            complainResp.setContent(content);
                            complainResp.setOrderOccupationSn(positionBean.getSn());
                            loginPresenter.appUserComplain(CompanyMineReleaseRewardItemFragment.this, complainResp);
                        });
                        appealDialog.show();
                    }

                }

                @Override
                public void operationClick(int position) {
                    CompanyPositionBean positionBean = rewardAdapter.getItem(position);
                    // Each early status moves the order one step: 0 sends "2", 1 sends "3" and 2
                    // sends "4". For example, tapping a row at status 1 sends "3" for its sn, and
                    // success removes the row from this tab.
                    int status = positionBean.getStatus();
                    if (status == 0) {//待确认
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(positionBean.getSn());
                        resp.setStatus("2");
                        minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                    } else if (status == 1) {//待面试
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(positionBean.getSn());
                        resp.setStatus("3");
                        minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);

                    } else if (status == 2) {//待入职
                        PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                        resp.setSn(positionBean.getSn());
                        resp.setStatus("4");
                        minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                    } else if (status == 5) {//去沟通
                        Bundle bundle = new Bundle();
                        // At status 5 the chat goes to the headhunter when the row has a
                        // headhunter chat name, with the recommend fields added. Otherwise it goes
                        // to the person, as in personChat.
                        if (!TextUtils.isEmpty(positionBean.getHxHeadhunterUsername())) {
                            bundle.putString("chatUserName", positionBean.getHxHeadhunterUsername());
                            bundle.putString("identity", "2");
                            bundle.putString("avatar", positionBean.getHeadhunterIdHeadPortrait());
                            bundle.putString("userId", positionBean.getHeadhunterAppUserId());
                            bundle.putString("nickName", positionBean.getHeadhunterName());
                            bundle.putString("positionId", positionBean.getCompanyOccupationId());
                            bundle.putString("recommendUserId", positionBean.getSingletonAppUserId());
                            bundle.putString("recommendIdentity", "0");
                        } else {
                            bundle.putString("chatUserName", positionBean.getHxSingletonUsername());
                            bundle.putString("identity", "0");
                            bundle.putString("avatar", positionBean.getSingletonHeadImage());
                            bundle.putString("userId", positionBean.getSingletonAppUserId());
                            bundle.putString("nickName", positionBean.getSingletonNickName());
                            bundle.putString("positionId", positionBean.getCompanyOccupationId());
                        }

                        openActivity(PrivateChatActivity.class, bundle);
                    } else {
                        // Any status not handled above, such as 3 or 6, asks for confirmation
                        // before sending "1".
                        DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                            @Override
                            public void confirm() {
                                PersonRewardConfirmResp resp = new PersonRewardConfirmResp(userBean.getToken());
                                resp.setSn(positionBean.getSn());
                                resp.setStatus("1");
                                minePresenter.changeOrderStatus(CompanyMineReleaseRewardItemFragment.this, resp);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * Builds one page request from type, childType and pageNum and sends it to the matching
     * presenter call; the answer arrives asynchronously in the matching success callback.
     */
    private void getData(boolean isRefresh) {
        // A refresh starts over at page 1. Load-more leaves pageNum as its listener set it.
        if (isRefresh) {
            pageNum = 1;
        }
        if ("找服务".equals(type)) {
            // Maps the service tab name to a status code, and any unmatched name falls back to
            // "4". For example, "待完成" gives "7" and "已完成" gives "6".
            String status = "6";
            if ("待确认".equals(childType)) {
                status = "0";
            } else if ("待完成".equals(childType)) {
                status = "7";
            } else if ("待确认完成".equals(childType)) {
                status = "8";
            } else if ("已完成".equals(childType)) {
                status = "6";
            } else {
                status = "4";
            }
            PageResp resp = new PageResp(userBean.getToken());
            resp.setStatus(status);
            resp.setCurrent(pageNum + "");
            resp.setSize("10");
            minePresenter.companyReleaseServer(this, resp);
        } else {
            // This local shadows the field, so the tab name is read through this.type. "入职快" gives
            // "3", "面试快" gives "2" and any other name gives "1".
            String type = "";
            if ("入职快".equals(this.type)) {
                type = "3";
            } else if ("面试快".equals(this.type)) {
                type = "2";
            } else {
                type = "1";
            }
            String status = "6";
            // Maps the reward tab name to a status code from "0" to "6", and an unmatched name
            // falls back to "4".
            if ("待确认".equals(childType)) {
                status = "0";
            } else if ("待面试".equals(childType)) {
                status = "1";
            } else if ("待入职".equals(childType)) {
                status = "2";
            } else if ("已入职".equals(childType)) {
                status = "3";
            } else if ("已确认".equals(childType)) {
                status = "5";
            } else if ("已完成".equals(childType)) {
                status = "6";
            } else {
                status = "4";
            }
            // Page number and size are sent as strings, ten rows per page.
            PageResp pageResp = new PageResp(userBean.getToken());
            pageResp.setType(type);
            pageResp.setStatus(status);
            pageResp.setCurrent(pageNum + "");
            pageResp.setSize("10");
            minePresenter.companyReleaseReward(this, pageResp);
        }


    }

    @Override
    public void getCompanyReleaseRewardSuccess(List<CompanyPositionBean> list) {
        // isLoad is set before the null check, so even a null reply stops onResume from reloading.
        // A null reply also leaves loadedPage unchanged: with loadedPage 2, load-more asks for
        // page 3, and if the reply is null the next load-more asks for page 3 again.
        isLoad = true;
        if (list == null) {
            return;
        }
        loadedPage = pageNum;
        // Page 1 replaces the rows, toggles the empty text and clears any earlier no-more-data
        // state. Later pages append, and an empty later page closes the footer as having no more
        // data.
        if (pageNum == 1) {
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            // An empty first page still goes through updateData, so the list shows no rows behind
            // the empty text.
            rewardAdapter.updateData(list);
            lyRefresh.resetNoMoreData();
        } else {
            if (list.size() > 0) {
                lyRefresh.finishLoadMore(true);
                rewardAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getCompanyReleaseServiceSuccess(List<ServiceBean> list) {
        isLoad = true;
        if (list == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                // The service list clears its adapter on an empty first page instead of passing
                // the empty list to updateData.
                serviceAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                serviceAdapter.updateData(list);
            }
            lyRefresh.resetNoMoreData();
        } else {
            if (list.size() > 0) {
                lyRefresh.finishLoadMore(true);
                serviceAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void changeStatusSuccess(String sn, String result, String status) {
        // An empty sn matches no row, so nothing is removed.
        if (TextUtils.isEmpty(sn)) {
            return;
        }
        // Reward rows compare the sn with getSn and service rows with getOrderSn, the same fields
        // their change requests sent. Only the first match is removed, and the empty text appears
        // once the last row is gone.
        if (rewardAdapter != null) {
            for (int i = 0; i < rewardAdapter.getItemCount(); i++) {
                if (sn.equals(rewardAdapter.getItem(i).getSn())) {
                    rewardAdapter.remove(i);
                    break;
                }
            }
            if (rewardAdapter.getItemCount() == 0) {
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
        // The complaint result only shows a toast; the list is not changed.
        ToastUtil.showToast("提交申诉成功");
    }
}
