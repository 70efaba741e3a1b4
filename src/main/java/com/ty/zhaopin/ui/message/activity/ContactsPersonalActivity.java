/*
 * Lists the job seeker's contacts page by page through MessagePresenter and shows a badge with the
 * pending-request count from LoginPresenter. initView reads the cached user, wires the adapter and
 * the refresh layout, then loads page 1; onResume asks for the pending count each time the screen
 * shows. Answers come back through the IContactsView and IApplyContactsView callbacks:
 * getPersonContactsSuccess fills or extends the list, delSuccess drops the deleted row, and
 * getUnreadContacts sets the badge. pageNum is the page being asked for and loadedPage the last
 * one answered, so a load-more that gets no reply is asked for again instead of skipped.
 */
package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ContactsAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IApplyContactsView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.DelContactsResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

/**
 * The job seeker's contacts (the hunters they are linked with), fetched with status "1", with chat
 * and delete for each. A badge of pending contact requests opens PersonContactsApplyActivity, and
 * the right title-bar button opens the search for a hunter to add.
 */
public class ContactsPersonalActivity extends BaseActivity implements IContactsView, IApplyContactsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.fl_unread_contacts)
    FrameLayout flUnreadContacts;
    @BindView(R.id.tv_contacts_unread)
    TextView tvContactsUnread;

    private MessagePresenter presenter;
    private LoginPresenter loginPresenter;
    private UserBean userBean;
    private ContactsAdapter contactsAdapter;
    /**
     * Page sent with the next request; a refresh resets it to 1 and load-more sets it to
     * loadedPage + 1.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    @Override
    protected int getLayoutId() {
        // Same views and ids as the company contact list.
        return R.layout.activity_company_contacts;
    }

    @Override
    protected void initPresenter() {
        presenter = new MessagePresenter();
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("联系人");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_add_n), null, null, null);
        tvEmpty.setText("暂无联系人");
        // Its token goes into every request this screen sends: the list, the pending count and
        // deletions.
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            // The spinner closes after a 2000 ms delay at the latest; a page-1 answer closes it
            // sooner through finishRefresh(true).
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Example: pages 1 and 2 have arrived, so loadedPage is 2 and this asks for page 3; if
            // page 3 never answers, the next pull asks for page 3 again.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        getData(true);
    }

    /**
     * The pending count is asked for on every resume, so the badge follows requests handled on
     * the request screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The count comes back through getUnreadContacts.
        loginPresenter.userIsPending(this, new TokenResp(userBean.getToken()));
    }

    private void initRecyclerView() {
        contactsAdapter = new ContactsAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void chatClick(int position) {
                // A job seeker's contacts are hunters, so the chat goes to the hunter account
                // with identity "2".
                ContactsBean bean = contactsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("chatUserName", bean.getHxHeadhunterUsername());
                bundle.putString("identity", "2");
                bundle.putString("avatar", bean.getHeadPortrait());
                bundle.putString("userId", bean.getAppUserId());
                bundle.putString("nickName", bean.getNickName());
                openActivity(PrivateChatActivity.class, bundle);
            }

            @Override
            public void delClick(int position) {
                // The row is removed only in delSuccess, once the server has answered.
                DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                    @Override
                    public void confirm() {
                        presenter.delContacts(ContactsPersonalActivity.this, new DelContactsResp(userBean.getToken(),
                                contactsAdapter.getItem(position).getId()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.setTvContent("确认删除该联系人？");
                dialog.show();
            }
        });
    }

    /**
     * With isRefresh the list restarts at page 1; otherwise the page already advanced by
     * load-more is asked for. 30 rows per page.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        PageResp resp = new PageResp(userBean.getToken());
        resp.setCurrent(pageNum + "");
        resp.setSize("30");
        resp.setStatus("1");
        // The answer arrives in getPersonContactsSuccess, which reads pageNum to choose between
        // replacing the rows and appending to them.
        presenter.personalContacts(this, resp);
    }

    @OnClick({R.id.fl_unread_contacts, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        // Any click that is not on the badge frame is taken as the right bar button, the only
        // other id bound to this method.
        if (view.getId() == R.id.fl_unread_contacts) {
            openActivity(PersonContactsApplyActivity.class);
        } else {
            openActivity(SearchContactsActivity.class);
        }
    }

    @Override
    public void getPersonContactsSuccess(List<ContactsBean> list) {
        // A null list changes nothing, not even loadedPage, so the next load-more asks for the
        // same page again.
        if (list == null) {
            return;
        }
        loadedPage = pageNum;
        // Page 1 replaces the rows; later pages are appended, and an empty later page ends paging.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                contactsAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                contactsAdapter.updateData(list);
                // Only a full first page of 30 may have more rows behind it, so load-more is
                // offered only then; a first page of 12 rows turns it off.
                lyRefresh.setEnableLoadMore(list.size() == 30);
            }
        } else {
            if (list.size() > 0) {
                lyRefresh.finishLoadMore(true);
                contactsAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void addSuccess(String userId) {

    }

    @Override
    public void delSuccess(String id) {
        // An empty id can't match any row, so nothing is toasted or removed.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ToastUtil.showToast("删除成功");
        // Rows are matched by id, not by the tapped position, and only the first match is removed.
        for (int i = 0; i < contactsAdapter.getItemCount(); i++) {
            if (id.equals(contactsAdapter.getItem(i).getId())) {
                contactsAdapter.remove(i);
                break;
            }
        }
        // The empty text comes back when the last row goes; load-more is left as it was.
        if (contactsAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSearchResult(List<ContactsBean> list) {

    }

    @Override
    public void commitSuccess(String id, String status) {

    }

    @Override
    public void getUnreadContacts(int count) {
        // Counts above 99 show "99+"; zero hides the badge.
        if (count > 0) {
            flUnreadContacts.setVisibility(View.VISIBLE);
            tvContactsUnread.setText(count > 99 ? "99+" : count + "");
        } else {
            tvContactsUnread.setText("");
            flUnreadContacts.setVisibility(View.GONE);
        }
    }
}
