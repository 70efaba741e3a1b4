/*
 * Lists contact requests for the cached user, 30 per page, and lets the user accept or refuse each
 * one. getData asks MessagePresenter.personalContacts for a page with status filter "0".
 * getPersonContactsSuccess replaces or appends rows depending on pageNum, and loadedPage records
 * the last page received. Refuse and confirm send isLinkman with status "2" or "1" and the row's
 * id. commitSuccess then removes the matching row and shows the empty label once none remain. The
 * other IContactsView callbacks have empty bodies here.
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

/**
 * 联系人申请列表
 */
public class PersonContactsApplyActivity extends BaseActivity implements IContactsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private ApplyContactsAdapter contactsAdapter;
    private MessagePresenter presenter;
    private UserBean userBean;
    /**
     * The 1-based page being requested. A refresh sets it to 1 and load-more sets it to loadedPage
     * + 1; the success callback compares it with 1 to choose between replacing and appending.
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
        presenter = new MessagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("联系申请");
        // The empty-state text is set here because activity_common_list is shared with
        // NoticeActivity.
        tvEmpty.setText("暂无联系人申请");
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // Fixed-delay close of the refresh indicator; a page-1 response can also close it with
            // finishRefresh(true).
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Based on the last page received, so a load-more whose reply never came asks for the
            // same page again; e.g. after page 2 arrives the next load-more requests page 3.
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
            // Tapping a row does nothing; only the refuse and confirm buttons act.
            @Override
            public void itemClick(int position) {

            }

            @Override
            public void refuse(int position) {
                // Refuse and confirm differ only in the status sent, "2" here and "1" in confirm.
                // The row's id goes with it, and commitSuccess uses the returned id to find the
                // row to drop.
                ContactsApplyResp searchEntity = new ContactsApplyResp( userBean.getToken() );
                searchEntity.setId(contactsAdapter.getItem(position).getId());
                searchEntity.setStatus("2");
                presenter.isLinkman(PersonContactsApplyActivity.this, searchEntity);
            }

            @Override
            public void confirm(int position) {
                ContactsApplyResp searchEntity = new ContactsApplyResp( userBean.getToken() );
                searchEntity.setId(contactsAdapter.getItem(position).getId());
                searchEntity.setStatus("1");
                presenter.isLinkman(PersonContactsApplyActivity.this, searchEntity);
            }
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        PageResp searchEntity = new PageResp( userBean.getToken() );
        searchEntity.setCurrent(pageNum + "");
        // This size of 30 must match the check in getPersonContactsSuccess that decides whether
        // load-more stays enabled.
        searchEntity.setSize("30");
        // Status "0" is sent with every page request; the accept and refuse actions use "1" and
        // "2".
        searchEntity.setStatus("0");
        presenter.personalContacts(this, searchEntity);
    }


    @Override
    public void getPersonContactsSuccess(List<ContactsBean> contactsBeanList) {
        if (contactsBeanList == null) return;
        loadedPage = pageNum;
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (contactsBeanList.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                contactsAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                contactsAdapter.updateData(contactsBeanList);
                // A full first page of 30 rows leaves load-more on, while a shorter one, e.g. 12
                // rows, turns it off. An empty first page skips this line and keeps the earlier
                // load-more setting.
                lyRefresh.setEnableLoadMore(contactsBeanList.size() == 30 ? true : false);
            }
        } else {
            // A later page with rows is appended; an empty one ends load-more until the next
            // refresh.
            if (contactsBeanList.size() > 0) {
                lyRefresh.finishLoadMore(true);
                contactsAdapter.update(contactsBeanList);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> contactsBeanList) {

    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> contactsBeanList) {

    }

    @Override
    public void getSearchResult(List<ContactsBean> contactsBeanList) {

    }

    @Override
    public void commitSuccess(String id, String status) {
        // An empty id shows no toast and leaves the list unchanged.
        if (TextUtils.isEmpty(id)) return;
        // Any status other than "1" is reported as refused.
        if ("1".equals(status)) {
            ToastUtil.showToast( "已同意" );
        } else {
            ToastUtil.showToast( "已拒绝" );
        }
        // Removes only the first row whose id matches; the break stops the scan right after remove
        // shifts the indices.
        for (int i = 0; i < contactsAdapter.getItemCount(); i++) {
            if (id.equals(contactsAdapter.getItem(i).getId())) {
                contactsAdapter.remove(i);
                break;
            }
        }
        // Shows the empty label once the last row is gone; it is not hidden here while rows
        // remain.
        if (contactsAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addSuccess(String id) {

    }

    @Override
    public void delSuccess(String id) {

    }
}
