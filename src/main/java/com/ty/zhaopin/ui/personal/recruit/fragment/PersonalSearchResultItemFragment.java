/*
 * Shows one tab of search results, listing either positions or companies depending on the "type"
 * argument, with pull-to-refresh and load-more paging. The keyword arrives through search, the
 * city, area and streets through setCity, and the filter groups through setScreen. getData builds
 * a position or company request from these fields and passes it to the presenter. The two success
 * methods then replace the list for page 1 or append later pages. isLoad records whether a
 * response has arrived since the last city or filter change, which decides whether onResume
 * fetches again.
 */
package com.ty.zhaopin.ui.personal.recruit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyAdapter;
import com.ty.zhaopin.adapter.CompanyPositionAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyBean;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanySearchView;
import com.ty.zhaopin.ui.company.mine.interfaces.IPositionSearchView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanySearchResp;
import com.ty.zhaopin.vo.PositionListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：个人-招贤榜-搜索结果
 */
public class PersonalSearchResultItemFragment extends BaseFragment implements IPositionSearchView, ICompanySearchView {
    /**
     * These three fields are filled by the matching ViewBinding class before init runs.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Only the adapter matching type is created, and the other stays null; each success callback
     * checks its own adapter, so a result for the other mode is dropped.
     */
    private CompanyAdapter companyAdapter;
    private CompanyPositionAdapter positionAdapter;

    /**
     * The position-search label selects position mode; any other value, including null when no
     * arguments were given, selects company mode.
     */
    private String type;
    private String keyword;
    /**
     * Page number sent with the next request; a refresh resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private String cityId;
    private String areaId;
    private ArrayList<StreetBean> streets;
    /**
     * getData reads these by index: 0 education, 1 salary, 2 experience, 3 industry, 4 company
     * scale.
     */
    private List<ArrayList<ScreenBean>> screens;

    private LoginPresenter presenter;
    private UserBean userBean;
    /**
     * setCity and setScreen set this back to false, so the next onResume fetches with the new
     * filters.
     */
    public boolean isLoad = false;//是否请求接口成功

