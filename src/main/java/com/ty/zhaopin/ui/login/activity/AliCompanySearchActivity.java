/*
 * Lets the user search companies by keyword and returns the chosen company name to the calling
 * screen. The keyboard search action and pull-to-refresh both call getData with auth set to true,
 * which starts again at page 1. Load-more asks for the page after loadedPage, using the stored
 * keyword. LoginPresenter.aliSearch requests 20 results per page and delivers them to getSuccess,
 * which replaces the list for page 1 and appends for later pages. Tapping a row sets RESULT_OK
 * with the name and closes the screen.
 */
package com.ty.zhaopin.ui.login.activity;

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
import com.ty.zhaopin.adapter.CompanyAliSearchAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.AliResultBean;
import com.ty.zhaopin.ui.login.interfaces.ICompanyAliSearchView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.AliSearchResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

public class AliCompanySearchActivity extends BaseActivity implements ICompanyAliSearchView {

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


    /**
     * The page number sent in the next request. getSuccess reads it to tell a first page from a
     * later one, so it must still hold the requested page when the response arrives.
     */
    private int pageNum = 1;
    /** Last page whose results were shown. */
    private int loadedPage = 1;
    /** Keyword of the current search; load-more keeps using it. */
    private String keyword;
    private CompanyAliSearchAdapter searchAdapter;

    private LoginPresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(true);

        tvTitle.setText("公司名称");
        tvEmpty.setText("暂无搜索结果");
        initRecyclerView();
        // Refresh reads the box text, not keyword, so an edited but unsubmitted query is what gets
        // searched. An empty box sends nothing, but the spinner is still told to stop after 2000
        // ms.
        lyRefresh.setOnRefreshListener(ry -> {
            getData(true, etSearch.getText().toString().trim());
            ry.finishRefresh(2000);
        }).setOnLoadMoreListener(ry -> {
            // Requests the page after the last one shown, for the keyword of the current search.
            pageNum = loadedPage + 1;
            // If no search has run yet, keyword is null and getData returns without sending a
            // request.
            getData(false, keyword);
            ry.finishLoadMore(500);
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = etSearch.getText().toString().trim();
                // A blank query returns false, leaving the search action unhandled and the
                // keyboard open.
                if (TextUtils.isEmpty(key)) return false;
                //隐藏软键盘
                hideKeyboard();
                getData(true, key);
                return true;
            }
            return false;
        });
    }



    private void initRecyclerView() {
        searchAdapter = new CompanyAliSearchAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(position -> {
            // The result intent carries the tapped item's name, turned into a String, under the
            // extra "name".
            setResult(RESULT_OK, new Intent().putExtra("name", "" + searchAdapter.getItem(position).getName()));
            finish();
        });
    }

    /**
     * When auth is true, paging resets and search becomes the stored keyword; when false, pageNum
     * stays as the load-more listener set it. Example: after pages 1 and 2 have loaded, loadedPage
     * is 2, so load-more sends pageIndex "3" with pageSize "20".
     */
    private void getData(boolean auth, String search) {
        if (TextUtils.isEmpty(search)) return;
        if (auth) {
            pageNum = 1;
            loadedPage = 1;
            keyword = search;
        }
        AliSearchResp resp = new AliSearchResp();
        resp.setPageIndex(pageNum+"");
        resp.setPageSize("20");
        resp.setKeyword(search);
        presenter.aliSearch(this, resp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_search;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getSuccess(List<AliResultBean> list) {
        // A null list is ignored, so the refresh and load-more indicators only stop through their
        // own timed finish calls.
        if (list == null) return;
        // Page 1 is a fresh search. No results shows tvEmpty and clears the adapter; otherwise the
        // list is replaced. resetNoMoreData then re-enables load-more after an earlier end.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                searchAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                searchAdapter.updateData(list);
            }
            lyRefresh.resetNoMoreData();
        } else {
            // Only a non-empty later page advances loadedPage. An empty page marks no more data
            // and leaves loadedPage as it was; after an empty page 3 it stays 2, so another
            // load-more asks for page 3 again.
            if (list.size() > 0) {
                loadedPage = pageNum;
                searchAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
