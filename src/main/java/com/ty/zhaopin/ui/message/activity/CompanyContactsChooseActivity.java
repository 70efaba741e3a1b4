/*
 * Lets the user pick a company from a paged contact list and returns it together with one of its
 * positions to the caller. Contacts come in pages from MessagePresenter.hunterContacts into
 * getHunterContactsSuccess, which replaces the list on page 1 and appends on later pages. Tapping
 * a row opens a single PositionChooseDialog and asks CompanyMinePresenter.companyPosition for that
 * contact's positions, which getPositionListSuccess hands to the dialog. Choosing a position sets
 * RESULT_OK with the company and position ids and closes the activity, so a caller has to start it
 * for a result to read them.
 */
package com.ty.zhaopin.ui.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.HunterContactsAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.ui.personal.recruit.interfaces.ICompanyPositionView;
import com.ty.zhaopin.vo.CompanyPositionResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.dialog.PositionChooseDialog;

import java.util.List;

public class CompanyContactsChooseActivity extends BaseActivity implements IContactsView, ICompanyPositionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private UserBean userBean;
    private MessagePresenter presenter;
    /**
     * Serves only the position lookup; the contact list goes through presenter.
     */
    private CompanyMinePresenter minePresenter;
    private HunterContactsAdapter contactsAdapter;
    private PositionChooseDialog positionChooseDialog;
    // Item whose positions are currently shown in the reused dialog
    private int chosenPosition;
    /**
     * Page sent with the next contact request; a refresh resets it to 1, and the callback compares
     * it with 1 to choose between replace and append.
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
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择企业");
        userBean = UserCache.getUser();
        initRecyclerView();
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
        contactsAdapter = new HunterContactsAdapter(mActivity);
        contactsAdapter.setHideButton(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(new HunterContactsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Kept in a field because the dialog's callback is created on the first tap but
                // runs later, and it must read the row tapped most recently.
                chosenPosition = position;
                if (positionChooseDialog == null) {
                    positionChooseDialog = new PositionChooseDialog(mActivity, new PositionChooseDialog.CallBack() {
                        @Override
                        public void setChoose(CompanyPositionBean bean) {
                            // Both extras come from the tapped contact and the chosen position
                            // bean; finish then returns them to the caller.
                            setResult(RESULT_OK, new Intent().putExtra("companyId", contactsAdapter.getItem(chosenPosition).getCompanyId())
                                    .putExtra("companyOccId",bean.getCompanyOccupationId()));
                            finish();
                        }
                    });
                }
                // The dialog opens before the positions arrive and is filled by
                // getPositionListSuccess when the response comes back.
                positionChooseDialog.show();
                CompanyPositionResp resp = new CompanyPositionResp(userBean.getToken());
                resp.setAppUserId(contactsAdapter.getItem(position).getAppUserId());
                resp.setCurrent("1");
                // Asks for a single page of up to 1000 positions, with no paging for this list.
                resp.setSize("1000");
                minePresenter.companyPosition(CompanyContactsChooseActivity.this, resp);
            }

            @Override
            public void chatClick(int position) {

            }

            @Override
            public void delClick(int position) {

            }
        });
    }

    /**
     * Asks for the current page of up to 500 contacts, filtered by type "1" and status "1".
     */
    private void getData(boolean is) {
        if (is) {
            pageNum = 1;
        }
        PageResp resp = new PageResp(userBean.getToken());
        resp.setType("1");
        resp.setStatus("1");
        resp.setCurrent(String.valueOf(pageNum));
        resp.setSize("500");
        presenter.hunterContacts(CompanyContactsChooseActivity.this, resp);
    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getPersonContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> list) {
        // A null list leaves loadedPage as it was, so the next load-more asks for that same page
        // again rather than skipping it.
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
                // Load-more stays on only when page 1 held exactly 10 contacts; any other count
                // turns it off.
                lyRefresh.setEnableLoadMore(list.size() == 10);
            }
        } else {
            if (list.size() > 0) {
                lyRefresh.finishLoadMore(true);
                contactsAdapter.update(list);
            } else {
                // An empty later page ends paging and keeps the rows already shown.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getSearchResult(List<ContactsBean> list) {

    }

    @Override
    public void addSuccess(String userId) {

    }

    @Override
    public void commitSuccess(String id, String status) {

    }

    @Override
    public void delSuccess(String userId) {

    }

    @Override
    public void getPositionListSuccess(List<CompanyPositionBean> list) {
        // Positions that arrive before any row was tapped have no dialog to go to and are dropped.
        if (positionChooseDialog != null) {
            positionChooseDialog.setData(list);
        }
    }

    @Override
    public void getPositionRecommendSuccess(List<CompanyPositionBean> recommendList) {

    }
}
