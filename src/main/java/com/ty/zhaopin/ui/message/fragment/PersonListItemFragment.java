/*
 * Shows the contacts for one position type in a pull-to-refresh list, and lets the user open a
 * contact's resume or return a chosen contact to the host activity. newInstance stores the
 * position type in the arguments, and init reads it back. The first onResume and each
 * pull-to-refresh or load-more set pageNum and call getData. getData sends a paged request through
 * MessagePresenter. The reply arrives in getHunterContactsSuccess, which records loadedPage, fills
 * or extends the adapter, and sets the empty text and load-more state.
 */
package com.ty.zhaopin.ui.message.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.HunterContactsRecommendAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.PositionTypeBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.vo.PageResp;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class PersonListItemFragment extends BaseFragment implements IContactsView {
    private UserBean userBean;
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Page the next request asks for. Refresh resets it to 1, and load-more sets it to loadedPage
     * + 1.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private MessagePresenter presenter;

    private HunterContactsRecommendAdapter contactsAdapter;
    private PositionTypeBean positionTypeBean;
    /**
     * Guards the first load so later resumes don't request page 1 again while it stays true.
     */
    public boolean isLoad = false;

    /**
     * The argument key must match the one init reads. Without a position type, getData sends no
     * request.
     */
    public static PersonListItemFragment newInstance(PositionTypeBean positionTypeBean) {
        PersonListItemFragment fragment = new PersonListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("positionTypeBean", positionTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new MessagePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            positionTypeBean = getArguments().getParcelable("positionTypeBean");
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        // finishRefresh(2000) and finishLoadMore(500) close the indicators after those delays in
        // milliseconds, whether or not a reply has come.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Counting from the last page that arrived means a lost reply is asked for again. With
            // loadedPage 1, this asks for page 2; if no success comes back, loadedPage stays 1,
            // and the next load-more asks for page 2 again.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    /**
     * 获取数据
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        // With no position type, nothing is sent and the list stays as it is.
        if (positionTypeBean != null) {
            PageResp pageResp = new PageResp(userBean.getToken());
            pageResp.setType("0");
            pageResp.setStatus("1");
            pageResp.setLookOccupationId(positionTypeBean.getLookOccupationId());
            // The request asks for the page held in pageNum, 500 entries per page.
            pageResp.setCurrent(String.valueOf(pageNum));
            pageResp.setSize("500");
            presenter.hunterContacts(this, pageResp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            isLoad = true;
            getData(true);
        }
    }

    public PersonListItemFragment() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_resume_item;
    }

    private void initRecyclerView() {
        contactsAdapter = new HunterContactsRecommendAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(new HunterContactsRecommendAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                // A tap on an item opens ResumeActivity for that contact's app user id, with
                // isOver set to true.
                bundle.putString("userId", contactsAdapter.getItem(position).getAppUserId());
                bundle.putBoolean("isOver", true);
                openActivity(ResumeActivity.class, bundle);
            }

            @Override
            public void recommendClick(int position) {
                // The recommend action returns the contact's singletonId with RESULT_OK and closes
                // the host activity.
                mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("singletonId", contactsAdapter.getItem(position).getSingletonId()));
                mActivity.finish();
            }
        });
    }

    /**
     * Only getHunterContactsSuccess acts in this fragment. The other IContactsView callbacks are
     * left empty.
     */
    @Override
    public void getPersonContactsSuccess(List<ContactsBean> personList) {

    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> companyContacts) {

    }


    @Override
    public void getHunterContactsSuccess(List<ContactsBean> hunterContacts) {
        // A null list is ignored and leaves loadedPage and the list untouched.
        if (hunterContacts == null) {
            return;
        }
        // The page counts as loaded even if it comes back empty.
        loadedPage = pageNum;
        // A page-1 reply goes through updateData or clear. Later pages go through update.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (hunterContacts.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                contactsAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                contactsAdapter.updateData(hunterContacts);
                // Load-more stays on only when page 1 has exactly 10 entries; 7 or 12 turn it off.
                lyRefresh.setEnableLoadMore(hunterContacts.size() == 10);
            }
        } else {
            if (hunterContacts.size() > 0) {
                lyRefresh.finishLoadMore(true);
                contactsAdapter.update(hunterContacts);
            } else {
                // An empty later page ends paging with a no-more-data footer.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void addSuccess(String singletonId) {

    }

    @Override
    public void delSuccess(String singletonId) {

    }

    @Override
    public void getSearchResult(List<ContactsBean> contacts) {

    }

    @Override
    public void commitSuccess(String id, String status) {

    }
}
