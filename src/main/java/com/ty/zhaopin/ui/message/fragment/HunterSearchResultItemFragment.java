/*
 * Shows keyword search results as a paged list of either job-seeker entries or companies, chosen
 * by the "type" argument given to newInstance. search or searchAgain stores the keyword and calls
 * getData. getData builds a ten-per-page request for the chosen list and hands it to
 * LoginPresenter. The reply returns through getSuccess for job seekers or getSearchResultSuccess
 * for companies, which replace the rows on page 1 and append them on later pages. Tapping
 * add-contact sends a request through the same presenter, and commitSuccess then updates the
 * matching row. init must run before any search, because getData reads userBean for the token.
 */
package com.ty.zhaopin.ui.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyRecruitAdapter;
import com.ty.zhaopin.adapter.HunterCompanyAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyBean;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanySearchView;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IAddLinkman;
import com.ty.zhaopin.ui.login.interfaces.ICompanyHomeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AddContactsResp;
import com.ty.zhaopin.vo.CompanyHomeResp;
import com.ty.zhaopin.vo.CompanySearchResp;

import java.util.List;

/**
 * Acts as the view for three presenter callbacks: job-seeker results, company results and
 * add-contact replies.
 */
public class HunterSearchResultItemFragment extends BaseFragment implements ICompanyHomeView, ICompanySearchView, IAddLinkman {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private UserBean userBean;
    private LoginPresenter presenter;
    /**
     * Page to request next. Refreshing fetches reset it to 1, and load-more sets it past loadedPage
     * first. Result callbacks read it when the reply arrives to choose between replacing and
     * appending.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private String keyword;
    private CompanyRecruitAdapter recruitAdapter;
    private HunterCompanyAdapter companyAdapter;
    private String type;
    /**
     * Cleared when a new search starts and set by either result callback as soon as a reply
     * arrives, even a null one, so it tells whether the current keyword has been answered yet.
     */
    public boolean isLoad = false;

