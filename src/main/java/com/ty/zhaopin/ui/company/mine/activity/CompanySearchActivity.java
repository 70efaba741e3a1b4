/*
 * Searches companies by name with paged results, behaving differently by the type extra. A search
 * starts from the keyboard search action, from a key passed in the intent, or from
 * pull-to-refresh. Each goes through getData, which builds a 20-per-page request and sends it to
 * LoginPresenter, and results come back through getSearchResultSuccess. pageNum is the page being
 * requested and loadedPage the last page answered, so load-more always builds on a confirmed page.
 * Tapping a row can return a company to the caller, and the collection action toggles favourites,
 * which are updated in place on success.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanySearchAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanySearchView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.login.interfaces.ICollectionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanySearchResp;
import com.ty.zhaopin.vo.ResumeResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

public class CompanySearchActivity extends BaseActivity implements ICompanySearchView, ICollectionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private CompanyMinePresenter minePresenter;
    private LoginPresenter presenter;
    private CompanySearchAdapter searchAdapter;
    private UserBean userBean;

    /**
     * Page number sent with the next request; reset to 1 on every refresh and read again when
     * results arrive to decide between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * type picks the search endpoint and what a tap does; key, when present, is searched as soon
     * as the screen opens.
     */
    private String key, type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_search;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(true);
        tvTitle.setText("公司名称");
        type = getIntent().getStringExtra("type");
        key = getIntent().getStringExtra("key");
        tvEmpty.setText("暂无搜索结果");
        userBean = UserCache.getUser();

        initRecyclerView();

        // Pull-to-refresh restarts at page 1 with the current box text. Load-more first sets the
        // page to the one after the last loaded page, so getData asks for that page.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            // An empty box makes getData return without a request, yet the refresh animation is
            // still closed after 2 s by the next line.
            getData(true, etSearch.getText().toString().trim());
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Example: page 1 loaded, so loadedPage is 1 and this asks for page 2. If that reply
            // never arrives, loadedPage stays 1 and the next pull asks for page 2 again instead of
            // skipping to 3.
            pageNum = loadedPage + 1;
            getData(false, etSearch.getText().toString().trim());
            refreshLayout.finishLoadMore(500);
        });

        etSearch.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = etSearch.getText().toString().trim();
                // Returning false on an empty box leaves the action unhandled and nothing is
                // searched; true marks it consumed.
                if (TextUtils.isEmpty(search)) {
                    return false;
                } else {
                    hideKeyboard();
                    getData(true, search);
                    return true;
                }
            }
            return false;
        });

        if (!TextUtils.isEmpty(key)) {
            // Pre-filling the box keeps later refresh and load-more calls on the same term, since
            // they read the box text.
            etSearch.setText(key);
            etSearch.setSelection(key.length());
            getData(true, key);
        }
    }

    private void initRecyclerView() {
        searchAdapter = new CompanySearchAdapter(mActivity);
        searchAdapter.setType(type);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new CompanySearchAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                CompanyBean item = searchAdapter.getItem(position);
                // A tap does something only in shield mode: an unshielded company is returned to
                // the caller as companyId and companyName, and the screen closes.
                if ("shield".equals(type)) {
                    if (item.getIsShield() == 0) {
                        setResult(RESULT_OK, new Intent().putExtra("companyId", item.getId()).putExtra("companyName", item.getCompanyName()));
                        finish();
                    } else {
                        ToastUtil.showToast("该公司已屏蔽");
                    }
                }
            }

            @Override
            public void collection(int position) {
                // The request depends on the user's role and the row's isEnshrine flag: 0 adds the
                // company's app user to favourites, any other value removes it. A user who is
                // neither company nor hunter gets no request.
                if (IdentityUtil.isCompany()) {
                    if (searchAdapter.getItem(position).getIsEnshrine() == 0) {
                        presenter.collectCompanyAdd(CompanySearchActivity.this, new ResumeResp(userBean.getToken(), null, searchAdapter.getItem(position).getAppUserId()));
                    } else {
                        presenter.collectCompanyCancel(CompanySearchActivity.this, new ResumeResp(userBean.getToken(), null, searchAdapter.getItem(position).getAppUserId()));
                    }
                } else if (IdentityUtil.isHunter()) {
                    if (searchAdapter.getItem(position).getIsEnshrine() == 0) {
                        presenter.collectHunterAdd(CompanySearchActivity.this, new ResumeResp(userBean.getToken(), null, searchAdapter.getItem(position).getAppUserId()));
                    } else {
                        presenter.collectHunterCancel(CompanySearchActivity.this, new ResumeResp(userBean.getToken(), null, searchAdapter.getItem(position).getAppUserId()));
                    }
                }
            }
        });
    }

    private void getData(boolean isRefresh, String search) {
        // Blank terms are ignored here, so every caller may pass raw box text.
        if (TextUtils.isEmpty(search)) return;
        if (isRefresh) pageNum = 1;
        // Collection and shield modes use the role-specific company search (hunter or company);
        // every other type, including none, uses the personal search.
        if ("collection".equals(type) || "shield".equals(type)) {
            CompanySearchResp resp = new CompanySearchResp(userBean.getToken());
            resp.setCurrent(pageNum + "");
            resp.setSize("20");
            resp.setSearch(search);
            if (IdentityUtil.isHunter()) {
                presenter.hunterSearchCompany(this, resp);
            } else {
                presenter.companySearch(this, resp);
            }
        } else {
            CompanySearchResp resp = new CompanySearchResp(userBean.getToken());
            resp.setCurrent(pageNum + "");
            resp.setSize("20");
            resp.setSearch(search);
            presenter.personCompanySearch(this, resp);
        }
    }

    @Override
    public void getSearchResultSuccess(List<CompanyBean> records) {
        if (records == null) return;
        // Recording the answered page here is what lets the next load-more move forward.
        loadedPage = pageNum;
        // pageNum still holds the requested page, so 1 means this answers a refresh and replaces
        // the list; any other value appends.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (records.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                searchAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                searchAdapter.updateData(records);
                // A full first page of 20 keeps load-more enabled; a shorter one turns it off, for
                // example 13 results.
                lyRefresh.setEnableLoadMore(records.size() == 20);
            }
        } else {
            if (records.size() > 0) {
                lyRefresh.finishLoadMore(true);
                searchAdapter.update(records);
            } else {
                // An empty later page marks the end, so the footer stops offering more.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void addCollectionSuccess(String userId, String accountId) {
        // Finds the first row whose app user matches the favourited account and sets its flag to 1
        // so the row redraws. A missing or empty account ID changes nothing.
        if (!TextUtils.isEmpty(accountId)) {
            for (int i = 0; i < searchAdapter.getItemCount(); i++) {
                if (accountId.equals(searchAdapter.getItem(i).getAppUserId())) {
                    searchAdapter.getItem(i).setIsEnshrine(1);
                    searchAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void delCollectionSuccess(String userId, String accountId) {
        // Mirror of the add case: sets the flag back to 0 on the first matching row.
        if (!TextUtils.isEmpty(accountId)) {
            for (int i = 0; i < searchAdapter.getItemCount(); i++) {
                if (accountId.equals(searchAdapter.getItem(i).getAppUserId())) {
                    searchAdapter.getItem(i).setIsEnshrine(0);
                    searchAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
