/*
 * Shows one tab of a hunter's reward search. It builds a paged request from the keyword, the city,
 * area and street filters and the tab's screen groups, sends it through LoginPresenter, and fills
 * a RecyclerView from the success callbacks. The tab's PageBean title picks both the adapter and
 * the presenter call, so person rows and company rows never share a list. pageNum, loadedPage and
 * isLoad are shared by the refresh and load-more listeners, the lifecycle hooks, the setters
 * called from outside and the callbacks.
 */
package com.ty.zhaopin.ui.hunter.reward.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyRewardAdapter;
import com.ty.zhaopin.adapter.PersonRewardAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.hunter.reward.interfaces.IHunterHomeCompanyView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.vo.HunterHomeRewardResp;

import java.util.ArrayList;
import java.util.List;

public class HunterSearchRewardItemFragment extends BaseFragment implements IHunterHomeCompanyView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Tab descriptor read from the arguments in init; its title decides between person mode and
     * company mode in both initRecyclerView and getData.
     */
    private PageBean pageBean;

    /**
     * Only one of the two adapters is created, chosen by the tab title; the other stays null, and
     * each success callback uses only its own.
     */
    private CompanyRewardAdapter companyRewardAdapter;
    private PersonRewardAdapter personRewardAdapter;

    private LoginPresenter presenter;
    /**
     * Cached user taken once in init; while it is null, getData sends nothing.
     */
    private UserBean userBean;

    /**
     * The page number sent to the server, 1-based. A refresh resets it to 1. Each load-more sets
     * it to the page after loadedPage before the request.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived.
     */
    private int loadedPage = 1;

    private String city;
    private String areaId;
    /**
     * Street filter; its ids are joined with commas and sent only when areaId is non-empty.
     */
    private List<StreetBean> streets;
    private String keyword;

    /**
     * Screen groups by position, each holding the entries picked in that group; see getData for
     * which request field each index fills.
     */
    private List<ArrayList<ScreenBean>> companyScreens;
    private List<ArrayList<ScreenBean>> personScreens;

    /**
     * False marks the list as stale so onResume reloads it. Each success callback sets it true;
     * setCity while paused and both screen setters set it false.
     */
    public boolean isLoad = false;

    /**
     * Stores pageBean under the "pageBean" key that init reads back; initRecyclerView reads its
     * title without a null check, so the fragment needs these arguments.
     */
    public static HunterSearchRewardItemFragment newInstance(PageBean pageBean) {
        HunterSearchRewardItemFragment fragment = new HunterSearchRewardItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("pageBean", pageBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_item;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {

        if (getArguments() != null) {
            pageBean = getArguments().getParcelable("pageBean");
        }

        userBean = UserCache.getUser();

        initRecyclerView();

        // Pull-to-refresh goes back to page 1 inside getData; finishRefresh(2000) closes the
        // header after 2000 ms whether or not a response arrives, and the success callback may
        // close it sooner.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);

            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request so getData sends the page after the last loaded one,
            // e.g. 1 -> 2.
            pageNum = loadedPage + 1;
            getData(false);

            // The footer closes after 500 ms in the same way.
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when stale, so coming back to a tab that already has data keeps it instead of
        // fetching it again.
        if (!isLoad) {
            getData(true);
        }
    }

    /**
     * Stores the keyword. While resumed it reloads from page 1 at once; otherwise the next
     * onResume loads it only if isLoad is false.
     */
    public void search(String keyword) {
        this.keyword = keyword;

        if (isResumed()) {
            getData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initRecyclerView() {

        // The 求职快 tab lists people and opens their resume by userId; any other title lists company
        // positions and opens the reward detail by id.
        if ("求职快".equals(pageBean.getTitle())) {
            personRewardAdapter = new PersonRewardAdapter(getContext());
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(personRewardAdapter);

            personRewardAdapter.setOnItemClickListener(position -> {
                //跳转简历
                Bundle bundle = new Bundle();
                bundle.putString("userId", personRewardAdapter.getItem(position).getAppUserId());
                openActivity(ResumeActivity.class, bundle);
            });
        } else {
            companyRewardAdapter = new CompanyRewardAdapter(mActivity);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(companyRewardAdapter);

            companyRewardAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", companyRewardAdapter.getItem(position).getCompanyOccupationId());
                openActivity(RewardDetailActivity.class, bundle);
            });
        }
    }

    private void getData(boolean refresh) {
        // Without a user or a keyword no request is sent and the list keeps its current rows.
        if (userBean != null && !TextUtils.isEmpty(keyword)) {
            // A refresh resets pageNum here; load-more has already raised it before the call.
            if (refresh) {
                pageNum = 1;
            }

            HunterHomeRewardResp resp = new HunterHomeRewardResp(userBean.getToken());
            resp.setSearch(keyword);
            // Page size 10 matches the == 10 test in the callbacks that decides whether more pages
            // may exist.
            resp.setCurrent(pageNum + "");
            resp.setSize("10");
            resp.setType("1");
            resp.setCompanyCity(city);
            // Area and street ids are sent only when an area is chosen; streets with ids 5 and 8
            // become "5,8".
            if (!TextUtils.isEmpty(areaId)) {
                resp.setCompanyAreaId(areaId);
                if (streets != null && streets.size() > 0) {
                    String streetIds = null;
                    for (int i = 0; i < streets.size(); i++) {
                        if (TextUtils.isEmpty(streetIds)) {
                            streetIds = streets.get(i).getId();
                        } else {
                            streetIds = streetIds + "," + streets.get(i).getId();
                        }
                    }
                    resp.setCompanyStreetIds(streetIds);
                }
            }

            if ("求职快".equals(pageBean.getTitle())) {
                // Screens apply only when there is one group per entry of PersonRewardAllTypes. A
                // group is skipped when it is empty or its first entry has id 0; for compensation,
                // group 1, only the first entry's name is sent.
                if (personScreens != null && personScreens.size() == StringConfig.PersonRewardAllTypes.length) {
                    for (int i = 0; i < personScreens.size(); i++) {
                        // Names in a group are joined with commas, e.g. entries named A and B give
                        // "A,B".
                        if (i == 0 && personScreens.get(0).size() > 0 && personScreens.get(0).get(0).getId() != 0) {
                            //xueli
                            String educations = null;
                            for (int j = 0; j < personScreens.get(0).size(); j++) {
                                if (TextUtils.isEmpty(educations)) {
                                    educations = personScreens.get(0).get(j).getName();
                                } else {
                                    educations = educations + "," + personScreens.get(0).get(j).getName();
                                }
                            }
                            resp.setEducations(educations);
                        } else if (i == 1 && personScreens.get(1).size() > 0 && personScreens.get(1).get(0).getId() != 0) {
                            //xinziyaoqiu
                            resp.setCompensation(personScreens.get(1).get(0).getName());
                        } else if (i == 2 && personScreens.get(2).size() > 0 && personScreens.get(2).get(0).getId() != 0) {
                            //gongzuojingyan
                            String experiences = null;
                            for (int j = 0; j < personScreens.get(2).size(); j++) {
                                if (TextUtils.isEmpty(experiences)) {
                                    experiences = personScreens.get(2).get(j).getName();
                                } else {
                                    experiences = experiences + "," + personScreens.get(2).get(j).getName();
                                }
                            }
                            resp.setExperiences(experiences);
                        } else if (i == 3 && personScreens.get(3).size() > 0 && personScreens.get(3).get(0).getId() != 0) {
                            //qiuzhizhuangtai
                            String jobStatuss = null;
                            // Group 3 sends ids rather than names, e.g. ids 1 and 3 give "1,3".
                            for (int j = 0; j < personScreens.get(3).size(); j++) {
                                if (TextUtils.isEmpty(jobStatuss)) {
                                    jobStatuss = personScreens.get(3).get(j).getId() + "";
                                } else {
                                    jobStatuss = jobStatuss + "," + personScreens.get(3).get(j).getId();
                                }
                            }
                            resp.setJobStatuss(jobStatuss);
                        } else if (i == 4 && personScreens.get(4).size() > 0 && personScreens.get(4).get(0).getId() != 0) {
                            // Group 4 fills the rewards field from the entries' names.
                            String rewards = null;
                            for (int j = 0; j < personScreens.get(4).size(); j++) {
                                if (TextUtils.isEmpty(rewards)) {
                                    rewards = personScreens.get(4).get(j).getName() + "";
                                } else {
                                    rewards = rewards + "," + personScreens.get(4).get(j).getName();
                                }
                            }
                            resp.setRewards(rewards);
                        }
                    }
                }
                // The person request carries no rewardType; its result arrives in
                // getPersonRewardSuccess.
                presenter.hunterHomePersonReward(this, resp);
            } else {
                // rewardType is 3 for 入职快, 2 for 面试快 and 1 for any other title.
                String type = "1";
                if ("入职快".equals(pageBean.getTitle())) {
                    type = "3";
                } else if ("面试快".equals(pageBean.getTitle())) {
                    type = "2";
                }
                resp.setRewardType(type);

                // Same rules as the person branch, but with one group per entry of
                // CompanyRewardAllTypes: group 3 sends industry ids, group 4 person scales and
                // group 5 rewards, both by name.
                if (companyScreens != null && companyScreens.size() == StringConfig.CompanyRewardAllTypes.length) {
                    for (int i = 0; i < companyScreens.size(); i++) {
                        if (i == 0 && companyScreens.get(0).size() > 0 && companyScreens.get(0).get(0).getId() != 0) {
                            //xueli
                            String educations = null;
                            for (int j = 0; j < companyScreens.get(0).size(); j++) {
                                if (TextUtils.isEmpty(educations)) {
                                    educations = companyScreens.get(0).get(j).getName();
                                } else {
                                    educations = educations + "," + companyScreens.get(0).get(j).getName();
                                }
                            }
                            resp.setEducations(educations);
                        } else if (i == 1 && companyScreens.get(1).size() > 0 && companyScreens.get(1).get(0).getId() != 0) {
                            //xinziyaoqiu
                            resp.setCompensation(companyScreens.get(1).get(0).getName());
                        } else if (i == 2 && companyScreens.get(2).size() > 0 && companyScreens.get(2).get(0).getId() != 0) {
                            //gongzuojingyan
                            String experiences = null;
                            for (int j = 0; j < companyScreens.get(2).size(); j++) {
                                if (TextUtils.isEmpty(experiences)) {
                                    experiences = companyScreens.get(2).get(j).getName();
                                } else {
                                    experiences = experiences + "," + companyScreens.get(2).get(j).getName();
                                }
                            }
                            resp.setExperiences(experiences);
                        } else if (i == 3 && companyScreens.get(3).size() > 0 && companyScreens.get(3).get(0).getId() != 0) {
                            //hangye
                            String industryIds = null;
                            for (int j = 0; j < companyScreens.get(3).size(); j++) {
                                if (TextUtils.isEmpty(industryIds)) {
                                    industryIds = companyScreens.get(3).get(j).getId() + "";
                                } else {
                                    industryIds = industryIds + "," + companyScreens.get(3).get(j).getId();
                                }
                            }
                            resp.setIndustryIds(industryIds);
                        } else if (i == 4 && companyScreens.get(4).size() > 0 && companyScreens.get(4).get(0).getId() != 0) {
                            String personScales = null;
                            for (int j = 0; j < companyScreens.get(4).size(); j++) {
                                if (TextUtils.isEmpty(personScales)) {
                                    personScales = companyScreens.get(4).get(j).getName() + "";
                                } else {
                                    personScales = personScales + "," + companyScreens.get(4).get(j).getName();
                                }
                            }
                            resp.setPersonScales(personScales);
                        } else if (i == 5 && companyScreens.get(5).size() > 0 && companyScreens.get(5).get(0).getId() != 0) {
                            String rewards = null;
                            for (int j = 0; j < companyScreens.get(5).size(); j++) {
                                if (TextUtils.isEmpty(rewards)) {
                                    rewards = companyScreens.get(5).get(j).getName() + "";
                                } else {
                                    rewards = rewards + "," + companyScreens.get(5).get(j).getName();
                                }
                            }
                            resp.setRewards(rewards);
                        }
                    }
                }

                // The company result arrives in getCompanyRewardSuccess.
                presenter.hunterHomeCompanyReward(this, resp);
            }
        }
    }

    @Override
    public void getCompanyRewardSuccess(List<CompanyPositionBean> rewards) {
        // Set before the null check, so even a null list stops onResume from reloading.
        isLoad = true;
        if (rewards == null) {
            return;
        }
        // Records the page that answered so the next load-more asks for the one after it.
        loadedPage = pageNum;
        // Page 1 replaces the whole list or empties it; later pages append.
        if (pageNum == 1) { //刷新
            lyRefresh.finishRefresh(true);

            if (rewards.size() == 0) { //为空
                tvEmpty.setVisibility(View.VISIBLE);
                companyRewardAdapter.clear();
            } else { //更新数据
                tvEmpty.setVisibility(View.GONE);
                companyRewardAdapter.updateData(rewards);
                // Load-more stays on only when the first page is full: 10 rows allow page 2, while
                // 9 rows mean no further page is requested.
                lyRefresh.setEnableLoadMore(rewards.size() == 10);
            }
        } else {
            // An empty later page closes the footer in the no-more-data state; otherwise its rows
            // are appended.
            if (rewards.size() > 0) {
                lyRefresh.finishLoadMore(true);
                companyRewardAdapter.update(rewards);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getPersonRewardSuccess(List<PersonPositionBean> rewards) {
        isLoad = true;
        // The response is ignored when the list is null or the views are unbound (tvEmpty null),
        // and loadedPage then keeps its old value.
        if (rewards != null && tvEmpty != null) {
            loadedPage = pageNum;
            if (pageNum == 1) { //刷新
                lyRefresh.finishRefresh(true);

                if (rewards.size() == 0) { //为空
                    tvEmpty.setVisibility(View.VISIBLE);
                    personRewardAdapter.clear();
                } else { //更新数据
                    tvEmpty.setVisibility(View.GONE);
                    personRewardAdapter.updateData(rewards);
                    // As in the company list, load-more is allowed only after a full first page of
                    // 10 rows.
                    lyRefresh.setEnableLoadMore(rewards.size() == 10);
                }
            } else {
                if (rewards.size() > 0) {
                    lyRefresh.finishLoadMore(true);
                    personRewardAdapter.update(rewards);
                } else {
                    lyRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    /**
     * area and resetStreet are not read. When the fragment is resumed, it reloads at once.
     * Otherwise it marks the data stale for onResume.
     */
    public void setCity(String city, String area, String areaId, ArrayList<StreetBean> streets, boolean resetStreet) {
        this.city = city;
        this.areaId = areaId;
        this.streets = streets;
        if (isResumed()) {
            getData(true);
        } else {
            isLoad = false;
        }
    }

    /**
     * count is not read. The groups are stored and isLoad is cleared, so they take effect on the
     * next onResume or refresh, not at once.
     */
    public void setCompanyRewardScreen(int count, List<ArrayList<ScreenBean>> mCompanyScreens) {
        companyScreens = mCompanyScreens;

        isLoad = false;
    }

    /**
     * count is not read; as with company screens, the new groups wait for the next onResume or
     * refresh.
     */
    public void setPersonRewardScreen(int count, List<ArrayList<ScreenBean>> mPersonScreens) {
        personScreens = mPersonScreens;

        isLoad = false;
    }

}
