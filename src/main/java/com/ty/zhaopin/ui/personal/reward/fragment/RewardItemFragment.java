/*
 * Shows one tab of reward positions. It builds a PositionListResp query from the current city,
 * area, streets and filters, sends it through LoginPresenter.personalHome, and receives pages back
 * in getSuccess as the IPersonHomeView callback. The parent RewardFragment pushes location and
 * filter changes in through setCity, setScreen and updateLook, which either refetch at once or
 * clear isLoad so that the next onResume reloads. Pages are requested ten at a time. updateExpect
 * must run before getData, because the query reads the user token that updateExpect loads.
 */
package com.ty.zhaopin.ui.personal.reward.fragment;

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
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.vo.PositionListResp;

import java.util.ArrayList;
import java.util.List;

public class RewardItemFragment extends BaseFragment implements IPersonHomeView{
    
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    private PageBean pageBean;
    private CompanyRewardAdapter companyRewardAdapter;
    private LoginPresenter presenter;
    /**
     * Page numbers start at 1. A refresh resets this to 1, and load-more sets it to the page
     * after loadedPage before requesting.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * False means the list is stale and the next onResume reloads; it becomes true once any
     * response arrives.
     */
    public boolean isLoad = false;
    private UserBean userBean;
    private String cityId, areaId; // 地区
    private ArrayList<StreetBean> streets; // 商圈
    private List<ArrayList<ScreenBean>> screens; // 筛选项
    private int screenCount;
    private boolean isUpdateResume;
    private String lookOccId;
    
    /**
     * The PageBean travels in the arguments, so the tab title and position survive when the
     * fragment is recreated.
     */
    public static RewardItemFragment newInstance(PageBean bean) {
        RewardItemFragment fragment = new RewardItemFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("pageBean", bean);
        fragment.setArguments(arguments);
        return fragment;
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
        initRecyclerView();
        lyRefresh.setOnRefreshListener(layout -> {
            getData(true);
            // The header closes after a fixed 2000 ms delay rather than when the response arrives;
            // load-more closes after 500 ms.
            layout.finishRefresh(2000);
        }).setOnLoadMoreListener(layout -> {
            // Example: after pages 1 and 2 have arrived, loadedPage is 2, so this requests page 3;
            // a refresh resets pageNum to 1 instead.
            pageNum = loadedPage + 1;
            getData(false);
            layout.finishLoadMore(500);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_item;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Under the parent adapter's behavior only the visible tab is resumed, so a stale hidden
        // tab reloads when the user switches to it.
        if (!isLoad) {
            updateExpect();
            getData(true);
        }
    }

    private void initRecyclerView() {
        companyRewardAdapter = new CompanyRewardAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(companyRewardAdapter);
        companyRewardAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the clicked row's company occupation id under the key
            // "id".
            bundle.putString("id", companyRewardAdapter.getItem(position).getCompanyOccupationId());
            openActivity(RewardDetailActivity.class, bundle);
        });
    }

