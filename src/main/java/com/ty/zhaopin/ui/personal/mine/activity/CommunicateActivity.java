/*
 * Shows a paged list of the positions the user has communicated about, loaded ten at a time
 * through the presenter with the cached user's token. Pull-to-refresh restarts at page 1, and
 * load-more asks for the page after the last one that arrived. getSuccess replaces the list for
 * page 1 and appends for later pages. It uses pageNum at the moment the response arrives, so
 * pageNum has to still hold the page that was requested. Tapping an item opens one of two detail
 * screens, depending on its reward discount.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.MineCollectionAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.mine.interfaces.ICommunicateListView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

/**
 * 沟通的职位
 */

public class CommunicateActivity extends BaseActivity implements ICommunicateListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private PersonalMinePresenter minePresenter;
    private UserBean userBean;
    private MineCollectionAdapter collectionAdapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Page the next request asks for. getSuccess reads it to decide between replacing the list and
     * appending to it.
     */
    private int pageNum = 1;

    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comunicate_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("沟通过的职位");
        userBean = UserCache.getUser();
        initRecyclerView();
        //刷新列表监听
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新
            getData(true);
            // The indicator closes after a fixed 2000 ms delay, not when the response arrives;
            // load-more uses 500 ms.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            //加载
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        getData(true);
    }

    private void initRecyclerView() {
        collectionAdapter = new MineCollectionAdapter(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", collectionAdapter.getItem(position).getCompanyOccupationId());
            // A null or non-positive rewardDiscount opens the ordinary detail screen and a
            // positive one opens the reward screen. Both receive the item's occupation id under
            // "id".
            if (collectionAdapter.getItem(position).getRewardDiscount() != null && collectionAdapter.getItem(position).getRewardDiscount() > 0) {
                openActivity(RewardDetailActivity.class,bundle);
            } else {
                openActivity(RecruitDetailActivity.class, bundle);
            }
        });
    }

    private void getData(boolean isRefresh) {
        // A refresh always starts over at page 1, which also makes getSuccess replace the list
        // instead of appending.
        if (isRefresh) pageNum = 1;
        PageResp respBean = new PageResp(userBean.getToken());
        respBean.setCurrent(pageNum + "");
        // Ten items per page.
        respBean.setSize("10");
        minePresenter.personalCommunicationList(this, respBean);
    }

    @OnClick(R.id.tv_home)
    public void onViewClicked() {
        // -1 is Activity.RESULT_OK, which tells the caller the home button closed this screen.
        setResult(-1);
        finish();
    }

    @Override
    public void getSuccess(List<CompanyPositionBean> list) {
        // The response is ignored after views are unbound (llEmpty is null) or when the list is
        // null. loadedPage is left as it was, so the next load-more asks for the same page again.
        if (list == null || llEmpty == null) return;
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (list.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                collectionAdapter.clear();
            } else {
                llEmpty.setVisibility(View.GONE);
                collectionAdapter.updateData(list);
            }
            // Turns load-more back on in case an earlier empty page had switched it off.
            lyRefresh.resetNoMoreData();
        } else {
            //加载
            if (list.size() > 0) {
                collectionAdapter.update(list);
            } else {
                // An empty later page turns off further loading until a page-1 response turns it
                // back on.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
