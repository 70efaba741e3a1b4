/*
 * Shows one tab of a hunter's own order list. The type and childType arguments choose one of three
 * adapters and the status filter sent to the server. init wires the adapter's click callbacks and
 * the refresh layout, and onResume makes the first getData(true) call. getData builds a PageResp
 * with the user's token and routes it to one of three presenter calls. The presenter answers
 * through the matching success callback, which pages the adapter and toggles the empty view, or
 * through changeStatusSuccess, which drops the changed row. pageNum, loadedPage and isLoad hold
 * the shared paging state.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.HunterMineCompanyRewardAdapter;
import com.ty.zhaopin.adapter.HunterMinePersonRewardAdapter;
import com.ty.zhaopin.adapter.HunterMineServiceAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyRewardBean;
import com.ty.zhaopin.bean.HunterServiceBean;
import com.ty.zhaopin.bean.PersonRewardBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.mine.interfaces.IHunterMineRewardView;
import com.ty.zhaopin.ui.hunter.mine.presenter.HunterMinePresenter;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IComplainView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MineServiceDetailActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ComplainResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;
import com.ty.zhaopin.widget.dialog.AppealDialog;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

/**
 * The presenters receive this fragment as both view interfaces, so every list result, status
 * change and complaint for this screen comes back through the overridden callbacks below.
 */
public class HunterMineRewardItemFragment extends BaseFragment implements IHunterMineRewardView, IComplainView {

    /**
     * Drives both pull-to-refresh and load-more. A page-1 result resets its no-more-data state,
     * and an empty later page switches load-more off until the next page-1 result.
     */
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Made visible when page 1 comes back empty or when changeStatusSuccess removes the last row;
     * only a non-empty page-1 result hides it again.
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Compared by exact string in initRecyclerView and getData. Any value they don't name, null
     * included, falls into the final else branch of both.
     */
    private String type; // 类型
    /**
     * Mapped to a server status code in getData. The service and company adapters also receive it;
     * the person adapter does not.
     */
    private String childType; //子类型

    private HunterMinePresenter minePresenter;
    private LoginPresenter loginPresenter;
    /**
     * Read once in init. Its token goes into every list request, status change and complaint built
     * below.
     */
    private UserBean userBean; //用户登录信息
    /**
     * Page numbers start at 1. getData(true) resets to 1 and load-more asks for the page after
     * loadedPage, the last page whose response arrived.
     */
    private int pageNum = 1;
    /**
     * Set to pageNum by each success callback that gets a non-null list. Example: page 1 is loaded
     * and load-more asks for page 2; if that request never reports success, loadedPage stays 1 and
     * the next load-more asks for page 2 again.
     */
    private int loadedPage = 1;
    /**
     * Becomes true on the first list callback, even one with a null list. Until then every
     * onResume reloads page 1, so a first load that never reports success is retried each time the
     * fragment resumes.
     */
    public boolean isLoad = false;

    //求职快
    private HunterMinePersonRewardAdapter personRewardAdapter;
    //入职快/面试快
    private HunterMineCompanyRewardAdapter companyRewardAdapter;
    //找服务
    private HunterMineServiceAdapter serviceAdapter;

