/*
 * Shows paged hunter search results for the "key" or "mobile" extra, sending searchHunter requests
 * 30 rows at a time. The presenter answers through getSearchResult, which replaces the list for
 * page 1 and appends for later pages. pageNum and loadedPage track paging the same way as on the
 * contacts search screen. A row's add button sends a person or company add request, depending on
 * the current identity. addSuccess and delSuccess then update the row whose appUserId matches.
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
import com.ty.zhaopin.adapter.SearchResultAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AddContactsResp;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

public class SearchResultActivity extends BaseActivity implements IContactsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    private String mobile;
    private String key;
    private MessagePresenter presenter;
    private UserBean userBean;
    private SearchResultAdapter resultAdapter;

    @Override
    protected void initPresenter() {
        presenter = new MessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("搜索结果页");

        mobile = getIntent().getStringExtra("mobile");
        key = getIntent().getStringExtra("key");
        // If both extras are empty, setup stops here: no user, adapter, listeners or request are
        // set up.
        if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(key)) {
            return;
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshlayout -> {
            getData(true);
            refreshlayout.finishRefresh(2000);
        });
        lyRefresh.setOnLoadMoreListener(refreshlayout -> {
            // pageNum advances past the last loaded page before the request, so getSearchResult
            // treats any value above 1 as an append.
            pageNum = loadedPage + 1;
            getData(false);
            refreshlayout.finishLoadMore(500);
        });
        // Loads the first page as soon as the screen opens.
        getData(true);
    }

    private void initRecyclerView() {
        resultAdapter = new SearchResultAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
            }

            @Override
            public void addClick(int position) {
                // Adding one's own account is refused locally before any request. The comparison
                // calls equals on the user's id, so that id must be non-null.
                if (userBean.getId().equals(resultAdapter.getItem(position).getAppUserId())) {
                    ToastUtil.showToast("不可以添加同账号下的联系人");
                    return;
                }
                // If the identity is neither personal nor company, the tap sends nothing.
                if (IdentityUtil.isPersonal()) {
                    presenter.personAddHunter(SearchResultActivity.this, new AddContactsResp(userBean.getToken(), resultAdapter.getItem(position).getAppUserId()));
                } else if (IdentityUtil.isCompany()) {
                    presenter.companyAddHunter(SearchResultActivity.this, new AddContactsResp(userBean.getToken(), resultAdapter.getItem(position).getAppUserId()));
                }
            }
        });
    }

    /**
     * pageNum is the page the next request asks for, and 1 means the list is replaced.
     */
    private int pageNum = 1;

    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    private void getData(boolean isRefresh) {
        if (isRefresh) pageNum = 1;
        PageResp pageParam = new PageResp(userBean.getToken());
        pageParam.setCurrent(pageNum + "");
        pageParam.setSize("30");
        // The key takes priority over the mobile. With key "x" and mobile "y", the search text is
        // "x".
        pageParam.setSearch(TextUtils.isEmpty(key) ? mobile : key);
        presenter.searchHunter(this, pageParam);
    }

    @Override
    public void getSearchResult(List<ContactsBean> data) {
        if (data == null) {
            return;
        }
        // The served page is recorded so the next load-more asks for the page after it.
        loadedPage = pageNum;
        if (pageNum == 1) {//refresh
            lyRefresh.finishRefresh(true);
            if (data.size() == 0) {//无数据
                tvEmpty.setVisibility(View.VISIBLE);
                resultAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                resultAdapter.updateData(data);
                // Load-more stays enabled only when the first page held exactly 30 items.
                lyRefresh.setEnableLoadMore(data.size() == 30);
            }
        } else {//load more
            // An empty later page puts the layout in its no-more-data state instead of appending.
            if (data.size() > 0) {
                lyRefresh.finishLoadMore(true);
                resultAdapter.update(data);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getPersonContactsSuccess(List<ContactsBean> data) {
    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> data) {
    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> data) {
    }

    @Override
    public void delSuccess(String id) {
        // Only the first row with a matching appUserId is removed. If that empties the list, the
        // empty view is shown.
        for (int i = 0; i < resultAdapter.getItemCount(); i++) {
            if (id.equals(resultAdapter.getItem(i).getAppUserId())) {
                resultAdapter.remove(i);
                break;
            }
        }
        if (resultAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addSuccess(String id) {
        for (int i = 0; i < resultAdapter.getItemCount(); i++) {
            if (id.equals(resultAdapter.getItem(i).getAppUserId())) {
                // Only the first matching row is changed, and the whole list is redrawn to show
                // it.
                resultAdapter.getItem(i).setIsAdd(0);
                resultAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void commitSuccess(String id, String status) {
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
