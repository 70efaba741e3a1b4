/*
 * Shows the signed-in user's saved positions as a paged list with pull-to-refresh and load-more.
 * initView reads the cached user, sets up the adapter, wires the refresh layout and fetches page
 * one. getData builds a PageResp from the cached token and the current pageNum and hands it to
 * PersonalMinePresenter, which answers through getSuccess. The listeners and the callback share
 * pageNum and loadedPage: load-more sets pageNum to loadedPage + 1 before the request, and
 * getSuccess records it as loadedPage and uses pageNum == 1 to choose between replacing and
 * appending rows.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.MineCollectionAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.mine.interfaces.ICollectionListView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

public class MineCollectionListActivity extends BaseActivity implements ICollectionListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private MineCollectionAdapter mineCollectionAdapter;
    private PersonalMinePresenter minePresenter;
    /**
     * Page number of the request in flight. getData(true) resets it to 1 and getSuccess reads it
     * to choose replace or append, so it must be set before getData runs.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的收藏");
        // Read once here; every getData call takes the token from it, so it has to be set before
        // the first request below.
        userBean = UserCache.getUser();

        initRecyclerView();

        // Refresh restarts from page one. Load-more advances pageNum past the last loaded page
        // before the request, so getSuccess can tell the first page (pageNum == 1) from an
        // appended one.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // Closes the header after a fixed 2000 ms delay whether or not a response has come;
            // getSuccess may close it sooner for page one.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });

        getData(true);
    }

    private void initRecyclerView() {
        mineCollectionAdapter = new MineCollectionAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mineCollectionAdapter);
        mineCollectionAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // Both detail screens get the tapped position's company occupation id under the key
            // "id".
            bundle.putString("id", mineCollectionAdapter.getItem(position).getCompanyOccupationId());
            // A non-null rewardDiscount above zero opens the reward detail, for example a discount
            // of 5. Null, zero or a negative value opens the recruit detail.
            if (mineCollectionAdapter.getItem(position).getRewardDiscount() != null
                    && mineCollectionAdapter.getItem(position).getRewardDiscount() > 0) {
                openActivity(RewardDetailActivity.class, bundle);
            } else {
                openActivity(RecruitDetailActivity.class, bundle);
            }
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }

        // The page size is fixed at "10" and the page goes as a string, so page 3 is sent as "3";
        // 0L is the fourth PageResp argument.
        minePresenter.collectionList(this, new PageResp(userBean.getToken(), "" + pageNum, "10", 0L));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getSuccess(List<CompanyPositionBean> positions) {
        // On a null list loadedPage stays as it was, so the next load-more asks for the same page
        // again.
        if (positions == null) {
            return;
        }
        loadedPage = pageNum;

        // On the first page the list is replaced or cleared. resetNoMoreData re-enables load-more
        // after an earlier end-of-list, but only when rows came back.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (positions.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                mineCollectionAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                mineCollectionAdapter.updateData(positions);
                lyRefresh.resetNoMoreData();
            }
        } else {
            // On a later page, rows are appended. An empty page marks the end, so the footer stops
            // loading further pages.
            if (positions.size() > 0) {
                lyRefresh.finishLoadMore(true);
                mineCollectionAdapter.update(positions);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
