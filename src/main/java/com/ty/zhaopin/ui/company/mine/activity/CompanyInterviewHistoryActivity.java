/*
 * Lists the company's past interviews in pages of 20, with pull-to-refresh and load-more. getData
 * builds the page request and resets pageNum to 1 on refresh. getSuccess applies the response:
 * page 1 replaces the adapter contents or shows the empty text, later pages append, and an empty
 * later page marks the list as having no more data. Tapping a row opens
 * CompanyInterViewDetailActivity with that row's order, position and candidate ids.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyInterViewAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.InterviewPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewHistoryView;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

public class CompanyInterviewHistoryActivity extends BaseActivity implements IInterviewHistoryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private CompanyInterViewAdapter interViewAdapter;

    private CompanyMinePresenter minePresenter;

    /**
     * Page of the latest request; getSuccess copies it into loadedPage when a list arrives.
     */
    private int pageNum = 1;

    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("面试记录");
        userBean = UserCache.getUser();
        initRecyclerView();
        // Refresh restarts at page 1 and load-more asks for the page after the last loaded one. The
        // delayed finish calls close the indicators after 2000 ms or 500 ms if no successful
        // response ends them earlier.
        lyRefresh.setOnRefreshListener((refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        })).setOnLoadMoreListener((refreshLayout -> {
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        }));
        getData(true);
    }

    private void initRecyclerView() {
        interViewAdapter = new CompanyInterViewAdapter(mActivity);
        interViewAdapter.setHistory(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(interViewAdapter);
        interViewAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // These keys match the three extras CompanyInterViewDetailActivity requires; if any
            // value is empty, that screen shows a toast instead of loading.
            bundle.putString("id", interViewAdapter.getItem(position).getOrderOccupationId());
            bundle.putString("positionId", interViewAdapter.getItem(position).getCompanyOccupationIdInterview());
            bundle.putString("userId", interViewAdapter.getItem(position).getSingletonAppUserId());
            openActivity(CompanyInterViewDetailActivity.class, bundle);
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        PageResp outResp = new PageResp(userBean.getToken());
        // Page and size are sent as strings. For example, after page 2 has loaded, load-more sends
        // current "3" with size "20".
        outResp.setCurrent("" + pageNum);
        outResp.setSize("20");
        minePresenter.companyInterviewHistory(this, outResp);
    }

    @Override
    public void getSuccess(List<InterviewPositionBean> list) {
        // A null list returns early and leaves loadedPage, the adapter and the indicators as they
        // were; the timed finish calls in initView still close the indicators.
        if (list == null) {
            return;
        }
        // Trace: a refresh loads page 1, so loadedPage is 1 and load-more asks for 2. If page 2
        // returns rows, loadedPage becomes 2 and the next request is 3.
        loadedPage = pageNum;
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                interViewAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                interViewAdapter.updateData(list);
            }
            // Re-enables load-more after an earlier page ended with no more data.
            lyRefresh.resetNoMoreData();
        } else {
            if (list.size() > 0) {
                lyRefresh.finishLoadMore(true);
                interViewAdapter.update(list);
            } else {
                // An empty later page stops further load-more until a page-1 response resets it.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
