/*
 * Shows a paged contact list for one of two modes, picked by the "type" intent extra: "求职者" for
 * the talent pool, anything else for the company pool. initView wires the pull-to-refresh and
 * load-more gestures to getData, which builds a page request for MessagePresenter. Results come
 * back through getHunterContactsSuccess and delSuccess, which update the adapter and the
 * empty-state text. pageNum and loadedPage are shared between the gestures and the success
 * callback. Every resume asks LoginPresenter about pending entries, and getUnreadContacts turns a
 * count into the badge on the unread frame.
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
import com.ty.zhaopin.adapter.HunterContactsAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IHunterApplyContactsView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AboutResp;
import com.ty.zhaopin.vo.DelContactsResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

public class HunterContactsActivity extends BaseActivity implements IContactsView, IHunterApplyContactsView {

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
    private HunterContactsAdapter contactsAdapter;
    /**
     * Pages start at 1. A refresh resets to 1 and each load-more requests the page after
     * loadedPage.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private boolean isLoad;
    private String type;//人才库 还是 公司库

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hunter_contacts;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new MessagePresenter();
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userBean = UserCache.getUser();
        type = getIntent().getStringExtra("type");
        // With an empty type the screen stays bare: no title, no listeners and no first load.
        // onResume still runs and sends "2", because null does not equal "求职者".
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if ("求职者".equals(type)) {
            tvTitle.setText("人才库");
        } else {
            tvTitle.setText("企业库");
        }

        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_add_n), null, null, null);
        tvEmpty.setText("暂无联系人");
        userBean = UserCache.getUser();
        initRecyclerView();

        // finishRefresh(2000) closes the spinner after a delay whether or not data arrives. A
        // successful first page also calls finishRefresh(true).
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page is set past the last loaded page before the request, so getData(false)
            // fetches the next page.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });

        // First load, always page 1.
        getData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mode is sent as "1" for the talent pool and "2" for the company pool.
        if ("求职者".equals(type)){
            loginPresenter.userIsPending(this, new AboutResp(userBean.getToken(), "1"));
        }else {
            loginPresenter.userIsPending(this, new AboutResp(userBean.getToken(), "2"));
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        contactsAdapter = new HunterContactsAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);
        // Each callback reads the row's ContactsBean by adapter position and builds a different
        // bundle for each mode.
        contactsAdapter.setOnItemClickListener(new HunterContactsAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                // isOver is sent on both paths. Talent mode opens the résumé by appUserId and
                // company mode opens the company page by companyAppUserId.
                bundle.putBoolean("isOver", true);
                if ("求职者".equals(type)){
                    bundle.putString("userId", contactsAdapter.getItem(position).getAppUserId());
                    openActivity(ResumeActivity.class, bundle);
                }else {
                    bundle.putString("companyUserId", contactsAdapter.getItem(position).getCompanyAppUserId());
                    openActivity(CompanyPageActivity.class, bundle);
                }
            }

            @Override
            public void chatClick(int position) {
                ContactsBean item = contactsAdapter.getItem(position);

                Bundle bundle = new Bundle();
                // identity is "0" for a job seeker and "1" for a company. Only the company branch
                // adds companyName.
                if ("求职者".equals(type)){
                    bundle.putString("chatUserName", item.getHxSingletonUsername());
                    bundle.putString("identity", "0");
                    bundle.putString("avatar", item.getHeadPortrait());
                    bundle.putString("userId", item.getSingletonAppUserId());
                    bundle.putString("nickName", item.getSingletonNickName());
                }else {
                    bundle.putString("chatUserName", item.getHxCompanyUsername());
                    bundle.putString("identity", "1");
                    bundle.putString("avatar", item.getHeadPortrait());
                    bundle.putString("userId", item.getCompanyAppUserId());
                    bundle.putString("nickName", item.getCompanyNickName());
                    bundle.putString("companyName", item.getCompanyName());
                }
                openActivity(PrivateChatActivity.class, bundle);
            }

            @Override
            public void delClick(int position) {
                // Nothing is removed here. The row is looked up by position only when the user
                // confirms, and delSuccess later removes the row whose id matches.
                DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                    @Override
                    public void confirm() {
                        presenter.delContacts(HunterContactsActivity.this, new DelContactsResp(userBean.getToken(), contactsAdapter.getItem(position).getId()));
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
     * 获取联系人
     *
     * @param isRefresh 是否从第一页重新加载
     */
    private void getData(boolean isRefresh) {
        // A refresh always restarts at page 1. Otherwise pageNum keeps whatever the load-more
        // listener set.
        if (isRefresh) {
            pageNum = 1;
        }
        PageResp pageResp = new PageResp(userBean.getToken());
        // The request type is "0" for the talent pool and "1" otherwise. The size is fixed at 30,
        // and current is pageNum as text, so the page after page 1 sends "2".
        pageResp.setType("求职者".equals(type) ? "0" : "1");
        pageResp.setStatus("1");
        pageResp.setSize("30");
        pageResp.setCurrent(pageNum + "");

        presenter.hunterContacts(this, pageResp);
    }

    @OnClick({R.id.fl_unread_contacts, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        // Only the unread frame and the right title-bar text are bound to this method. The frame
        // opens the pending-application list and the other view opens search, and both screens
        // receive the same type.
        if (view.getId() == R.id.fl_unread_contacts) {
            openActivity(ContactsHunterApplyActivity.class, bundle);
        } else {
            openActivity(HunterSearchResultActivity.class, bundle);
        }
    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getPersonContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> list) {
        // A null list leaves loadedPage unchanged, so the next load-more asks for the same page
        // again.
        if (list == null) {
            return;
        }
        // The page is recorded before the items are checked, so an empty later page still counts
        // as loaded.
        loadedPage = pageNum;
        // Page 1 replaces the list or clears it. resetNoMoreData lets load-more work again after
        // an earlier end-of-data state.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                contactsAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                contactsAdapter.updateData(list);
                lyRefresh.resetNoMoreData();
            }
        } else {
            // A later page appends its rows. If page 3 comes back with 0 rows, the layout is
            // marked as having no more data.
            if (list.size() > 0) {
                contactsAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getSearchResult(List<ContactsBean> list) {

    }

    @Override
    public void delSuccess(String id) {
        // An empty id is ignored, with no toast and no change to the list.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ToastUtil.showToast("删除成功");
        // Linear scan by id. The break means at most one row is removed, even if ids repeat.
        for (int i = 0; i < contactsAdapter.getItemCount(); i++) {
            if (id.equals(contactsAdapter.getItem(i).getId())) {
                contactsAdapter.remove(i);
                break;
            }
        }
        // Removing the last row brings back the empty text, matching what an empty first page
        // shows.
        if (contactsAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commitSuccess(String id, String status) {

    }

    @Override
    public void addSuccess(String msg) {

    }

    @Override
    public void getUnreadContacts(int num, String type) {
        // A count of 150 shows "99+", 5 shows "5", and 0 or a negative count clears the text and
        // hides the frame. The type argument is not read here.
        if (num > 0) {
            flUnreadContacts.setVisibility(View.VISIBLE);
            if (num > 99) {
                tvContactsUnread.setText("99+");
            } else {
                tvContactsUnread.setText(num + "");
            }
        } else {
            tvContactsUnread.setText("");
            flUnreadContacts.setVisibility(View.GONE);
        }
    }
}
