/*
 * Shows one paged list of the hunter's collected items, either job seekers or companies depending
 * on the type argument, with pull-to-refresh and load-more. Requests go through
 * HunterMinePresenter, which reports back through getSuccess or getCompanySuccess. pageNum is the
 * state shared between requests and callbacks: it tells a callback whether to replace the list
 * (page 1) or append to it. Only the adapter for the chosen type is ever created.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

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
import com.ty.zhaopin.adapter.HunterCompanyCollectionAdapter;
import com.ty.zhaopin.adapter.HunterPersonalCollectionAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CollectionCompanyBean;
import com.ty.zhaopin.bean.CollectionPersonBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.CompanySearchActivity;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionCompanyView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionPersonView;
import com.ty.zhaopin.ui.hunter.mine.presenter.HunterMinePresenter;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

/**
 * description : 我的收藏
 */
public class HunterCollectionItemFragment extends BaseFragment implements ICollectionPersonView, ICollectionCompanyView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;

    private int pageNum = 1;
    /**
     * Set by either success callback; once it is true, onResume stops refetching page 1, so coming
     * back to the screen keeps the list and its scroll position.
     */
    public boolean isLoad = false;
    private String type;
    private UserBean userBean;
    private HunterMinePresenter minePresenter;
    private HunterPersonalCollectionAdapter personnalCollectionAdapter;
    private HunterCompanyCollectionAdapter companyCollectionAdapter;

    /**
     * The type travels in the arguments Bundle so it survives fragment re-creation; init reads it
     * back.
     */
    public static HunterCollectionItemFragment newInstance(String type) {
        HunterCollectionItemFragment fragment = new HunterCollectionItemFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        minePresenter = new HunterMinePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        userBean = UserCache.getUser();

        initRecyclerView();

        // Refresh restarts at page 1, while load-more bumps pageNum before asking, e.g. from 2 to
        // 3. Both spinners are closed on a timer (2000 ms and 500 ms), not when the response
        // arrives.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);//刷新
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            pageNum ++;
            getData(false);//加载更多
            refreshLayout.finishLoadMore(500);
        });

        // Only the keyboard's search action with a non-blank trimmed key opens the search screen
        // (request code 211); returning false for a blank key or any other action leaves the event
        // to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "collection");
                    bundle.putString("key", key);//搜索词
                    openActivityForResult(CompanySearchActivity.class, 211, bundle);
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_collection_item;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        // Any type other than the exact job-seeker string, null included, gets the company list
        // with the search box.
        if ("求职者".equals(type)) {
            etSearch.setVisibility(View.GONE);
            personnalCollectionAdapter = new HunterPersonalCollectionAdapter(mActivity);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(personnalCollectionAdapter);
            // Opening a seeker's resume passes that item's app-user id as userId.
            personnalCollectionAdapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                bundle.putString("userId", personnalCollectionAdapter.getItem(position).getSingletonAppUserId());
                openActivity(ResumeActivity.class, bundle);
            });
        } else {
            etSearch.setVisibility(View.VISIBLE);
            companyCollectionAdapter = new HunterCompanyCollectionAdapter(mActivity);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(companyCollectionAdapter);
            companyCollectionAdapter.setOnItemClickListener(position -> {
            });
        }
    }

    /**
     * Both branches ask for page pageNum with a page size of 10, matching the size check in
     * getCompanySuccess; the token comes from the user cached in init.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        if ("求职者".equals(type)) {
            minePresenter.hunterCollectionPerson(this, new PageResp(userBean.getToken(), "" + pageNum, "10", 0L));
        } else {
            minePresenter.hunterCollectionCompany(this, new PageResp(userBean.getToken(), "" + pageNum, "10", 0L));
        }
    }

    @Override
    public void getSuccess(List<CollectionPersonBean> list) {
        isLoad = true;
        // The adapter null check drops a callback for the list type this fragment did not build.
        if (list != null && personnalCollectionAdapter != null) {
            // Page 1 replaces the contents and toggles the empty hint; later pages are appended,
            // e.g. page 3 with 4 rows adds them after the first 20.
            if (pageNum == 1) {
                if (list.size() == 0)
                    tvEmpty.setVisibility(View.VISIBLE);
                else
                    tvEmpty.setVisibility(View.GONE);
                personnalCollectionAdapter.updateData(list);
            } else {
                personnalCollectionAdapter.update(list);
            }
        }
    }

    @Override
    public void getCompanySuccess(List<CollectionCompanyBean> list) {
        isLoad = true;
        if (list != null && companyCollectionAdapter != null) {
            // Resetting the no-more-data flag on page 1 re-enables load-more after an earlier last
            // page was reached.
            if (pageNum == 1) {
                if (list.size() == 0)
                    tvEmpty.setVisibility(View.VISIBLE);
                else
                    tvEmpty.setVisibility(View.GONE);
                companyCollectionAdapter.updateData(list);
                lyRefresh.resetNoMoreData();
            } else {
                companyCollectionAdapter.update(list);
                // 不足一页（每页 10 条）说明已无更多数据
                if (list.size() < 10) {
                    lyRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }
}
