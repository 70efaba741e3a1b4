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
import com.ty.zhaopin.adapter.HunterContactsAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.DelContactsResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.dialog.DeleteRemindDialog;

import java.util.List;

public class ContactHunterChildFragment extends BaseFragment implements IContactsView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private String type;
    private UserBean userBean;
    private HunterContactsAdapter contactsAdapter;
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private boolean isLoad;

    private MessagePresenter presenter;

    public static ContactHunterChildFragment newInstance(String type) {
        ContactHunterChildFragment fragment = new ContactHunterChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initPresenter() {
        presenter = new MessagePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }

        tvEmpty.setText("暂无联系人");
        userBean = UserCache.getUser();
        initRecyclerView();

        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isLoad) {
            getData(true);
            isLoad = true;
        }
    }

    private void initRecyclerView() {
        contactsAdapter = new HunterContactsAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);

        contactsAdapter.setOnItemClickListener(new HunterContactsAdapter.OnItemClickListener() {
            @Override
            public void chatClick(int position) {
                ContactsBean contactsBean = contactsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                if ("求职者".equals(type)) {
                    bundle.putString("chatUserName", contactsBean.getHxSingletonUsername());
                    bundle.putString("identity", "0");
                    bundle.putString("avatar", contactsBean.getHeadPortrait());
                    bundle.putString("userId", contactsBean.getSingletonAppUserId());
                    bundle.putString("nickName", contactsBean.getSingletonNickName());
                } else {
                    bundle.putString("chatUserName", contactsBean.getHxCompanyUsername());
                    bundle.putString("identity", "1");
                    bundle.putString("avatar", contactsBean.getHeadPortrait());
                    bundle.putString("userId", contactsBean.getCompanyAppUserId());
                    bundle.putString("nickName", contactsBean.getCompanyNickName());
                    bundle.putString("companyName", contactsBean.getCompanyName());
                }
                openActivity(PrivateChatActivity.class, bundle);
            }

            @Override
            public void delClick(int position) {
                DeleteRemindDialog dialog = new DeleteRemindDialog(mActivity, new DeleteRemindDialog.CallBack() {
                    @Override
                    public void confirm() {
                        presenter.delContacts(ContactHunterChildFragment.this, new DelContactsResp(userBean.getToken(), contactsAdapter.getItem(position).getId()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.setTvContent("确认删除该联系人？");
                dialog.show();
            }

            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOver", true);
                if ("求职者".equals(type)) {
                    bundle.putString("userId", contactsAdapter.getItem(position).getAppUserId());
                    openActivity(ResumeActivity.class, bundle);
                } else {
                    bundle.putString("companyUserId", contactsAdapter.getItem(position).getCompanyAppUserId());
                    openActivity(CompanyPageActivity.class, bundle);
                }
            }
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }

        PageResp pageResp = new PageResp(userBean.getToken());
        pageResp.setType("求职者".equals(type) ? "0" : "1");
        pageResp.setStatus("1");
        pageResp.setSize("30");
        pageResp.setCurrent("" + pageNum);
        presenter.hunterContacts(this, pageResp);
    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> list) {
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
                lyRefresh.resetNoMoreData();
            }
        } else {
            if (list.size() > 0) {
                contactsAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getPersonContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> list) {

    }

    @Override
    public void getSearchResult(List<ContactsBean> list) {

    }

    @Override
    public void addSuccess(String id) {

    }

    @Override
    public void delSuccess(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        ToastUtil.showToast("删除成功");

        for (int i = 0; i < contactsAdapter.getItemCount(); i++) {
            if (id.equals(contactsAdapter.getItem(i).getId())) {
                contactsAdapter.remove(i);
                break;
            }
        }

        if (contactsAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void commitSuccess(String id, String status) {

    }
}