    /**
     * Keeps the list type in the fragment arguments, where init reads it back.
     */
    public static HunterSearchResultItemFragment newInstance(String type) {
        HunterSearchResultItemFragment fragment = new HunterSearchResultItemFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments, type stays null, which falls through to the company list everywhere
        // type is tested.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        tvEmpty.setText("求职者".equals(type) ? "没搜索到该求职者~" : "没搜索到该公司~");
        tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.pic_nodata_search), null, null);

        userBean = UserCache.getUser();
        initRecyclerView();

        // Refresh restarts at page 1, while load-more moves the page past the last loaded one
        // before fetching. The finish delays only end the spinner; rows arrive later through the
        // callbacks.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    private void initRecyclerView() {
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the adapter for this fragment's type is created, and the other field stays null.
        // Each result callback returns early when its own adapter is null, so a reply meant for
        // the other list is ignored.
        if ("求职者".equals(type)) {
            recruitAdapter = new CompanyRecruitAdapter(mActivity);
            recruitAdapter.setType(1);
            recycler.setAdapter(recruitAdapter);
            recruitAdapter.setOnItemClickListener(new CompanyRecruitAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Bundle bundle = new Bundle();
                    // The row is identified by the user id of its entry, and isOver is always true
                    // from here.
                    bundle.putString("userId", recruitAdapter.getItem(position).getAppUserId());
                    bundle.putBoolean("isOver", true);
                    openActivity(ResumeActivity.class, bundle);
                }

                @Override
                public void addContacts(int position) {
                    // Adding oneself is refused locally with a toast, and no request is sent.
                    if (userBean.getId()
                            .equals(recruitAdapter.getItem(position).getAppUserId())) {
                        ToastUtil.showToast("不可以添加同账号下的联系人");
                        return;
                    }
                    AddContactsResp contactsResp = new AddContactsResp(userBean.getToken());
                    // Contacts added from the job-seeker list are sent with type "0" and those
                    // from the company list with type "1"; both carry the target's user id.
                    contactsResp.setType("0");
                    contactsResp.setLinkmanAppUserId(
                            recruitAdapter.getItem(position).getAppUserId());
                    presenter.hunterAddLinkman(HunterSearchResultItemFragment.this, contactsResp);
                }
            });
        } else {
            companyAdapter = new HunterCompanyAdapter(mActivity);
            recycler.setAdapter(companyAdapter);
            companyAdapter.setOnItemClickListener(new HunterCompanyAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyUserId",
                            companyAdapter.getItem(position).getCompanyAppUserId());
                    openActivity(CompanyPageActivity.class, bundle);
                }

                @Override
                public void addContacts(int position) {
                    CompanyBean item = companyAdapter.getItem(position);
                    if (userBean.getId().equals(item.getCompanyAppUserId())) {
                        ToastUtil.showToast("不可以添加同账号下联系人");
                        return;
                    }
                    AddContactsResp contactsResp = new AddContactsResp(userBean.getToken());
                    contactsResp.setType("1");
                    contactsResp.setLinkmanAppUserId(item.getCompanyAppUserId());
                    presenter.hunterAddLinkman(HunterSearchResultItemFragment.this, contactsResp);
                }
            });
        }
    }

    /**
     * 搜索
     */
    public void search(String keyword) {
        // Blank keywords are ignored without touching the current list.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // A repeated keyword sends nothing: calling search("java") twice issues one request, while
        // searchAgain below always refetches page 1.
        if (!keyword.equals(this.keyword)) {
            this.keyword = keyword;
            isLoad = false;
            getData(true);
        }
    }

    public void searchAgain(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        isLoad = false;
        getData(true);
    }

    /**
     * 获取Api信息
     */
    private void getData(boolean isRefresh) {
        // Pull-to-refresh can reach here before any search, so an empty keyword shows a prompt
        // instead of sending a request.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入关键字");
            return;
        }

        if (isRefresh) {
            // A refresh always requests page 1; load-more has already set pageNum before calling
            // in.
            pageNum = 1;
        }

        if ("求职者".equals(type)) {
            CompanyHomeResp companyHomeResp = new CompanyHomeResp(userBean.getToken());
            companyHomeResp.setLrSearch(this.keyword);
            // Job-seeker search sends the keyword as lrSearch with the fixed rewardType "0" and
            // type "1". Both request kinds ask for ten items per page.
            companyHomeResp.setCurrent(pageNum + "");
            companyHomeResp.setRewardType("0");
            companyHomeResp.setType("1");
            companyHomeResp.setSize("10");
            presenter.companyHome(this, companyHomeResp);
        } else {
            CompanySearchResp companySearchResp = new CompanySearchResp(userBean.getToken());
            companySearchResp.setCurrent(pageNum + "");
            companySearchResp.setSize("10");
            companySearchResp.setSearch(this.keyword);
            presenter.personCompanySearch(this, companySearchResp);
        }
    }

    @Override
    public void getSearchResultSuccess(List<CompanyBean> response) {
        // Marked before the null checks so that a null reply still counts as answered.
        isLoad = true;
        if (response == null || companyAdapter == null) {
            return;
        }

        // Records the page this reply belongs to by reading pageNum now. Example: with loadedPage
        // 1, load-more sets pageNum to 2 and this reply makes loadedPage 2, so the next load-more
        // asks for page 3. If a refresh starts before the reply arrives, it resets pageNum to 1
        // and the rows are treated as page 1.
        loadedPage = pageNum;
        if (pageNum == 1) {
            // An empty first page clears the old rows and shows the empty hint; a non-empty one
            // replaces the rows and hides the hint.
            if (response.size() == 0) {
                companyAdapter.clear();
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                companyAdapter.updateData(response);
                tvEmpty.setVisibility(View.GONE);
            }

            // Re-enables load-more in case an earlier search had hit its last page.
            lyRefresh.resetNoMoreData();
        } else {
            if (response.size() == 0) {
                // An empty later page marks the end of the results and leaves the rows as they
                // are; otherwise the new rows are appended.
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                companyAdapter.update(response);
            }
        }
    }

    @Override
    public void getSuccess(List<PersonPositionBean> response) {
        // Same paging rules as the company callback above, applied to the job-seeker adapter.
        isLoad = true;
        if (response == null || recruitAdapter == null) {
            return;
        }

        loadedPage = pageNum;
        if (pageNum == 1) {
            if (response.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recruitAdapter.clear();
            } else {
                recruitAdapter.updateData(response);
                tvEmpty.setVisibility(View.GONE);
            }

            lyRefresh.resetNoMoreData();
        } else {
            if (response.size() == 0) {
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                recruitAdapter.update(response);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recruit_item;
    }

    @Override
    public void commitSuccess(String appUserId) {
        // Called with the user id of the contact just added; an empty id changes nothing.
        if (TextUtils.isEmpty(appUserId)) {
            return;
        }
        //添加成功后刷新adapter
        if (recruitAdapter != null) {
            // Only the first row with that id is updated: its isAdd flag becomes 0 and the whole
            // list redraws.
            for (int i = 0;
                 i < recruitAdapter.getItemCount();
                 i++) {
                if (appUserId.equals(recruitAdapter.getItem(i).getAppUserId())) {
                    recruitAdapter.getItem(i).setIsAdd(0);
                    recruitAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            for (int i = 0;
                 i < companyAdapter.getItemCount();
                 i++) {
                if (appUserId.equals(companyAdapter.getItem(i).getCompanyAppUserId())) {
                    companyAdapter.getItem(i).setIsAdd(0);
                    companyAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
