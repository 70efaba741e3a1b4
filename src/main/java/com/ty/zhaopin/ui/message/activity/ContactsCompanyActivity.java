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
import com.ty.zhaopin.vo.DelContactsResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

/**
 * Lists contacts fetched with status "1" and offers chat and delete for each. It also shows a
 * badge of unread contact requests that opens CompanyContactsApplyActivity.
 */
public class ContactsCompanyActivity extends BaseActivity implements IContactsView, IApplyContactsView {

    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_contacts_unread)
    TextView tvContactsUnread;
    @BindView(R.id.fl_unread_contacts)
    FrameLayout flUnreadContacts;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private LoginPresenter loginPresenter;
    private UserBean userBean;
    private MessagePresenter presenter;
    private ContactsAdapter contactsAdapter;
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    @Override
    protected int getLayoutId() {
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
        // Puts the add icon at the start of the right title-bar text. Tapping that bar opens
        // SearchContactsActivity.
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_add_n),null,null,null);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so the badge updates after returning from the request screen.
        loginPresenter.userIsPending(this,new TokenResp(userBean.getToken()));
    }

    private void initRecyclerView() {
        contactsAdapter = new ContactsAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void chatClick(int position) {
                ContactsBean bean = contactsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // Keys read by PrivateChatActivity. The chat user name comes from
                // getHxHeadhunterUsername, and identity is fixed at "2".
                bundle.putString("chatUserName", bean.getHxHeadhunterUsername());
                bundle.putString("identity", "2");
                bundle.putString("avatar", bean.getHeadPortrait());
                bundle.putString("userId", bean.getAppUserId());
                bundle
                        .putString("nickName", bean.getNickName());
                openActivity(PrivateChatActivity.class, bundle);
            }

            @Override
            public void delClick(int position) {
                // The delete request is sent only after confirmation, and cancel does nothing. The
                // row itself is removed later, in delSuccess.
                DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                    @Override
                    public void confirm() {
                        presenter.delContacts(ContactsCompanyActivity.this, new DelContactsResp(userBean.getToken(),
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

    private void getData(boolean isFirst) {
        if (isFirst) {
            pageNum = 1;
        }
        // Every fetch, including load-more, also refreshes the unread-request count.
        loginPresenter.userIsPending(this,new TokenResp(userBean.getToken()));
        PageResp resp = new PageResp(userBean.getToken());
        resp.setCurrent(pageNum + "");
        resp.setSize("30");
        // Status "1" is the value the request screen sends when a request is accepted.
        resp.setStatus("1");
        presenter.companyContacts(ContactsCompanyActivity.this, resp);
    }

    @Override
    public void getPersonContactsSuccess(List<ContactsBean> list) {

    }

    @OnClick({R.id.fl_unread_contacts, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        // Any other bound view, which is only tv_right_bar, opens the search screen.
        if (view.getId() == R.id.fl_unread_contacts) {
            openActivity(CompanyContactsApplyActivity.class);
        } else {
            openActivity(SearchContactsActivity.class);
        }
    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> list) {
        // A null list leaves the current rows and the refresh state untouched.
        if (list == null) {
            return;
        }
        loadedPage = pageNum;
        // Page 1 replaces the rows. Later pages are appended, and an empty later page marks the
        // end of the data.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                contactsAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                contactsAdapter.updateData(list);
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
    public void getHunterContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void addSuccess(String userId) {

    }

    @Override
    public void commitSuccess(String id, String status) {

    }

    @Override
    public void delSuccess(String id) {
        // An empty id is ignored. Otherwise only the first row with that id is removed, and
        // nothing changes if no row matches.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        for (int i = 0; i < contactsAdapter.getItemCount(); i++) {
            if (id.equals(contactsAdapter.getItem(i).getId())) {
                contactsAdapter.remove(i);
                break;
            }
        }
        // The empty text reappears once the last contact has been deleted.
        if (contactsAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSearchResult(List<ContactsBean> list) {

    }

    @Override
    public void getUnreadContacts(int count) {
        // Counts above 99 show "99+". Zero or a negative count clears the text and hides the
        // badge.
        if (count > 0) {
            flUnreadContacts.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvContactsUnread.setText("99+");
            } else {
                tvContactsUnread.setText(count + "");
            }
        } else {
            tvContactsUnread.setText("");
            flUnreadContacts.setVisibility(View.GONE);
        }
    }
}
