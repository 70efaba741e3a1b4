/*
 * Shows the user's invoice records in pages of 20. getData builds a page request with the cached
 * token and page number, and the presenter replies through getSuccess, which replaces the list on
 * page 1 or appends to it otherwise. pageNum is the page being requested and loadedPage is the
 * last page whose reply arrived. Pull-to-refresh restarts at page 1, while load-more asks for
 * loadedPage plus one.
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
import com.ty.zhaopin.adapter.InvoiceAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.InvoiceBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IInvoiceListView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

/**
 * 开票记录
 */
public class InvoiceListActivity extends BaseActivity implements IInvoiceListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * The page sent in the next request. getSuccess reads it to choose between replacing and
     * appending, so it must still match the request when the reply arrives.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private LoginPresenter presenter;
    private InvoiceAdapter invoiceAdapter;
    private UserBean userBean;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initPresenter(){
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开票记录");

        userBean = UserCache.getUser();
        initRecyclerView();

        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // finishRefresh(2000) closes the header after two seconds. A first-page reply in
            // getSuccess closes it sooner.
            refreshLayout.finishRefresh(2000);
        });
        lyRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is set past the last loaded page before the request so that getData asks
            // for the next page. finishLoadMore(500) closes the footer after 500 ms.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });

        // The first load on opening always asks for page 1.
        getData(true);
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        invoiceAdapter = new InvoiceAdapter(mActivity);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(invoiceAdapter);
        invoiceAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The detail screen reads this extra under the key id and stops with a toast when it
            // is empty.
            bundle.putString("id", invoiceAdapter.getItem(position).getId());
            openActivity(InvoiceDetailActivity.class, bundle);
        });
    }

    /**
     *  查询开票记录列表
     */
    private void getData(boolean isRefresh) {
        // A refresh always restarts at page 1. For load-more, pageNum has already been set by the
        // listener.
        if (isRefresh) {
            pageNum = 1;
        }
        PageResp resp = new PageResp(userBean.getToken());
        // Page and size are sent as strings. For example, after page 1 and three load-more
        // replies, the next load-more sends current 5 with size 20.
        resp.setCurrent(pageNum + "");
        resp.setSize("20");

        presenter.invoiceList(this, resp);
    }

    @Override
    public void getSuccess(List<InvoiceBean> dataList) {
        // A null list leaves pageNum's reply unrecorded and the list untouched, so the next
        // load-more asks for the same page again.
        if (dataList == null)  return;
        // For example, with loadedPage 2, load-more sets pageNum to 3, and a reply of 20 items
        // sets loadedPage to 3 and appends them.
        loadedPage = pageNum;

        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            //刷新重置数据
            if(dataList.size() == 0){
                tvEmpty.setVisibility(View.VISIBLE);
                invoiceAdapter.clear();
            }else {
                tvEmpty.setVisibility(View.GONE);
                invoiceAdapter.updateData(dataList);
            }
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            lyRefresh.resetNoMoreData();
        } else {
            // On later pages an empty reply stops load-more. loadedPage has still moved to that
            // page.
            if (dataList.size() > 0) {
                lyRefresh.finishLoadMore(true);
                //加载更多更新数据
                invoiceAdapter.update(dataList);
            } else {
                //没有更多数据
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

}
