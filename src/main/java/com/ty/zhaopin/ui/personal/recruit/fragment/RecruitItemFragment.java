/*
 * Shows one tab of job positions in a refreshable, pageable list and fetches them through
 * LoginPresenter.personalHome, which answers in getSuccess. Each request is built from the cached
 * user's token, the tab type, the sought occupation, the city, area and street filters, and the
 * screen filters. The parent pushes changes through setCity, setScreen and updateLook, which clear
 * isLoad so the next onResume refetches page 1. The exception is setCity on the shown, resumed
 * tab, which refetches at once. Pull-to-refresh resets to page 1, and load-more asks for the page
 * after loadedPage.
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
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyPositionAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.SingletonDataBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.recruit.IPersonHomeView;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.vo.PositionListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：首页
 */
public class RecruitItemFragment extends BaseFragment implements IPersonHomeView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private CompanyPositionAdapter positionAdapter;

    private LoginPresenter presenter;

    private PageBean pageBean;
    /**
     * Page of the last request sent; getSuccess treats 1 as a replace and any higher page as an
     * append.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * True once any response arrives; onResume refetches only while it is false.
     */
    private boolean isLoad;
    /**
     * Same layout as in the parent: one list per filter type, used only when the count matches
     * StringConfig.PersonPositionAllTypes.
     */
    private List<ArrayList<ScreenBean>> screens;
    private int screenCount;
    private UserBean userBean;
    private String lookOccId;
    private String cityId;
    private String areaId;
    private ArrayList<StreetBean> streets;
    /**
     * When true, updateExpect also resets the city to the profile's job city and clears the area
     * and streets.
     */
    private boolean isUpdateResume;

    /**
     * The PageBean is passed in the arguments, so the tab's title and position survive re-creation
     * of the fragment.
     */
    public static RecruitItemFragment newInstance(PageBean bean) {
        RecruitItemFragment fragment = new RecruitItemFragment();

        Bundle args = new Bundle();
        args.putParcelable("pageBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    /**
     * Reads the tab, sets up the list, and seeds the city and occupation from the cached user; it
     * needs a cached user whose profile data is non-null.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageBean = getArguments().getParcelable("pageBean");
        }
        initRecyclerView();
        userBean = UserCache.getUser();
        SingletonDataBean singletonDataBean = userBean.getSingletonDataEntity();
        cityId = singletonDataBean.getJobCityId();
        lookOccId = singletonDataBean.getLookOccupationId();

        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The spinner closes after a fixed 2 seconds, not when the response arrives.
            refreshLayout.finishRefresh(2000);
        })
                .setOnLoadMoreListener(refreshLayout -> {
                    // The page number is set past the last loaded page before the request.
                    // getData(true) resets it to 1.
                    pageNum = loadedPage + 1;
                    getData(false);
                    refreshLayout.finishLoadMore(500);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 on the first resume and after any setter has marked the tab stale.
        if (!isLoad) {
            if (!isUpdateResume) {
                updateExpect();
            }
            getData(true);
        }
    }

    private void initRecyclerView() {
        positionAdapter = new CompanyPositionAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(positionAdapter);
        // Positions with a positive reward discount open the reward detail screen; all others,
        // including a null discount, open the regular detail screen. Both receive the position id.
        positionAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", positionAdapter.getItem(position).getCompanyOccupationId());
            if (positionAdapter.getItem(position).getRewardDiscount() != null &&
                    positionAdapter.getItem(position).getRewardDiscount() > 0) {
                openActivity(RewardDetailActivity.class, bundle);
            } else {
                openActivity(RecruitDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Builds the request and hands it to the presenter; isRefresh forces page 1. The page size is
     * fixed at 10 and the reward type at 0.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }

        PositionListResp resp = new PositionListResp(userBean.getToken());
        resp.setRewardType("0");
        resp.setCurrent(pageNum + "");
        resp.setSize("10");
        // The 推荐 tab sends no type; any other tab sends 1.
        resp.setType("推荐".equals(pageBean.getTitle()) ? null : "1");
        resp.setOccupationId(lookOccId);
        // Location filters nest: the area is sent only with a city, and streets only with an area.
        // Street ids are comma-joined, e.g. streets a and b give a,b.
        if (!TextUtils.isEmpty(cityId)) {
            resp.setCompanyCityId(cityId);
            if (!TextUtils.isEmpty(areaId)) {
                resp.setCompanyAreaId(areaId);
                if (streets != null && streets.size() > 0) {
                    String ids = null;
                    for (int i = 0; i < streets.size(); i++) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = streets.get(i).getId();
                        } else {
                            ids += ("," + streets.get(i).getId());
                        }
                    }
                    resp.setCompanyStreetIds(ids);
                }
            }
        }

        // Each filter type sits at a fixed index. A type is skipped when its list is empty or its
        // first option has id 0. Educations, experiences and person scales send comma-joined
        // names; compensation sends only the first name; industries send comma-joined ids.
        if (screens != null && screens.size() == StringConfig.PersonPositionAllTypes.length) {
            for (int i = 0; i < screens.size(); i++) {
                if (i == 0 && screens.get(0).size() > 0 && screens.get(0).get(0).getId() != 0) {
                    String ids = null;
                    for (int j = 0; j < screens.get(0).size(); j++) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = screens.get(0).get(j).getName();
                        } else {
                            ids += ("," + screens.get(0).get(j).getName());
                        }
                    }
                    resp.setEducations(ids);
                } else if (i == 1 && screens.get(1).size() > 0 && screens.get(1).get(0).getId() != 0) {
                    resp.setCompensation(screens.get(1).get(0).getName());
                } else if (i == 2 && screens.get(2).size() > 0 && screens.get(2).get(0).getId() != 0) {
                    String ids = null;
                    for (int j = 0; j < screens.get(2).size(); j++) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = screens.get(2).get(j).getName();
                        } else {
                            ids += ("," + screens.get(2).get(j).getName());
                        }
                    }
                    resp.setExperiences(ids);
                } else if (i == 3 && screens.get(3).size() > 0 && screens.get(3).get(0).getId() != 0) {
                    String ids = null;
                    for (int j = 0; j < screens.get(3).size(); j++) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = screens.get(3).get(j).getId() + "";
                        } else {
                            ids += ("," + screens.get(3).get(j).getId());
                        }
                    }
                    resp.setIndustryIds(ids);
                } else if (i == 4 && screens.get(4).size() > 0 && screens.get(4).get(0).getId() != 0) {
                    String ids = null;
                    for (int j = 0; j < screens.get(4).size(); j++) {
                        if (TextUtils.isEmpty(ids)) {
                            ids = screens.get(4).get(j).getName() + "";
                        } else {
                            ids += ("," + screens.get(4).get(j).getName());
                        }
                    }
                    resp.setPersonScales(ids);
                }
            }
        }

        presenter.personalHome(this, resp);
    }

    /**
     * isLoad is set even for a null list, so a null response stops refetches on resume without
     * changing the list. loadedPage records the answered page for the next load-more. Page 1
     * replaces the list or shows the empty view; later pages append, and an empty later page tells
     * the layout there is no more data.
     */
    @Override
    public void getSuccess(List<CompanyPositionBean> list) {
        isLoad = true;
        if (list == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                positionAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                positionAdapter.updateData(list);
            }
        } else {
            if (list.size() == 0) {
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                positionAdapter.update(list);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recruit_item;
    }

    /**
     * position is the parent's current pager index; the resumed tab whose PageBean position
     * matches it fetches page 1 now, and the others fetch on their next resume.
     */
    public void setCity(String cityId, String areaId, ArrayList<StreetBean> streets, int position) {
        this.cityId = cityId;
        this.areaId = areaId;
        this.streets = streets;

        if (isResumed() && position == pageBean.getPosition()) {
            getData(true);
        } else {
            isLoad = false;
        }
    }

    /**
     * Stores the filters and marks the tab stale, so the next onResume refetches page 1.
     */
    public void setScreen(int count, List<ArrayList<ScreenBean>> screens) {
        this.screens = screens;
        isLoad = false;
    }

    /**
     * Reloads the occupation from the cached user's profile so the next request uses it; the city
     * is reset only when isUpdateResume is set.
     */
    private void updateExpect() {
        userBean = UserCache.getUser();
        SingletonDataBean singletonDataBean = userBean.getSingletonDataEntity();
        if (singletonDataBean != null) {
            lookOccId = singletonDataBean.getLookOccupationId();
            if (isUpdateResume) {
                cityId = userBean.getSingletonDataEntity().getJobCityId();
                areaId = null;
                if (streets != null) {
                    streets.clear();
                }
                isUpdateResume = false;
            }
        }
    }

    /**
     * Empties the list at once and marks the tab stale, so the next resume runs updateExpect and
     * refetches page 1.
     */
    public void updateLook() {
        if (positionAdapter != null) {
            positionAdapter.clear();
        }
        isLoad = false;
        isUpdateResume = false;
    }
}
