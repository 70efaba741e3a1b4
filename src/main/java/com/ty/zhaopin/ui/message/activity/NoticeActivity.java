/*
 * Shows a paged list of system notices for the cached user and opens a detail screen when a row is
 * tapped. initView connects pull-to-refresh and load-more to getData, which builds a 10-item
 * PageResp carrying the user's token and asks MessagePresenter for that page. The presenter
 * reports back through getSuccess. pageNum and loadedPage are shared between the request side and
 * the callback: getData sends pageNum, and getSuccess reads it again to decide whether to replace
 * or append. getData needs messagePresenter and userBean, so both must be set before the first
 * getData call.
 */
package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.NoticeAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.SystemNewsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.message.interfaces.ISystemNewsListView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

/**
 * 系统通知消息列表
 */
public class NoticeActivity extends BaseActivity implements ISystemNewsListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private NoticeAdapter noticeAdapter;
    private MessagePresenter messagePresenter;
    private UserBean userBean;
    /**
     * 1-based page index. A refresh resets it to 1, and load-more sets it past loadedPage before
     * the request, so getSuccess treats pageNum == 1 as "replace the list" and anything higher as
     * "append".
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected void initPresenter() {
        messagePresenter = new MessagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("系统通知");
        // userBean is read once here and getData dereferences it on every request, so a user must
        // already be cached when this screen opens.
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);

            // Closes the indicator after a fixed 2000 ms delay whatever the response; getSuccess
            // can also close it with finishRefresh(true) when page 1 arrives.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Derived from loadedPage rather than incremented, so a load-more whose reply never
            // arrived asks for the same page again; e.g. with loadedPage 3 every load-more
            // requests page 4 until page 4 succeeds.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        // First load of page 1 when the screen opens.
        getData(true);
    }

    private void initRecyclerView() {
        noticeAdapter = new NoticeAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(noticeAdapter);
        // The tapped notice's id goes under the key "id", which NoticeDetailActivity reads back
        // from its intent.
        noticeAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", noticeAdapter.getItem(position).getId());
            openActivity(NoticeDetailActivity.class, bundle);
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        // A fresh PageResp is built per request, with page number and size sent as strings.
        PageResp searchEntity = new PageResp( userBean.getToken() );
        searchEntity.setCurrent(pageNum + "");
        searchEntity.setSize("10");
        messagePresenter.systemNews(this, searchEntity);
    }


    @Override
    public void getSuccess(List<SystemNewsBean> newsBeanList) {
        // A null list leaves the page counters and the indicators untouched, so the next load-more
        // retries the same page.
        if (newsBeanList == null) return;
        // Only this line advances loadedPage, and only once a response has actually arrived.
        loadedPage = pageNum;
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            // An empty first page shows the empty label and drops any rows left from before.
            if (newsBeanList.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                noticeAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                noticeAdapter.updateData(newsBeanList);
            }
            // Re-enables load-more in case an earlier empty page had put the layout into the
            // no-more-data state.
            lyRefresh.resetNoMoreData();
        } else {
            // A later page with rows is appended; an empty one marks the end so load-more stops
            // until the next refresh.
            if (newsBeanList.size() > 0) {
                lyRefresh.finishLoadMore(true);
                noticeAdapter.update(newsBeanList);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