    private void getData(boolean isRefsh) {
        if(isRefsh) {
            pageNum = 1;
        }
        PositionListResp resp = new PositionListResp(userBean.getToken());
        resp.setRewardType("1");
        resp.setCurrent(pageNum+"");
        resp.setSize("10");
        // The tab titled 推荐 sends no type; any other tab sends type 1.
        resp.setType("推荐".equals(pageBean.getTitle()) ? null : "1");
        // Location narrows step by step: the area is sent only with a city, and streets only with
        // an area. Street ids are joined with commas, so ids 5, 8 and 9 become "5,8,9".
        if(!TextUtils.isEmpty(cityId)) {
            resp.setCompanyCityId(cityId);
            if(!TextUtils.isEmpty(areaId)) {
                resp.setCompanyAreaId(areaId);
                if(streets != null && streets.size() > 0) {
                    String ids = null;
                    for(int i = 0; i< streets.size(); i++) {
                        if(TextUtils.isEmpty(ids)) {
                            ids = streets.get(i).getId();
                        } else {
                            ids += "," + streets.get(i).getId();
                        }
                    }
                    resp.setCompanyStreetIds(ids);
                }
            }
        }

        // Filters apply only when there is one list per filter type. A group is sent only if it is
        // non-empty and its first entry's id is not 0. Education, experience and company size send
        // comma-joined names, salary sends only the first name, and industry sends comma-joined
        // ids.
        if(screens != null && screens.size() == StringConfig.PersonPositionAllTypes.length) {
            // 接受到筛选项
            for (int i = 0; i< screens.size(); i++) {
                if (i == 0) {
                    //学历
                    if(screens.get(0).size() > 0 && screens.get(0).get(0).getId() != 0) {
                        String ids = null;
                        for(int j=0; j<screens.get(0).size(); j++) {
                            if(TextUtils.isEmpty(ids)) {
                                ids = screens.get(0).get(j).getName();
                            } else {
                                ids += "," + screens.get(0).get(j).getName();
                            }
                        }
                        resp.setEducations(ids);
                    }
                } else if (i == 1) {
                    // 薪资
                    if(screens.get(1).size() > 0 && screens.get(1).get(0).getId() != 0) {
                        resp.setCompensation(screens.get(1).get(0).getName());
                    }
                } else if (i == 2) {
                    // 经验
                    if(screens.get(2).size() > 0 && screens.get(2).get(0).getId() != 0) {
                        String ids = null;
                        for(int j=0; j<screens.get(2).size(); j++) {
                            if(TextUtils.isEmpty(ids)) {
                                ids = screens.get(2).get(j).getName();
                            } else {
                                ids += "," + screens.get(2).get(j).getName();
                            }
                        }
                        resp.setExperiences(ids);
                    }
                } else if (i == 3) {
                    // 行业
                    if(screens.get(3).size() > 0 && screens.get(3).get(0).getId() != 0) {
                        String ids = null;
                        for(int j=0; j<screens.get(3).size(); j++) {
                            if(TextUtils.isEmpty(ids)) {
                                ids = screens.get(3).get(j).getId()+"";
                            } else {
                                ids += "," + screens.get(3).get(j).getId();
                            }
                        }
                        resp.setIndustryIds(ids);
                    }
                } else if (i == 4) {
                    // 公司规模
                    if(screens.get(4).size() > 0 && screens.get(4).get(0).getId() != 0) {
                        String ids = null;
                        for(int j=0; j<screens.get(4).size(); j++) {
                            if(TextUtils.isEmpty(ids)) {
                                ids = screens.get(4).get(j).getName();
                            } else {
                                ids += "," + screens.get(4).get(j).getName();
                            }
                        }
                        resp.setPersonScales(ids);
                    }
                }
            }
        }
        presenter.personalHome(this, resp);
    }

    @Override
    public void getSuccess(List<CompanyPositionBean> result) {
        isLoad = true;
        // A null result still marks the tab as loaded but leaves the list, the empty label and
        // loadedPage unchanged.
        if (result == null) return;
        // loadedPage advances only when a non-null result arrives, so a load-more that gets no
        // result asks for the same page again next time.
        loadedPage = pageNum;
        // Page 1 replaces the list and toggles the empty label. Later pages append, and an empty
        // later page tells the layout there is no more data.
        if (pageNum == 1) {
            if (result.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                companyRewardAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                companyRewardAdapter.updateData(result);
            }
        } else {
            if(result.size() == 0) {
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                companyRewardAdapter.update(result);
            }
        }
    }

    public void setCity(String cityId, String areaId,  ArrayList<StreetBean> streets, int position) {
        this.cityId = cityId;
        this.areaId = areaId;
        this.streets = streets;
        //界面加载完成  和初始化时第一个可见
        if(isResumed() && position == pageBean.getPosition()) {
            getData(true);
        } else {
            isLoad = false;
        }
    }

    private void updateExpect() {
        userBean = UserCache.getUser();
        SingletonDataBean singletonDataBean = userBean.getSingletonDataEntity();
        if(singletonDataBean != null) {
            lookOccId = singletonDataBean.getLookOccupationId();
            // The saved job city replaces the current one only when no city is set yet or a reset
            // is flagged; the area and streets are cleared with it.
            if ((isUpdateResume || TextUtils.isEmpty(cityId))) {
                cityId = userBean.getSingletonDataEntity().getJobCityId();
                areaId = null;
                if (streets != null) { streets.clear();}
                isUpdateResume = false;
            }
        }
    }

    public void setScreen(int count, List<ArrayList<ScreenBean>> screen) {
        // Only the filter lists are kept. Clearing isLoad makes the next onResume refetch with the
        // new filters.
        this.screens = screen;
        this.isLoad = false;
    }

    public void updateLook() {
        if(companyRewardAdapter != null) {
            // Emptying the list at once keeps the old results from showing until the reload on the
            // next resume.
            companyRewardAdapter.clear();
        }
        isLoad = false;
        isUpdateResume = false;
    }
}
