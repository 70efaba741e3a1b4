/*
 * Shows the company's pending contact requests as a paged list and lets the user accept or refuse
 * each one. initView fetches page 1 through MessagePresenter.companyContacts with status "0". The
 * presenter then calls back getCompanyContactsSuccess, which replaces the list on page 1 and
 * appends on later pages. Accept and refuse send the item's id with status "1" or "2" through
 * isLinkman, and commitSuccess then drops the matching row and shows the empty text once none are
 * left. The refresh listeners and the list callback share pageNum and loadedPage to track which
 * page to ask for next.
 */
package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ApplyContactsAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ContactsApplyResp;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

public class CompanyContactsApplyActivity extends BaseActivity implements IContactsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Read once in initView from UserCache; every request built below takes its token from it, so
     * it has to be read before the first getData call.
     */
    private UserBean userBean;
    private MessagePresenter presenter;
    private ApplyContactsAdapter contactsAdapter;
    /**
     * Page sent with the next list request; a refresh resets it to 1, and the list callback reads
     * it again to choose between replacing and appending.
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
    protected void initPresenter() {
        presenter = new MessagePresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("联系申请");
        tvEmpty.setText("暂无联系人申请");
        userBean = UserCache.getUser();
        initRecyclerView();
        // Pull-to-refresh restarts at page 1. Load-more sets pageNum to the page after the last
        // loaded one before fetching, so when the response arrives pageNum already names the page
        // that was requested.
        lyRefresh.setOnRefreshListener((refreshLayout) -> {
                    getData(true);
                    refreshLayout.finishRefresh(2000);
                }).
                setOnLoadMoreListener((refreshLayout) -> {
                    pageNum = loadedPage + 1;
                    getData(false);
                    refreshLayout.finishLoadMore(500);
                });
        getData(true);
    }

    private void initRecyclerView() {
        contactsAdapter = new ApplyContactsAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(new ApplyContactsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {

            }

            @Override
            public void refuse(int position) {
                // Status "2" marks the request refused; the row is removed only later, when
                // commitSuccess reports the same id back.
                ContactsApplyResp applyResp = new ContactsApplyResp(userBean.getToken());
                applyResp.setId(contactsAdapter.getItem(position).getId());
                applyResp.setStatus("2");
                presenter.isLinkman(CompanyContactsApplyActivity.this,applyResp);
            }

            @Override
            public void confirm(int position) {
                ContactsApplyResp applyResp = new ContactsApplyResp(userBean.getToken());
                applyResp.setId(contactsAdapter.getItem(position).getId());
                applyResp.setStatus("1");
                presenter.isLinkman(CompanyContactsApplyActivity.this,applyResp);
            }
        });
    }

    private void getData(boolean isFirst) {
        if (isFirst) {
            pageNum = 1;
        }
        PageResp resp = new PageResp(userBean.getToken());
        // Pages hold 30 entries, matching the size check in getCompanyContactsSuccess that decides
        // whether load-more stays on.
        resp.setCurrent(pageNum  + "");
        resp.setSize("30");
        resp.setStatus("0");
        presenter.companyContacts(CompanyContactsApplyActivity.this,resp);
    }

    @Override
    public void getPersonContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> list) {
        // A null list leaves loadedPage unchanged, so the next load-more asks for the same page
        // again: with loadedPage 1, page 2 is requested, and if it comes back null the following
        // load-more requests page 2 once more.
        if (list == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                contactsAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                contactsAdapter.updateData(list);
                // Load-more stays on only for a full first page: 30 entries enables it, while 29
                // means there is nothing further.
                lyRefresh.setEnableLoadMore(list.size() == 30);
            }
        } else {
            // An empty later page tells the refresh layout there is no more data; the empty text
            // is left alone because earlier rows remain.
            if (list.size() > 0) {
                lyRefresh.finishLoadMore(true);
                contactsAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void addSuccess(String userId) {

    }

    @Override
    public void commitSuccess(String id, String status) {
        // An empty id gives no row to match, so neither the toast nor the removal runs.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if ("1".equals(status)) {
            ToastUtil.showToast("已同意");
        } else {
            ToastUtil.showToast("已拒绝");
        }
        // Removes the first row whose id matches and stops; if no row matches, the list stays as
        // it is.
        for (int i = 0; i < contactsAdapter.getItemCount(); i++) {
            if (id.equals(contactsAdapter.getItem(i).getId())) {
                contactsAdapter.remove(i);
                break;
            }
        }
        if (contactsAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delSuccess(String id) {

    }

    @Override
    public void getSearchResult(List<ContactsBean> list) {

    }
}
