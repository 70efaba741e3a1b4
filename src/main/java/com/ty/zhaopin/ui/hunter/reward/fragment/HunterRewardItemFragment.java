/*
 * Shows one tab of hunter reward listings in a pull-to-refresh list: person rewards when the
 * parent page title is "求职快", company rewards otherwise. getData builds a request from the cached
 * user's token, the current page, the child tab, the chosen city, area and streets and the screen
 * filter groups, then passes it to the presenter with this fragment as the view. Results come back
 * through getCompanyRewardSuccess or getPersonRewardSuccess, which replace the list for page 1 and
 * append for later pages. setCity and the screen setters store filters; when the fragment is not
 * resumed they mark the data stale, and onResume refetches it once a city has been set.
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

public class HunterRewardItemFragment extends BaseFragment implements IHunterHomeCompanyView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * The parent page's title picks the adapter and the reward type; the child page's title picks
     * the request type.
     */
    private PageBean pageBean;
    private PageBean childPageBean;

    private UserBean userBean;
    /**
     * Page sent by the latest getData call; refresh resets it to 1, and the success callbacks
     * compare it with 1 to choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * True after any success callback, including one with null data; cleared when filters change
     * while not resumed, so onResume fetches again.
     */
    public boolean isLoad = false;

    private CompanyRewardAdapter companyRewardAdapter;//企业悬赏
    private PersonRewardAdapter personRewardAdapter;//个人悬赏
    private LoginPresenter presenter;

    private String city;
    private String area;
    private String areaId;
    /**
     * Street ids are joined with commas into the request, and only when areaId is set.
     */
    private List<StreetBean> streets;
    /**
     * Screen groups indexed by position; each index maps to a fixed request field in getData.
     */
    private List<ArrayList<ScreenBean>> companyScreens;
    private List<ArrayList<ScreenBean>> personScreens;

    /**
     * Both beans travel as parcelables under the keys "pageBean" and "childPageBean", which init
     * reads back.
     */
    public static HunterRewardItemFragment newInstance(PageBean pageBean, PageBean childPageBean) {
        HunterRewardItemFragment fragment = new HunterRewardItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageBean", pageBean);
        bundle.putParcelable("childPageBean", childPageBean);
        fragment.setArguments(bundle);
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
            childPageBean = getArguments().getParcelable("childPageBean");
        }
        // A null user makes every later getData call return without a request.
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh
                .setOnRefreshListener(layout -> {
                    getData(true);
                    // The delayed finish closes the refresh header after two seconds even if no
                    // success callback arrives, for example when there is no user.
                    layout.finishRefresh(2000);
                })
                .setOnLoadMoreListener(layout -> {
                    // The page number is raised past the last loaded page before the request. The
                    // success callbacks read pageNum to decide between replacing and appending, so
                    // this order matters.
                    pageNum = loadedPage + 1;
                    getData(false);
                    layout.finishLoadMore(500);
                });
    }

    /**
     * Stays true until setCity runs, so onResume never fetches before a city has been supplied.
     */
    private boolean isLocCity = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad && !isLocCity) {
            getData(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initRecyclerView() {
        // The same title test is repeated in getData, so the adapter built here always matches the
        // request and callback used later.
        if ("求职快".equals(pageBean.getTitle())) {
            personRewardAdapter = new PersonRewardAdapter(getContext());
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(personRewardAdapter);
            personRewardAdapter.setOnItemClickListener(position -> {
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

    /**
     * With isReset the page goes back to 1; otherwise the pageNum already set by the load-more
     * listener is sent.
     */
    private void getData(final boolean isReset) {
        if (userBean == null){
            return;
        }
        if (isReset) {
            pageNum = 1;
        }
        HunterHomeRewardResp reqData = new HunterHomeRewardResp(userBean.getToken());
        reqData.setCurrent(pageNum + "");
        // The size of 10 must match the full-page check in the success callbacks that enables
        // load-more.
        reqData.setSize("10");

        // The "推荐" child tab sends no type, and any other child tab sends "1".
        if ("推荐".equals(childPageBean.getTitle())) {
            reqData.setType(null);
        } else {
            reqData.setType("1");
        }

        // Filters nest: area is sent only with a city, and streets only with an area, so streets
        // without an areaId are ignored.
        if (!TextUtils.isEmpty(city)) {
            reqData.setCompanyCity(city);
            if (!TextUtils.isEmpty(areaId)) {
                reqData.setCompanyAreaId(areaId);

                if (streets != null && streets.size() > 0) {
                    String streetId = null;
                    // Joins the street ids with commas; streets with ids "3" and "7" give "3,7".
                    for (int i = 0; i < streets.size(); i++) {
                        if (TextUtils.isEmpty(streetId)) {
                            streetId = streets.get(i).getId();
                        } else {
                            streetId = streetId + "," + streets.get(i).getId();
                        }
                    }
                    reqData.setCompanyStreetIds(streetId);
                }
            }
        }

        if ("求职快".equals(pageBean.getTitle())) {
            // Filters apply only when the group count equals the known number of person filter
            // types; a group is skipped when it is empty or its first entry has id 0.
            if (personScreens != null && personScreens.size() == StringConfig.PersonRewardAllTypes.length) {
                for (int i = 0; i < personScreens.size(); i++) {
                    if (i == 0 && personScreens.get(0).size() > 0 && personScreens.get(0).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < personScreens.get(0).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = personScreens.get(0).get(j).getName();
                            } else {
                                position = position + "," + personScreens.get(0).get(j).getName();
                            }
                        }
                        reqData.setEducations(position);
                    } else if (i == 1 && personScreens.get(1).size() > 0 && personScreens.get(1).get(0).getId() != 0) {
                        // Only the first selected entry is sent as compensation.
                        reqData.setCompensation(personScreens.get(1).get(0).getName());
                    } else if (i == 2 && personScreens.get(2).size() > 0 && personScreens.get(2).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < personScreens.get(2).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = personScreens.get(2).get(j).getName();
                            } else {
                                position = position + "," + personScreens.get(2).get(j).getName();
                            }
                        }
                        reqData.setExperiences(position);
                    } else if (i == 3 && personScreens.get(3).size() > 0 && personScreens.get(3).get(0).getId() != 0) {
                        // Group 3 sends entry ids, not names; ids 2 and 5 give "2,5".
                        String position = null;
                        for (int j = 0; j < personScreens.get(3).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = (personScreens.get(3).get(j).getId() + "");
                            } else {
                                position = position + "," + (personScreens.get(3).get(j).getId());
                            }
                        }
                        reqData.setJobStatuss(position);
                    } else if (i == 4 && personScreens.get(4).size() > 0 && personScreens.get(4).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < personScreens.get(4).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = (personScreens.get(4).get(j).getName() + "");
                            } else {
                                position = position + "," + (personScreens.get(4).get(j).getName());
                            }
                        }
                        reqData.setRewards(position);
                    }
                }
            }
            presenter.hunterHomePersonReward(this, reqData);
        } else {
            // "入职快" sends reward type "3", "面试快" sends "2", and any other title sends "1".
            String type = "1";
            if ("入职快".equals(pageBean.getTitle())) {
                type = "3";
            } else if ("面试快".equals(pageBean.getTitle())) {
                type = "2";
            }
            reqData.setRewardType(type);
            // Same rule as the person branch, checked against the company type count, with six
            // groups instead of five.
            if (companyScreens != null && companyScreens.size() == StringConfig.CompanyRewardAllTypes.length) {
                for (int i = 0; i < companyScreens.size(); i++) {
                    if (i == 0 && companyScreens.get(0).size() > 0
                            && companyScreens.get(0).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < companyScreens.get(0).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = companyScreens.get(0).get(j).getName();
                            } else {
                                position = position + "," + companyScreens.get(0).get(j).getName();
                            }
                        }
                        reqData.setEducations(position);
                    } else if (i == 1 && companyScreens.get(1).size() > 0
                            && companyScreens.get(1).get(0).getId() != 0) {
                        reqData.setCompensation(companyScreens.get(1).get(0).getName());
                    } else if (i == 2 && companyScreens.get(2).size() > 0
                            && companyScreens.get(2).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < companyScreens.get(2).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = companyScreens.get(2).get(j).getName();
                            } else {
                                position = position + "," + companyScreens.get(2).get(j).getName();
                            }
                        }
                        reqData.setExperiences(position);
                    } else if (i == 3 && companyScreens.get(3).size() > 0
                            && companyScreens.get(3).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < companyScreens.get(3).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = (companyScreens.get(3).get(j).getId() + "");
                            } else {
                                position = position + "," + (companyScreens.get(3).get(j).getId());
                            }
                        }
                        // Industry ids come from entry ids, while the other groups send names.
                        reqData.setIndustryIds(position);
                    } else if (i == 4 && companyScreens.get(4).size() > 0
                            && companyScreens.get(4).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < companyScreens.get(4).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = (companyScreens.get(4).get(j).getName() + "");
                            } else {
                                position = position + "," + (companyScreens.get(4).get(j).getName());
                            }
                        }
                        reqData.setPersonScales(position);
                    } else if (i == 5 && companyScreens.get(5).size() > 0
                            && companyScreens.get(5).get(0).getId() != 0) {
                        String position = null;
                        for (int j = 0; j < companyScreens.get(5).size(); j++) {
                            if (TextUtils.isEmpty(position)) {
                                position = (companyScreens.get(5).get(j).getName() + "");
                            } else {
                                position = position + "," + (companyScreens.get(5).get(j).getName());
                            }
                        }
                        reqData.setRewards(position);
                    }
                }
            }

            presenter.hunterHomeCompanyReward(this, reqData);
        }
    }

    @Override
    public void getCompanyRewardSuccess(List<CompanyPositionBean> data) {
        // isLoad is set before the null check, so a null response still counts as loaded for
        // onResume.
        isLoad = true;
        if (data == null) return;
        // Records the page so the next load-more asks for the following one.
        loadedPage = pageNum;
        // Page 1 replaces the list; an empty page shows the empty text and clears the adapter.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (data.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                companyRewardAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                companyRewardAdapter.updateData(data);
                // Load-more stays on only for a full page: 10 items enable it, while 7 items mean
                // no further page is requested.
                lyRefresh.setEnableLoadMore(data.size() == 10);
            }
        } else {
            // Later pages append, and an empty later page ends load-more with the no-more-data
            // state.
            if (data.size() > 0) {
                lyRefresh.finishLoadMore(true);
                companyRewardAdapter.update(data);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getPersonRewardSuccess(List<PersonPositionBean> data) {
        isLoad = true;
        // Unlike the company callback, this one also stops when tvEmpty is null, which happens
        // after the view bindings are cleared.
        if (data == null || tvEmpty == null) return;
        loadedPage = pageNum;
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (data.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                personRewardAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                personRewardAdapter.updateData(data);
                lyRefresh.setEnableLoadMore(data.size() == 10);
            }
        } else {
            if (data.size() > 0) {
                lyRefresh.finishLoadMore(true);
                personRewardAdapter.update(data);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * areaId is stored and scopes the street filter. The fetch runs now if resumed;
     * otherwise the data is only marked stale for onResume.
     */
    public void setCity(String city, String area, String areaId, ArrayList<StreetBean> streets, boolean isRefreshData) {
        // After this call onResume may refetch stale data.
        isLocCity = false;
        this.city = city;
        this.area = area;
        this.areaId = areaId;
        this.streets = streets;
        if (this.isResumed()) {
            getData(true);
        } else {
            isLoad = false;
        }
    }

    /**
     * Stores the groups without fetching; the list updates on the next onResume if a city has been
     * set, or on refresh.
     */
    public void setCompanyRewardScreen(int count, List<ArrayList<ScreenBean>> values) {
        this.companyScreens = values;
        isLoad = false;
    }

    /**
     * Same as the company setter, but for the person filter groups.
     */
    public void setPersonRewardScreen(int count, List<ArrayList<ScreenBean>> values) {
        this.personScreens = values;
        isLoad = false;
    }
}