    /**
     * The type is kept in the arguments and read back in init.
     */
    public static PersonalSearchResultItemFragment newInstance(String type) {
        PersonalSearchResultItemFragment fragment = new PersonalSearchResultItemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recruit_item;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments, type stays null and the fragment runs in company mode.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        tvEmpty.setText("搜职位".equals(type) ? "没搜索到该职位~" : "没搜索到该公司~");
        tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.pic_nodata_search), null, null);
        // The city defaults to the user's job city when a cached user with that data exists;
        // setCity can replace it later.
        userBean = UserCache.getUser();
        if (userBean != null && userBean.getSingletonDataEntity() != null) {
            cityId = userBean.getSingletonDataEntity().getJobCityId();
        }

        // This has to run after type is read, because it picks the adapter from type.
        initRecyclerView();
        // A refresh always restarts at page 1. Load-more sets pageNum past the last loaded page
        // before fetching, so the fetch asks for the next page. Both animations end after a fixed
        // delay, not when the response arrives.
        lyRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Example: after pages 1 and 2 have arrived, loadedPage is 2 and this requests page 3;
            // if that request never succeeds, loadedPage stays 2 and the next load-more asks for
            // page 3 again.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This avoids a fresh request every time the tab comes back into view; with no keyword
        // yet, getData only shows the prompt toast.
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        if ("搜职位".equals(type)) {
            positionAdapter = new CompanyPositionAdapter(mActivity);
            recycler.setAdapter(positionAdapter);
            // A position with a positive reward discount opens the reward detail screen; a null,
            // zero or negative discount opens the normal detail screen.
            positionAdapter.setOnItemClickListener((int i) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", positionAdapter.getItem(i).getCompanyOccupationId());
                if (positionAdapter.getItem(i).getRewardDiscount() != null && positionAdapter.getItem(i).getRewardDiscount() > 0) {
                    openActivity(RewardDetailActivity.class, bundle);
                } else {
                    openActivity(RecruitDetailActivity.class, bundle);
                }
            });
        } else {
            companyAdapter = new CompanyAdapter(mActivity);
            recycler.setAdapter(companyAdapter);
            companyAdapter.setOnItemClickListener(new CompanyAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int i) {
                    Bundle bundle = new Bundle();
                    // The company's app user id is passed under the key "companyUserId".
                    bundle.putString("companyUserId", companyAdapter.getItem(i).getCompanyAppUserId());
                    openActivity(CompanyPageActivity.class, bundle);
                }

                @Override
                public void addContacts(int i) {

                }
            });
        }
    }

    /**
     * If the fragment is not resumed, the keyword is only stored and is used by the next fetch.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (isResumed()) {
            getData(true);
        }
    }

    /**
     * isShow true restarts at page 1 (new search or refresh); false keeps the page that load-more
     * set.
     */
    private void getData(boolean isShow) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入关键字");
            return;
        }
        if (isShow) {
            pageNum = 1;
        }
        if ("搜职位".equals(type)) {
            // Positions are requested 10 per page; companies use 20.
            PositionListResp resp = new PositionListResp(userBean.getToken());
            resp.setSearch(keyword);
            resp.setCurrent(pageNum + "");
            resp.setSize("10");
            // The location filters nest: the area is sent only with a city, and streets only with
            // an area; street ids are joined with commas, so streets with ids a and b give "a,b".
            if (!TextUtils.isEmpty(cityId)) {
                resp.setCompanyCityId(cityId);
                if (!TextUtils.isEmpty(areaId)) {
                    resp.setCompanyAreaId(areaId);
                    if (streets != null && streets.size() > 0) {
                        String streetIds = null;
                        for (int i = 0; i < streets.size(); i++) {
                            if (TextUtils.isEmpty(streetIds)) {
                                streetIds = streets.get(i).getId();
                            } else {
                                streetIds += "," + streets.get(i).getId();
                            }
                        }
                        resp.setCompanyStreetIds(streetIds);
                    }
                }
            }
            //筛选
            if (screens != null && screens.size() == StringConfig.PersonPositionAllTypes.length) {
                for (int i = 0; i < screens.size(); i++) {
                    // A group is skipped when it is empty or its first item has id 0; education is
                    // sent as comma-joined names.
                    if (i == 0 && screens.get(0).size() > 0 && screens.get(0).get(0).getId() != 0) {
                        String educations = null;
                        for (int j = 0; j < screens.get(0).size(); j++) {
                            if (TextUtils.isEmpty(educations)) {
                                educations = screens.get(0).get(j).getName();
                            } else {
                                educations += "," + screens.get(0).get(j).getName();
                            }
                        }
                        resp.setEducations(educations);
                    } else if (i == 1 && screens.get(1).size() > 0 && screens.get(1).get(0).getId() != 0) {
                        // Only the first selected salary name is sent, even if the group holds
                        // more.
                        resp.setCompensation(screens.get(1).get(0).getName());
                    } else if (i == 2 && screens.get(2).size() > 0 && screens.get(2).get(0).getId() != 0) {
                        String experiences = null;
                        for (int j = 0; j < screens.get(2).size(); j++) {
                            if (TextUtils.isEmpty(experiences)) {
                                experiences = screens.get(2).get(j).getName();
                            } else {
                                experiences += "," + screens.get(2).get(j).getName();
                            }
                        }
                        resp.setExperiences(experiences);
                    } else if (i == 3 && screens.get(3).size() > 0 && screens.get(3).get(0).getId() != 0) {
                        String industryIds = null;
                        for (int j = 0; j < screens.get(3).size(); j++) {
                            // Industry is the one group sent as ids rather than names.
                            if (TextUtils.isEmpty(industryIds)) {
                                industryIds = screens.get(3).get(j).getId() + "";
                            } else {
                                industryIds += "," + screens.get(3).get(j).getId();
                            }
                        }
                        resp.setIndustryIds(industryIds);
                    } else if (i == 4 && screens.get(4).size() > 0 && screens.get(4).get(0).getId() != 0) {
                        String personScales = null;
                        for (int j = 0; j < screens.get(4).size(); j++) {
                            if (TextUtils.isEmpty(personScales)) {
                                // Company scale is sent as comma-joined names.
                                personScales = screens.get(4).get(j).getName() + "";
                            } else {
                                personScales += "," + screens.get(4).get(j).getName();
                            }
                        }
                        resp.setPersonScales(personScales);
                    }
                }
            }
            presenter.personSearchPosition(this, resp);
        } else {
            CompanySearchResp resp = new CompanySearchResp(userBean.getToken());
            resp.setCurrent(pageNum + "");
            resp.setSize("20");
            resp.setSearch(keyword);
            if (!TextUtils.isEmpty(cityId)) {
                resp.setCompanyCityId(cityId);
                if (!TextUtils.isEmpty(areaId)) {
                    resp.setCompanyAreaId(areaId);
                    if (streets != null && streets.size() > 0) {
                        String streetIds = null;
                        for (int i = 0; i < streets.size(); i++) {
                            if (TextUtils.isEmpty(streetIds)) {
                                streetIds = streets.get(i).getId();
                            } else {
                                streetIds += "," + streets.get(i).getId();
                            }
                        }
                        resp.setCompanyStreetIds(streetIds);
                    }
                }
            }
            //筛选
            if (screens != null && screens.size() == StringConfig.PersonPositionAllTypes.length) {
                for (int i = 0; i < screens.size(); i++) {
                    if (i == 3 && screens.get(3).size() > 0 && screens.get(3).get(0).getId() != 0) {
                        String industryIds = null;
                        for (int j = 0; j < screens.get(3).size(); j++) {
                            if (TextUtils.isEmpty(industryIds)) {
                                industryIds = screens.get(3).get(j).getId() + "";
                            } else {
                                industryIds += "," + screens.get(3).get(j).getId();
                            }
                        }
                        resp.setIndustryIds(industryIds);
                    } else if (i == 4 && screens.get(4).size() > 0 && screens.get(4).get(0).getId() != 0) {
                        String personScales = null;
                        for (int j = 0; j < screens.get(4).size(); j++) {
                            if (TextUtils.isEmpty(personScales)) {
                                personScales = screens.get(4).get(j).getName() + "";
                            } else {
                                personScales += "," + screens.get(4).get(j).getName();
                            }
                        }
                        resp.setPersonScales(personScales);
                    }
                }
            }
            presenter.personCompanySearch(this, resp);
        }
    }

    /**
     * Does not fetch by itself; it only clears isLoad so that onResume or the next search uses the
     * new location.
     */
    public void setCity(String cityId, String areaId, ArrayList<StreetBean> streets) {
        this.cityId = cityId;
        this.areaId = areaId;
        this.streets = streets;
        isLoad = false;
    }

    /**
     * Stores the filter groups and clears isLoad; the request is built from them on the next
     * getData.
     */
    public void setScreen(List<ArrayList<ScreenBean>> screens) {
        this.screens = screens;
        isLoad = false;
    }

    @Override
    public void getSearchResultSuccess(List<CompanyBean> companyBeans) {
        isLoad = true;
        if (companyBeans != null && companyAdapter != null) {
            loadedPage = pageNum;
            if (pageNum == 1) {
                if (companyBeans.size() == 0) {
                    companyAdapter.clear();
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    companyAdapter.updateData(companyBeans);
                    tvEmpty.setVisibility(View.GONE);
                }
                // Re-enables load-more after an earlier page reported no more data.
                lyRefresh.resetNoMoreData();
            } else {
                if (companyBeans.size() == 0) {
                    lyRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    lyRefresh.finishLoadMore();
                    companyAdapter.update(companyBeans);
                }
            }
        }
    }

    @Override
    public void getSearchPositionResultSuccess(List<CompanyPositionBean> positionBeans) {
        isLoad = true;
        if (positionBeans != null && positionAdapter != null) {
            loadedPage = pageNum;
            if (pageNum == 1) {
                if (positionBeans.size() == 0) {
                    positionAdapter.clear();
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    positionAdapter.updateData(positionBeans);
                    tvEmpty.setVisibility(View.GONE);
                }
                lyRefresh.resetNoMoreData();
            } else {
                if (positionBeans.size() == 0) {
                    lyRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    lyRefresh.finishLoadMore();
                    positionAdapter.update(positionBeans);
                }
            }
        }
    }
}