    /**
     * Keeps both values in the arguments bundle, which Android restores when it recreates the
     * fragment, and init reads them back from there.
     */
    public static HunterMineRewardItemFragment newInstance(String type, String childType) {
        HunterMineRewardItemFragment fragment = new HunterMineRewardItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("childType", childType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_item;
    }

    @Override
    public void initPresenter() {
        // minePresenter serves the three list requests and the order status changes;
        // loginPresenter is used only for complaints sent from the appeal dialog.
        minePresenter = new HunterMinePresenter();
        loginPresenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments, type and childType stay null. The recycler then gets the company
        // adapter, and getData sends rewardType "1" with status "4".
        if (getArguments() != null) {
            type = getArguments().getString("type");
            childType = getArguments().getString("childType");
        }
        userBean = UserCache.getUser();

        initRecyclerView();

        // Pull-to-refresh always reloads from page 1 through getData(true).
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The refresh spinner closes after a fixed 2000 ms delay rather than when the response
            // arrives, so it can close before or after the list changes.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request, so getData(false) asks for the page
            // after the last loaded one. getData(true) from refresh resets it to 1.
            pageNum = loadedPage + 1;
            getData(false);
            // Load-more likewise closes after a fixed 500 ms; only the success callbacks change
            // the list.
            refreshLayout.finishLoadMore(500);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume but loads page 1 only while isLoad is false. After the first list
        // result, new data comes only from pull-to-refresh or load-more.
        if (!isLoad) {
            getData(true);
        }
    }

    //初始化list
    private void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Exactly one of the three adapter fields is assigned per instance, chosen by type, and
        // the other two stay null. changeStatusSuccess relies on this to find the list it edits.
        // The service adapter also receives childType.
        if ("找服务".equals(type)) {
            serviceAdapter = new HunterMineServiceAdapter(mActivity);
            serviceAdapter.setType(childType);
            recycler.setAdapter(serviceAdapter);
            serviceAdapter.setOnItemClickListener(new HunterMineServiceAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    HunterServiceBean bean = serviceAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // An empty companySn marks a personal service, and the detail screen then gets
                    // sn and personServeId. Otherwise it gets companySn as sn and companyServeId.
                    if (TextUtils.isEmpty(bean.getCompanySn())) { //个人服务详情
                        bundle.putString("sn", bean.getSn());
                        bundle.putString("personServeId", bean.getSingletonOccupationId());
                    } else { //企业服务详情
                        bundle.putString("sn", bean.getCompanySn());
                        bundle.putString("companyServeId", bean.getCompanyOccupationId());
                    }
                    openActivity(MineServiceDetailActivity.class, bundle);
                }

                @Override
                public void chatClick(int position) {
                    HunterServiceBean bean = serviceAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // The chat uses the same split. A personal service opens with identity "0" and
                    // the singleton user's chat name, avatar, id and nickname. A company service
                    // opens with identity "1", the company's fields and companyName. serviceId
                    // carries the matching occupation id.
                    if (TextUtils.isEmpty(bean.getCompanySn())) { //个人服务
                        bundle.putString("chatUserName", bean.getHxSingletonUsername());
                        bundle.putString("identity", "0");
                        bundle.putString("avatar", bean.getSingletonHeadImage());
                        bundle.putString("userId", bean.getSingletonAppUserId());
                        bundle.putString("nickName", bean.getSingletonNickName());
                        bundle.putString("serviceId", bean.getSingletonOccupationId());
                    } else { //企业服务
                        bundle.putString("chatUserName", bean.getHxCompanyUsername());
                        bundle.putString("identity", "1");
                        bundle.putString("avatar", bean.getCompanyHeadPortrait());
                        bundle.putString("userId", bean.getCompanyAppUserId());
                        bundle.putString("nickName", bean.getCompanyNickName());
                        bundle.putString("companyName", bean.getCompanyName());
                        bundle.putString("serviceId", bean.getCompanyOccupationId());
                    }
                    openActivity(PrivateChatActivity.class, bundle);
                }

                @Override
                public void appealClick(int position) {
                    HunterServiceBean bean = serviceAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Only status 7 sends a request here; statuses 0 and 8 and every other value
                    // do nothing.
                    if (status == 0 || 8 == status) {
                        //0已委托 8已申诉 --
                    } else if (7 == status) { //7服务中--> 去申诉，操作为确认完成
                        // Asks the presenter to set the order keyed by orderSn to status "0". The
                        // list changes only when changeStatusSuccess reports back.
                        PersonRewardConfirmResp payReq = new PersonRewardConfirmResp(userBean.getToken());
                        payReq.setSn(bean.getOrderSn());
                        payReq.setStatus("0");
                        minePresenter.changeOrderStatus(HunterMineRewardItemFragment.this, payReq);
                    } else {
                        //5已完成  6已取消 4已到期
                    }
                }

                @Override
                public void operation(int position) {
                    HunterServiceBean bean = serviceAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Status 0 or 8 opens the same chat as chatClick, and 7 sends status "5".
                    // Status 6 or 4 asks for confirmation before sending status "1", and any other
                    // value does nothing.
                    if (status == 0 || 8 == status) { //0已委托 8已申诉 --> 去聊天，操作为聊一聊
                        Bundle bundle = new Bundle();
                        if (TextUtils.isEmpty(bean.getCompanySn())) { //个人服
                            bundle.putString("chatUserName", bean.getHxSingletonUsername());
                            bundle.putString("identity", "0");
                            bundle.putString("avatar", bean.getSingletonHeadImage());
                            bundle.putString("userId", bean.getSingletonAppUserId());
                            bundle.putString("nickName", bean.getSingletonNickName());
                            bundle.putString("serviceId", bean.getSingletonOccupationId());
                        } else { //企业服务
                            bundle.putString("chatUserName", bean.getHxCompanyUsername());
                            bundle.putString("identity", "1");
                            bundle.putString("avatar", bean.getCompanyHeadPortrait());
                            bundle.putString("userId", bean.getCompanyAppUserId());
                            bundle.putString("nickName", bean.getCompanyNickName());
                            bundle.putString("companyName", bean.getCompanyName());
                            bundle.putString("serviceId", bean.getCompanyOccupationId());
                        }
                        openActivity(PrivateChatActivity.class, bundle);
                    } else if (7 == status) { //7服务中 --> 确认完成
                        PersonRewardConfirmResp payReq = new PersonRewardConfirmResp(userBean.getToken());
                        payReq.setSn(bean.getOrderSn());
                        // The same request as appealClick's status-7 branch, but it sends status
                        // "5" instead of "0".
                        payReq.setStatus("5");
                        minePresenter.changeOrderStatus(HunterMineRewardItemFragment.this, payReq);
                    } else if (6 == status || 4 == status) { //6已取消 4已到期 --> 删除
                        // The request is sent only from the dialog's confirm callback, and cancel
                        // leaves the order unchanged. Service rows are keyed by orderSn, the same
                        // field changeStatusSuccess matches when it removes the row.
                        DeleteRemindDialog deleteDialog = new DeleteRemindDialog(mActivity,
                                new DeleteRemindDialog.CallBack() {
                                    @Override
                                    public void confirm() {
                                        PersonRewardConfirmResp payReq = new PersonRewardConfirmResp(userBean.getToken());
                                        payReq.setSn(bean.getOrderSn());
                                        payReq.setStatus("1");
                                        minePresenter.changeOrderStatus(HunterMineRewardItemFragment.this, payReq);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                        deleteDialog.show();
                    } else {
                        // 5已完成
                    }
                }
            });
        } else if ("求职快".equals(type)) {
            // In the "求职快" list each row pairs a candidate with a company position, so most
            // callbacks choose between the candidate's and the company's chat fields.
            personRewardAdapter = new HunterMinePersonRewardAdapter(mActivity);
            recycler.setAdapter(personRewardAdapter);
            personRewardAdapter.setOnItemClickListener(new HunterMinePersonRewardAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Bundle bundle = new Bundle();
                    // Opens the candidate's resume by the singleton user id, with isOver set to
                    // true.
                    bundle.putString("userId", personRewardAdapter.getItem(position).getSingletonAppUserId());
                    bundle.putBoolean("isOver", true);
                    openActivity(ResumeActivity.class, bundle);
                }

                @Override
                public void companyClick(int position) {
                    PersonRewardBean bean = personRewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    // Opens the position detail by the interview occupation id.
                    bundle.putString("id", bean.getCompanyOccupationIdInterview());
                    openActivity(RecruitDetailActivity.class, bundle);
                }

                @Override
                public void appealClick(int position) {
                    PersonRewardBean bean = personRewardAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Statuses 0, 1 and 2 open a chat with the candidate. Any other status, not
                    // only 3, opens the appeal dialog.
                    if (status == 0 || status == 1 || status == 2) {
                        //0待确认 1待面试 2待入职  --> 去聊天，操作为和个人聊一聊
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", bean.getHxSingletonUsername());
                        bundle.putString("identity", "0");
                        bundle.putString("avatar", bean.getSingletonHeadImage());
                        bundle.putString("userId", bean.getSingletonAppUserId());
                        bundle.putString("nickName", bean.getNickName());
                        bundle.putString("positionId", bean.getCompanyOccupationIdInterview());
                        openActivity(PrivateChatActivity.class, bundle);
                    } else {
                        // 3已入职 --> 去申诉
                        AppealDialog dialog = new AppealDialog(mActivity, (content -> {
                            // Runs with the text entered in the dialog. The complaint carries the
                            // row's sn as the order-occupation sn, and a successful submit ends in
                            // complainSuccess.
                            ComplainResp complainResp = new ComplainResp(userBean.getToken());
                            complainResp.setContent(content);
                            complainResp.setOrderOccupationSn(bean.getSn());
                            loginPresenter.appUserComplain(HunterMineRewardItemFragment.this, complainResp);
                        }));
                        dialog.show();
                    }
                }

                @Override
                public void operationClick(int position) {
                    PersonRewardBean bean = personRewardAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Uses the same status split as appealClick, but the chat goes to the company,
                    // and recommendUserId with recommendIdentity "0" passes the candidate to the
                    // chat screen. Any other status asks for confirmation before sending status
                    // "1" for the row's sn.
                    if (status == 0 || status == 1 || status == 2) {
                        //0待确认 1待面试 2待入职  --> 去聊天，操作为和企业聊一聊
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", bean.getHxCompanyUsername());
                        bundle.putString("identity", "1");
                        bundle.putString("avatar", bean.getCompanyHeadPortrait());
                        bundle.putString("userId", bean.getCompanyAppUserId());
                        bundle.putString("nickName", bean.getCompanyNickName());
                        bundle.putString("companyName", bean.getCompanyName());
                        bundle.putString("positionId", bean.getCompanyOccupationIdInterview());
                        //高亮用户
                        bundle.putString("recommendUserId", bean.getSingletonAppUserId());
                        bundle.putString("recommendIdentity", "0");
                        openActivity(PrivateChatActivity.class, bundle);
                    } else {
                        // 3已入职 --> 删除
                        DeleteRemindDialog deleteDialog = new DeleteRemindDialog(mActivity,
                                new DeleteRemindDialog.CallBack() {
                                    @Override
                                    public void confirm() {
                                        // Person and company rows are keyed by sn, not orderSn,
                                        // and changeStatusSuccess matches on that same field for
                                        // them.
                                        PersonRewardConfirmResp payReq = new PersonRewardConfirmResp(userBean.getToken());
                                        payReq.setSn(bean.getSn());
                                        payReq.setStatus("1");
                                        minePresenter.changeOrderStatus(HunterMineRewardItemFragment.this, payReq);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                        deleteDialog.show();
                    }
                }

                @Override
                public void companyChat(int position) {
                    // Opens the same company chat as operationClick's chat branch, but with no
                    // status check.
                    PersonRewardBean bean = personRewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", bean.getHxCompanyUsername());
                    bundle.putString("identity", "1");
                    bundle.putString("avatar", bean.getCompanyHeadPortrait());
                    bundle.putString("userId", bean.getCompanyAppUserId());
                    bundle.putString("nickName", bean.getCompanyNickName());
                    bundle.putString("companyName", bean.getCompanyName());
                    bundle.putString("positionId", bean.getCompanyOccupationIdInterview());
                    //高亮用户
                    bundle.putString("recommendUserId", bean.getSingletonAppUserId());
                    bundle.putString("recommendIdentity", "0");
                    openActivity(PrivateChatActivity.class, bundle);
                }

                @Override
                public void personChat(int position) {
                    // Opens the same candidate chat as appealClick's chat branch, with no status
                    // check.
                    PersonRewardBean bean = personRewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", bean.getHxSingletonUsername());
                    bundle.putString("identity", "0");
                    bundle.putString("avatar", bean.getSingletonHeadImage());
                    bundle.putString("userId", bean.getSingletonAppUserId());
                    bundle.putString("nickName", bean.getNickName());
                    bundle.putString("positionId", bean.getCompanyOccupationIdInterview());
                    openActivity(PrivateChatActivity.class, bundle);
                }
            });
        } else {
            // Used for every type other than "找服务" and "求职快", including "入职快", "面试快" and null.
            // This adapter receives both type and childType.
            companyRewardAdapter = new HunterMineCompanyRewardAdapter(mActivity);
            companyRewardAdapter.setType(type, childType);
            recycler.setAdapter(companyRewardAdapter);
            companyRewardAdapter.setOnItemClickListener(new HunterMineCompanyRewardAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOver", true);
                    // Opens the reward detail by companyOccupationId, with isOver set to true.
                    bundle.putString("id", companyRewardAdapter.getItem(position).getCompanyOccupationId());
                    openActivity(RewardDetailActivity.class, bundle);
                }

                @Override
                public void appealClick(int position) {
                    CompanyRewardBean bean = companyRewardAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Mirrors the person list's appealClick; only positionId comes from
                    // companyOccupationId instead of the interview id.
                    if (status == 0 || status == 1 || status == 2) {
                        //0待确认 1待面试 2待入职  --> 去聊天，操作为和个人聊一聊
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", bean.getHxSingletonUsername());
                        bundle.putString("identity", "0");
                        bundle.putString("avatar", bean.getSingletonHeadImage());
                        bundle.putString("userId", bean.getSingletonAppUserId());
                        bundle.putString("nickName", bean.getNickName());
                        bundle.putString("positionId", bean.getCompanyOccupationId());
                        openActivity(PrivateChatActivity.class, bundle);
                    } else {
                        // 3已入职 --> 去申诉
                        AppealDialog dialog = new AppealDialog(mActivity, (content -> {
                            // As in the person list, the complaint is keyed by the row's sn and
                            // carries the dialog text.
                            ComplainResp complainResp = new ComplainResp(userBean.getToken());
                            complainResp.setContent(content);
                            complainResp.setOrderOccupationSn(bean.getSn());
                            loginPresenter.appUserComplain(HunterMineRewardItemFragment.this, complainResp);
                        }));
                        dialog.show();
                    }
                }

                @Override
                public void operationClick(int position) {
                    CompanyRewardBean bean = companyRewardAdapter.getItem(position);
                    int status = bean.getStatus();
                    // Mirrors the person list's operationClick, with positionId taken from
                    // companyOccupationId.
                    if (status == 0 || status == 1 || status == 2) {
                        //0待确认 1待面试 2待入职  --> 去聊天，操作为和企业聊一聊
                        Bundle bundle = new Bundle();
                        bundle.putString("chatUserName", bean.getHxCompanyUsername());
                        bundle.putString("identity", "1");
                        bundle.putString("avatar", bean.getCompanyHeadPortrait());
                        bundle.putString("userId", bean.getCompanyAppUserId());
                        bundle.putString("nickName", bean.getCompanyNickName());
                        bundle.putString("companyName", bean.getCompanyName());
                        bundle.putString("positionId", bean.getCompanyOccupationId());
                        //高亮用户
                        bundle.putString("recommendUserId", bean.getSingletonAppUserId());
                        bundle.putString("recommendIdentity", "0");
                        openActivity(PrivateChatActivity.class, bundle);
                    } else {
                        // 3已入职 --> 删除
                        DeleteRemindDialog deleteDialog = new DeleteRemindDialog(mActivity,
                                new DeleteRemindDialog.CallBack() {
                                    @Override
                                    public void confirm() {
                                        // Sends status "1" for the row's sn, the field
                                        // changeStatusSuccess matches for company rows.
                                        PersonRewardConfirmResp payReq = new PersonRewardConfirmResp(userBean.getToken());
                                        payReq.setSn(bean.getSn());
                                        payReq.setStatus("1");
                                        minePresenter.changeOrderStatus(HunterMineRewardItemFragment.this, payReq);
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                        deleteDialog.show();
                    }
                }

                @Override
                public void companyChat(int position) {
                    // The same company chat as operationClick's chat branch, with no status check.
                    CompanyRewardBean bean = companyRewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", bean.getHxCompanyUsername());
                    bundle.putString("identity", "1");
                    bundle.putString("avatar", bean.getCompanyHeadPortrait());
                    bundle.putString("userId", bean.getCompanyAppUserId());
                    bundle.putString("nickName", bean.getCompanyNickName());
                    bundle.putString("companyName", bean.getCompanyName());
                    bundle.putString("positionId", bean.getCompanyOccupationId());
                    //高亮用户
                    bundle.putString("recommendUserId", bean.getSingletonAppUserId());
                    bundle.putString("recommendIdentity", "0");
                    openActivity(PrivateChatActivity.class, bundle);
                }

                @Override
                public void personChat(int position) {
                    // The same candidate chat as appealClick's chat branch, with no status check.
                    CompanyRewardBean bean = companyRewardAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("chatUserName", bean.getHxSingletonUsername());
                    bundle.putString("identity", "0");
                    bundle.putString("avatar", bean.getSingletonHeadImage());
                    bundle.putString("userId", bean.getSingletonAppUserId());
                    bundle.putString("nickName", bean.getNickName());
                    bundle.putString("positionId", bean.getCompanyOccupationId());
                    openActivity(PrivateChatActivity.class, bundle);
                }
            });
        }
    }

    // 获取数据
    private void getData(boolean isRefresh) {
        // Only a refresh changes pageNum here. Load-more sets pageNum before calling, so this
        // method sends whatever page number it finds.
        if (isRefresh)
            pageNum = 1;
        PageResp req = new PageResp(userBean.getToken());
        // current is the page number as a string, and size is fixed at 10 rows per page.
        req.setCurrent("" + pageNum);
        req.setSize("10");

        // Each branch maps childType to a status string and calls a different presenter method. A
        // childType the branch doesn't name, null included, sends "4" in every branch.
        if ("找服务".equals(type)) {
            String status;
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
            req.setStatus(status);
            minePresenter.hunterService(this, req);
        } else if ("求职快".equals(type)) {
            // Example: childType "待入职" sends status "2", the value the person list's click
            // handlers treat as one of the three chat states.
            String status;
            if ("待确认".equals(childType)) {
                status = "0";
            } else if ("待面试".equals(childType)) {
                status = "1";
            } else if ("待入职".equals(childType)) {
                status = "2";
            } else if ("已入职".equals(childType)) {
                status = "3";
            } else {
                status = "4";
            }
            req.setStatus(status);
            minePresenter.hunterPersonReward(this, req);
        } else {
            String status;
            // rewardType starts at "2", and only the "面试快" branch keeps it. "入职快" overrides it
            // with "3", and every other type overrides it with "1".
            String rewardType = "2"; //快速面试
            // Example: type "入职快" with childType "待面试" sends status "1" and type "3".
            if ("入职快".equals(type)) {
                rewardType = "3";
                if ("待确认".equals(childType)) {
                    status = "0";
                } else if ("待面试".equals(childType)) {
                    status = "1";
                } else if ("待入职".equals(childType)) {
                    status = "2";
                } else if ("已入职".equals(childType)) {
                    status = "3";
                } else {
                    status = "4";
                }
            } else if ("面试快".equals(type)) {
                if ("待确认".equals(childType)) {
                    status = "0";
                } else if ("待面试".equals(childType)) {
                    status = "1";
                } else if ("已完成".equals(childType)) {
                    status = "6";
                } else {
                    status = "4";
                }
            } else {
                // Reached for any type other than the three names above. Only "待确认" and "已确认" get
                // their own codes here.
                rewardType = "1";
                if ("待确认".equals(childType)) {
                    status = "0";
                } else if ("已确认".equals(childType)) {
                    status = "5";
                } else {
                    status = "4";
                }
            }
            // Both status and type are set because one presenter call serves every company-side
            // list.
            req.setStatus(status);
            req.setType(rewardType);
            minePresenter.hunterCompanyReward(this, req);
        }
    }

    //悬赏和快速筛选列表获取成功
    @Override
    public void getCompanyRewardSuccess(List<CompanyRewardBean> list) {
        // Set before the null check, so even a null list stops onResume from reloading.
        isLoad = true;
        if (list == null)
            return;
        // Records the page just answered, so the next load-more asks for the one after it. A null
        // list returns first and leaves loadedPage unchanged.
        loadedPage = pageNum;
        // Page 1 and later pages both go through updateData; pageNum is all that tells them apart
        // here. Only page 1 sets the empty view and calls resetNoMoreData to re-enable load-more.
        if (pageNum == 1) {
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            companyRewardAdapter.updateData(list);
            lyRefresh.resetNoMoreData();
        } else {
            // A later page reaches the adapter only when it has rows. An empty page ends paging,
            // and load-more stays off until a page-1 result resets it, even though loadedPage has
            // already moved to that page.
            if (list.size() > 0) {
                companyRewardAdapter.updateData(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //求职快列表获取成功
    @Override
    public void getPersonRewardSuccess(List<PersonRewardBean> list) {
        // Handles pages the same way as getCompanyRewardSuccess, but for the person adapter.
        isLoad = true;
        if (list == null)
            return;
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            personRewardAdapter.updateData(list);
            lyRefresh.resetNoMoreData();
        } else {
            if (list.size() > 0) {
                personRewardAdapter.updateData(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //找服务列表获取成功
    @Override
    public void getServiceSuccess(List<HunterServiceBean> list) {
        // Handles pages the same way again, for the service adapter.
        isLoad = true;
        if (list == null)
            return;
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            serviceAdapter.updateData(list);
            lyRefresh.resetNoMoreData();
        } else {
            if (list.size() > 0) {
                serviceAdapter.updateData(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    //更改状态成功
    @Override
    public void changeStatusSuccess(String sn, String result, String status) {
        // Nothing is removed when the callback has no sn or no result.
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(result))
            return;
        //操作为删除了，在adapter中去掉
        if (personRewardAdapter != null) {
            // Only the adapter created in initRecyclerView is non-null, so just one of the three
            // branches runs. The loop removes the first row whose key matches, then breaks, so
            // indices shifted by the removal are never visited. The status argument is not read,
            // so any change that reports sn and result removes its row, whether it was a deletion
            // or a confirmation.
            for (int i = 0; i < personRewardAdapter.getItemCount(); i++) {
                PersonRewardBean bean = personRewardAdapter.getItem(i);
                if (sn.equals(bean.getSn())) {
                    personRewardAdapter.remove(i);
                    break;
                }
            }
            // Shows the empty view when the last row is removed; nothing in this method hides it
            // again.
            if (personRewardAdapter.getItemCount() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (companyRewardAdapter != null) {
            for (int i = 0; i < companyRewardAdapter.getItemCount(); i++) {
                CompanyRewardBean bean = companyRewardAdapter.getItem(i);
                if (sn.equals(bean.getSn())) {
                    companyRewardAdapter.remove(i);
                    break;
                }
            }
            if (companyRewardAdapter.getItemCount() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } else if (serviceAdapter != null) {
            for (int i = 0; i < serviceAdapter.getItemCount(); i++) {
                HunterServiceBean bean = serviceAdapter.getItem(i);
                // Service rows match on orderSn, the key their requests were sent with, while
                // person and company rows match on sn.
                if (sn.equals(bean.getOrderSn())) {
                    serviceAdapter.remove(i);
                    break;
                }
            }
            if (serviceAdapter.getItemCount() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    //  提交申述成功
    @Override
    public void complainSuccess() {
        // Shows only a toast; the list is not reloaded after a complaint.
        ToastUtil.showToast("提交申诉成功");
    }
}
