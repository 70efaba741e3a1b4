/*
 * Lists candidates for one position under one tab, fetching them through the presenter's
 * companyHome call ten at a time. getData builds a CompanyHomeResp from the position, the tab, the
 * city and the screen choices, and getSuccess replaces the list for page 1 or appends to it for
 * later pages. Pull to refresh and load more both call getData, and onResume loads page 1 while
 * isLoad is false. setCity and setScreen store new filters and clear isLoad, so the next resume
 * refetches; setCity also reloads at once when its page is the one shown.
 */
package com.ty.zhaopin.ui.company.recruit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyRecruitAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.ICompanyHomeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.CompanyHomeResp;

import java.util.ArrayList;
import java.util.List;

public class CompanyRecruitItemFragment extends BaseFragment implements ICompanyHomeView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    private CompanyRecruitAdapter recruitAdapter;
    private PositionBean positionBean;
    /**
     * Page being requested; getSuccess reads it to tell a first page from a later one.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * The tab this page belongs to: its title picks the type sent in getData, and its position is
     * compared in setCity.
     */
    private PageBean childPageBean;
    private LoginPresenter presenter;
    private UserBean userBean;
    private String city;
    private String cityId;
    /**
     * Indexes as getData reads them: 0 education, 1 salary, 2 experience, 3 job status.
     */
    private List<ArrayList<ScreenBean>> screens;
    private int screenCount;

    public static CompanyRecruitItemFragment newInstance(PositionBean positionBean, PageBean childPageBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("positionBean", positionBean);
        bundle.putParcelable("childPageBean", childPageBean);
        CompanyRecruitItemFragment fragment = new CompanyRecruitItemFragment();
        fragment.setArguments(bundle);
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
    public void init(Bundle bundle) {
        if (getArguments() != null) {
            positionBean = getArguments().getParcelable("positionBean");
            childPageBean = getArguments().getParcelable("childPageBean");
            if (positionBean != null) {
                // The city starts as the position's company city until setCity replaces it.
                city = positionBean.getCompanyCity();
                cityId = positionBean.getCompanyCityId();
            }
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The refresh indicator is closed right after the request is sent, not when the
            // response arrives.
            refreshLayout.finishRefresh();
        }).setOnLoadMoreListener(refreshLayout -> {
            getData(false);
            // Closes the footer after 500 ms; getSuccess may close it sooner or mark that there is
            // no more data.
            refreshLayout.finishLoadMore(500);
        });
    }

    public boolean isLoad = false;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume before a response has arrived starts over from page 1, so a resume after
        // setScreen or setCity applies the new filters.
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        recruitAdapter = new CompanyRecruitAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(recruitAdapter);
        recruitAdapter.setOnItemClickListener(new CompanyRecruitAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                // Opens the resume of the clicked row's user, passing that row's app user id as
                // userId.
                bundle.putString("userId", recruitAdapter.getItem(position).getAppUserId());
                openActivity(ResumeActivity.class, bundle);
            }

            @Override
            public void addContacts(int position) {

            }
        });
    }

    private void getData(boolean isRefresh) {
        // A refresh resets to page 1 and load more moves to the page after the last loaded one
        // before the request. getSuccess then uses pageNum == 1 to tell the first page from later
        // ones.
        if (isRefresh) {
            pageNum = 1;
        } else {
            // With pages 1 and 2 loaded, loadedPage is 2 and load more asks for page 3; if no
            // non-null response arrives, loadedPage stays the same and the same page is asked for
            // again.
            pageNum = loadedPage + 1;
        }
        // Without a position, no request is sent.
        if (positionBean != null) {
            CompanyHomeResp resp = new CompanyHomeResp(userBean.getToken());
            resp.setLookOccupationId(positionBean.getOccupationId());
            resp.setRewardType("0");
            // The 推荐 tab leaves type null; any other tab title sends "1".
            resp.setType("推荐".equals(childPageBean.getTitle()) ? null : "1");
            resp.setCurrent(pageNum + "");
            resp.setSize("10");
            // The city id is sent only when the city name is not empty; an empty name means no
            // city filter.
            if (!TextUtils.isEmpty(city)) {
                resp.setCompanyCityId(cityId);
            }
            // Filters apply only when there is one list per screen type; a group sends nothing
            // when it is empty or when its first item has id 0.
            if (screens != null && screens.size() == StringConfig.CompanyPositionAllTypes.length) {
                for (int i = 0; i < screens.size(); i++) {
                    if (i == 0 && screens.get(0).size() > 0 && screens.get(0).get(0).getId() != 0) {
                        //学历
                        String str = null;
                        // Names are joined with commas: choices named A and B give "A,B".
                        for (int j = 0; j < screens.get(0).size(); j++) {
                            if (TextUtils.isEmpty(str)) {
                                str = screens.get(0).get(j).getName();
                            } else {
                                str += "," + screens.get(0).get(j).getName();
                            }
                        }
                        resp.setHighestEducations(str);
                    } else if (i == 1 && screens.get(1).size() > 0 && screens.get(1).get(0).getId() != 0) {
                        //期望薪资
                        resp.setCompensation(screens.get(1).get(0).getName());
                    } else if (i == 2 && screens.get(2).size() > 0 && screens.get(2).get(0).getId() != 0) {
                        //经验
                        String str = null;
                        for (int j = 0; j < screens.get(2).size(); j++) {
                            if (TextUtils.isEmpty(str)) {
                                str = screens.get(2).get(j).getName();
                            } else {
                                str += "," + screens.get(2).get(j).getName();
                            }
                        }
                        resp.setHighestExperiences(str);
                    } else if (i == 3 && screens.get(3).size() > 0 && screens.get(3).get(0).getId() != 0) {
                        //求职状态
                        String str = null;
                        for (int j = 0; j < screens.get(3).size(); j++) {
                            if (TextUtils.isEmpty(str)) {
                                // Job status sends ids rather than names, joined with commas: ids
                                // 2 and 3 give "2,3".
                                str = screens.get(3).get(j).getId() + "";
                            } else {
                                str += "," + screens.get(3).get(j).getId();
                            }
                        }
                        resp.setJobStatuss(str);
                    }
                }
            }
            presenter.companyHome(this, resp);
        }
    }

    @Override
    public void getSuccess(List<PersonPositionBean> beans) {
        // isLoad is set even when beans is null, so a null response also stops onResume from
        // reloading.
        isLoad = true;
        if (beans == null) {
            return;
        }
        // The page is recorded only for a non-null response, so load more keeps pointing at the
        // next page not yet loaded.
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (beans.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recruitAdapter.clear();
            } else {
                recruitAdapter.updateData(beans);
                tvEmpty.setVisibility(View.GONE);
            }
            // A new first page turns load more back on after an earlier no-more-data state.
            lyRefresh.resetNoMoreData();
        } else {
            if (beans.size() == 0) {
                // An empty later page marks the end, so the footer stops offering load more.
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                recruitAdapter.update(beans);
            }
        }
    }

    public void setCity(String city, String cityId, int position) {
        this.city = city;
        this.cityId = cityId;
        if (recruitAdapter != null) {
            // Clearing right away hides results for the old city while the new list is pending.
            recruitAdapter.clear();
        }
        // Only a resumed tab whose position matches the pager's current index reloads now; the
        // others clear isLoad and reload on their next onResume.
        if (isResumed() && position == childPageBean.getPosition()) {
            getData(true);
        } else {
            isLoad = false;
        }
    }

    //更新筛选
    public void setScreen(int count, List<ArrayList<ScreenBean>> screens) {
        // Stores the choices and clears isLoad without reloading; the new filters reach the server
        // on the next onResume or refresh.
        this.screens = screens;
        isLoad = false;
    }
}
