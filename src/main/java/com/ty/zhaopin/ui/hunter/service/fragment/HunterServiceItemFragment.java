/*
 * Shows one paged list of service entries for a single pairing of category (公司 or 个人, from
 * pageBean) and sort tab (推荐 or 最新, from childPageBean). getData builds a request for ten items
 * with the current page, city and sort type, and sends it through the company or the personal
 * presenter call. The presenter answers through getCompanyServiceSuccess or
 * getPersonServiceSuccess, which replace the list for page 1 and append for later pages. Loading
 * starts on the first resume and again after a city change, driven by the isLoad flag.
 */
package com.ty.zhaopin.ui.hunter.service.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ServiceAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.service.activity.BidderServiceDetailActivity;
import com.ty.zhaopin.ui.hunter.service.interfaces.IHunterServiceListView;
import com.ty.zhaopin.ui.hunter.service.presenter.HunterServicePresenter;
import com.ty.zhaopin.vo.HunterHomeRewardResp;

import java.util.List;

public class HunterServiceItemFragment extends BaseFragment implements IHunterServiceListView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Page sent with the next request. It is reset to 1 on refresh and read by the success
     * handlers to choose between replacing and appending.
     */
    private int pageNum = 1;

    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    private HunterServicePresenter servicePresenter;

    private PageBean pageBean;
    private PageBean childPageBean;

    private UserBean userBean;

    private String city;

    /**
     * True once any response has arrived; while it is false, the next onResume loads page 1.
     */
    public boolean isLoad = false;

    private ServiceAdapter serviceAdapter;


    public static HunterServiceItemFragment newInstance(PageBean pageBean, PageBean childPageBean) {
        HunterServiceItemFragment fragment = new HunterServiceItemFragment();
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
        servicePresenter = new HunterServicePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageBean = getArguments().getParcelable("pageBean");
            childPageBean = getArguments().getParcelable("childPageBean");
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // Closes the refresh header after a fixed 2000 ms delay, regardless of when the
            // response arrives.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page number advances past the last loaded page before the request; the success
            // handlers read it to choose between replacing and appending.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        serviceAdapter = new ServiceAdapter(mActivity);
        // The adapter receives the category title (公司 or 个人). pageBean must already be set, so the
        // fragment has to come from newInstance.
        serviceAdapter.setType(pageBean.getTitle());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(serviceAdapter);

        serviceAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // Both ids of the clicked item are sent, whichever tab it came from.
            bundle.putString("companyServeId", serviceAdapter.getItem(position).getCompanyOccupationId());
            bundle.putString("personServeId", serviceAdapter.getItem(position).getSingletonOccupationId());
            openActivity(BidderServiceDetailActivity.class, bundle);
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) pageNum = 1;

        HunterHomeRewardResp req = new HunterHomeRewardResp(userBean.getToken());
        req.setCurrent("" + pageNum);
        req.setSize("" + 10);
        // Sort type: 推荐 maps to "0", and any other tab title maps to "1".
        req.setType("推荐".equals(childPageBean.getTitle()) ? "0" : "1");
        // city stays null until setCity runs, so the first load is sent with a null city.
        req.setCompanyCity(city);
        if ("个人".equals(pageBean.getTitle())) {
            servicePresenter.hunterHomePersonService(this, req);
        } else {
            servicePresenter.hunterHomeCompanyService(this, req);
        }
    }

    public void setCity(String city, int position, int childPosition) {
        this.city = city;
        // The old list is cleared at once, so entries from the previous city are not shown.
        if (serviceAdapter != null) {
            serviceAdapter.clear();
        }
        // Only the page that is resumed and matches both shown positions reloads now; every other
        // page sets isLoad to false and reloads on its next resume.
        if (isResumed() && position == pageBean.getPosition() && childPosition == childPageBean.getPosition()) {
            getData(true);
        } else {
            isLoad = false;
        }
    }

    @Override
    public void getCompanyServiceSuccess(List<ServiceBean> companyList) {

        // isLoad is set even when the list is null, so onResume does not request again.
        isLoad = true;

        // A null list leaves loadedPage unchanged. For example, with loadedPage 2, load-more sends
        // page 3; a null answer keeps loadedPage at 2, and the next load-more asks for page 3
        // again.
        if (companyList == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (companyList.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                serviceAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                serviceAdapter.updateData(companyList);
            }
            // Re-enables load-more in case an earlier page ended with no more data.
            lyRefresh.resetNoMoreData();
        } else {
            if (companyList.size() > 0) {
                lyRefresh.finishLoadMore(true);
                serviceAdapter.update(companyList);
            } else {
                // An empty later page marks the end of the list; resetNoMoreData on the next
                // page-1 result undoes this.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getPersonServiceSuccess(List<ServiceBean> personList) {
        // Same handling as the company list, applied to the personal list.
        isLoad = true;
        if (personList == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (personList.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                serviceAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                serviceAdapter.updateData(personList);
            }
            lyRefresh.resetNoMoreData();
        } else {
            if (personList.size() > 0) {
                lyRefresh.finishLoadMore(true);
                serviceAdapter.update(personList);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
