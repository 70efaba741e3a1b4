/*
 * Shows a paged list of the positions the signed-in user has sent a resume to, requested ten at a
 * time through the presenter using the user's token. The first load and pull-to-refresh request
 * page 1, while load-more raises pageNum before requesting. getSuccess reads pageNum to decide
 * whether to replace the list (page 1, toggling the empty view) or to append to it. Tapping a row
 * opens the reward detail screen when the item has a positive reward discount and the recruit
 * detail screen otherwise, passing the position id under "id".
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
import com.ty.zhaopin.adapter.CompanyPositionAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.mine.interfaces.ISendResumeListView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

/**
 * @Description:简历投递记录
 */
public class DeliveryActivity extends BaseActivity implements ISendResumeListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Current page, counting from 1. getData(true) resets it to 1 and load-more increments it
     * before requesting, so getSuccess can tell which page a result belongs to.
     */
    private int pageNum = 1;
    private PersonalMinePresenter minePresenter;
    private CompanyPositionAdapter positionAdapter;
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("已投简历的职位");
        // userBean must be set before the first getData call below, because that call reads its
        // token.
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The refresh spinner is closed after a fixed 2000 ms delay, whether or not the
            // response has arrived.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // For example, after page 1 this sets pageNum to 2, and the request goes out with
            // current "2" and size "10".
            pageNum += 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        getData(true);
    }

    private void initRecyclerView() {
        positionAdapter = new CompanyPositionAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(positionAdapter);
        //Item点击
        positionAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", positionAdapter.getItem(position).getCompanyOccupationId());
            // A null discount counts as no reward, so only a value above 0 routes to
            // RewardDetailActivity.
            if (positionAdapter.getItem(position).getRewardDiscount() != null && positionAdapter.getItem(position).getRewardDiscount() > 0) {
                openActivity(RewardDetailActivity.class, bundle);
            } else {
                openActivity(RecruitDetailActivity.class, bundle);
            }
        });
    }

    private void getData(boolean isNew) {
        if (isNew) {
            pageNum = 1;
        }
        // The page number and page size are sent as strings.
        PageResp pageResp = new PageResp(userBean.getToken());
        pageResp.setCurrent(pageNum + "");
        pageResp.setSize("10");
        minePresenter.personalSendResume(this, pageResp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_list;
    }

    @OnClick(R.id.tv_home)
    public void onViewClicked() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getSuccess(List<CompanyPositionBean> resultDataBeans) {
        // Results are ignored when the list is null or when the views are already unbound, because
        // unbind sets llEmpty to null.
        if (resultDataBeans == null || llEmpty == null) {
            return;
        }
        // Page 1 replaces the adapter contents and clears any earlier no-more-data state so
        // load-more works again. Later pages append, and an empty later page marks the list as
        // exhausted.
        if (pageNum == 1) {
            if (resultDataBeans.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                positionAdapter.clear();
            } else {
                llEmpty.setVisibility(View.GONE);
                positionAdapter.updateData(resultDataBeans);
            }
            lyRefresh.resetNoMoreData();
        } else {
            if (resultDataBeans.size() == 0) {
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                positionAdapter.update(resultDataBeans);
            }
        }
    }
}
