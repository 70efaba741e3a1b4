/*
 * Shows one paged list of reward candidates for a tab. Requests go through
 * LoginPresenter.companyHome, and results come back to getSuccess. The tab's PageBean comes from
 * the arguments set in newInstance and picks the request's type filter, while cityId from setCity
 * narrows results by city. Pull-to-refresh reloads page one, and load-more asks for the page after
 * the last one that arrived. isLoad records that a response came in, and onResume fetches only
 * while it is false.
 */
package com.ty.zhaopin.ui.company.reward.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.PersonRewardAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.ICompanyHomeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.CompanyHomeResp;

import java.util.List;

public class CompanyRewardItemFragment extends BaseFragment implements ICompanyHomeView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    private PageBean pageBean;
    private PersonRewardAdapter rewardAdapter;
    private LoginPresenter presenter;
    /**
     * Page sent with the next request: a refresh resets it to 1, and load-more sets it to
     * loadedPage + 1.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private String city,cityId;
    private UserBean userBean;
    /**
     * Set by any response, even a null list, and cleared by setCity on a page that is not on
     * screen so that its next resume refetches.
     */
    public boolean isLoad=false;

    public static CompanyRewardItemFragment newInstance(PageBean pageBean) {
        CompanyRewardItemFragment fragment = new CompanyRewardItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageBean", pageBean);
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
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageBean = getArguments().getParcelable("pageBean");
        }

        userBean = UserCache.getUser();

        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
                    getData(true);
                    refreshLayout.finishRefresh();
                }).setOnLoadMoreListener(refreshLayout -> {
                    // Basing the next page on the last one that arrived means a load-more whose
                    // reply never came asks for the same page again. For example, loadedPage 2
                    // keeps requesting page 3 until page 3 arrives.
                    pageNum = loadedPage + 1;
                    getData(false);
                    refreshLayout.finishLoadMore(500);
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        rewardAdapter = new PersonRewardAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId",rewardAdapter.getItem(position).getAppUserId());
            openActivity(ResumeActivity.class,bundle);
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        CompanyHomeResp companyHomeResp = new CompanyHomeResp(userBean.getToken());
        companyHomeResp.setRewardType("1");
        // A tab whose title equals this literal sends a null type, and every other tab sends "1".
        companyHomeResp.setType("推荐".equals(pageBean.getTitle())?null:"1");
        companyHomeResp.setCompanyCityId(cityId);
        companyHomeResp.setCurrent(pageNum+"");
        // The page size of 10 matches the check in getSuccess that treats a shorter page as the
        // last one.
        companyHomeResp.setSize("10");
        presenter.companyHome(this, companyHomeResp);
    }

    @Override
    public void getSuccess(List<PersonPositionBean> list) {
        this.isLoad = true;
        if (list == null) return;
        // Recorded only for non-null lists, so a null reply leaves the next load-more aimed at the
        // same page.
        loadedPage = pageNum;
        if (pageNum == 1) {
            if(list.size()==0)
                tvEmpty.setVisibility(View.VISIBLE);
            else
                tvEmpty.setVisibility(View.GONE);
            rewardAdapter.updateData(list);
            // A fresh first page clears any earlier no-more-data state, so load-more works again
            // after a refresh.
            lyRefresh.resetNoMoreData();
        } else {
            // A short page, for example 7 items, is taken as the last one, and load-more is
            // switched off.
            if (list.size() < 10) lyRefresh.finishLoadMoreWithNoMoreData();
            if (list.size() > 0)
                rewardAdapter.update(list);
        }
    }

    public void setCity(String city,String cityId,int position){
        this.city=city;
        this.cityId=cityId;
        if(rewardAdapter!=null) {
            rewardAdapter.clear();
            tvEmpty.setVisibility(View.VISIBLE);
        }
        // Only a resumed page whose position equals the pager's current item reloads now. The
        // other pages clear isLoad so that they refetch on their next resume.
        if(isResumed()&&position==pageBean.getPosition()) {
            getData(true);
        }else {
            this.isLoad =false;
        }
    }
}
