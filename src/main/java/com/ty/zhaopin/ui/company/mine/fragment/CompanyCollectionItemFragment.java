/*
 * Shows the company's collections as one of two lists, chosen by the type argument: collected job
 * seekers or collected companies. Only the adapter for the chosen list is created, and each
 * presenter callback ignores results when its own adapter is absent. Both lists load pages of ten;
 * a refresh requests page 1 and load-more the page after the last one that arrived. In company
 * mode a search box opens CompanySearchActivity with the typed keyword. Until one callback has
 * run, every onResume requests page 1 again.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyCompanyCollectionAdapter;
import com.ty.zhaopin.adapter.HunterPersonalCollectionAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CollectionCompanyBean;
import com.ty.zhaopin.bean.CollectionPersonBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.CompanySearchActivity;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionCompanyView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionPersonView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

/**
 * 企业收藏页面（求职者 / 企业）
 */
public class CompanyCollectionItemFragment extends BaseFragment implements ICollectionPersonView, ICollectionCompanyView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private CompanyMinePresenter minePresenter;
    private String type;
    private UserBean userBean;
    /**
     * 1-based page index. It is reset on refresh and set to the page after loadedPage before each
     * load-more request.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private CompanyCompanyCollectionAdapter companyCollectionAdapter;
    private HunterPersonalCollectionAdapter personnalCollectionAdapter;
    //是否加载成功
    public boolean isLoad = false;

    /**
     * Stores the label in the arguments bundle so Android restores it with the fragment.
     */
    public static CompanyCollectionItemFragment newInstance(String type) {
        CompanyCollectionItemFragment fragment = new CompanyCollectionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The header closes after 2000 ms whether or not data has arrived; load-more closes
            // after 500 ms.
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Example: once page 2 has arrived loadedPage is 2 and this asks for page 3; if that
            // request fails loadedPage stays 2, so the next load-more asks for 3 again.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean defaultResult = false;
                // Only the IME search action is handled; returning false for other actions or an
                // empty keyword lets the system apply its default behavior.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String key = etSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(key)){
                            defaultResult = true;
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "collection");
                            bundle.putString("key", key);
                            // The search screen is started for result with request code 211 and
                            // receives type "collection" plus the trimmed keyword.
                            openActivityForResult(CompanySearchActivity.class, 211, bundle);
                        }
                        break;
                }
                return defaultResult;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        // Only the exact label compared here selects the person list with the search box hidden;
        // any other label, null included, selects the company list with search shown.
        if ("求职者".equals(type)){
            etSearch.setVisibility(View.GONE);
            personnalCollectionAdapter = new HunterPersonalCollectionAdapter(mActivity);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(personnalCollectionAdapter);
            personnalCollectionAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("userId", personnalCollectionAdapter.getItem(position).getSingletonAppUserId());
                openActivity(ResumeActivity.class, bundle);
            });
        }else {
            etSearch.setVisibility(View.VISIBLE);
            companyCollectionAdapter = new CompanyCompanyCollectionAdapter(mActivity);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(companyCollectionAdapter);
            companyCollectionAdapter.setOnItemClickListener(position -> {
            });
        }
    }

    private void getData(boolean isRefresh) {
        // A refresh resets to page 1; load-more has already set pageNum before calling here.
        if (isRefresh) {
            pageNum = 1;
        }
        if ("求职者".equals(type)){
            // Both branches build the same request of token, page and size 10; only the presenter
            // call, and so the callback, differs.
            PageResp pageResp = new PageResp(userBean.getToken(), pageNum+"", "10", 0L);
            minePresenter.companyCollectionPerson(this, pageResp);
        }else {
            PageResp pageResp = new PageResp(userBean.getToken(), pageNum+"", "10", 0L);
            minePresenter.companyCollectionCompany(this, pageResp);
        }
    }

    @Override
    public void getSuccess(List<CollectionPersonBean> personalResponses) {
        isLoad = true;
        // Also returns when the person adapter was never created, so a person result cannot reach
        // the company list; isLoad is still set.
        if (personalResponses == null || personnalCollectionAdapter == null) {
            return;
        }
        // Recording the page only after a non-null list keeps a failed load-more from skipping a
        // page.
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (personalResponses.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            // Page 1 replaces the list and later pages append whatever size they have.
            personnalCollectionAdapter.updateData(personalResponses);
        } else {
            personnalCollectionAdapter.update(personalResponses);
        }
    }

    @Override
    public void getCompanySuccess(List<CollectionCompanyBean> companyResponses) {
        isLoad = true;
        if (companyResponses == null || companyCollectionAdapter == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (companyResponses.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            companyCollectionAdapter.updateData(companyResponses);
            // Re-enables load-more after an earlier end of data, since page 1 starts paging over.
            lyRefresh.resetNoMoreData();
        } else {
            companyCollectionAdapter.update(companyResponses);
            // A page shorter than the requested size is the last one
            if (companyResponses.size() < 10){
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collection_item;
    }

}
