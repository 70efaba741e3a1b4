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
import com.ty.zhaopin.adapter.HunterContactsApplyAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.ContactsApplyResp;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

public class ContactHunterChildApplyFragment extends BaseFragment implements IContactsView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private String type;
    private UserBean userBean;
    private HunterContactsApplyAdapter contactsAdapter;
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private boolean isLoad;

    private MessagePresenter presenter;

    public static ContactHunterChildApplyFragment newInstance(String type) {
        ContactHunterChildApplyFragment fragment = new ContactHunterChildApplyFragment();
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

        tvEmpty.setText("暂无联系人申请");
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
        contactsAdapter = new HunterContactsApplyAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);

        contactsAdapter.setOnItemClickListener(new HunterContactsApplyAdapter.OnItemClickListener() {
            @Override
            public void refuse(int position) {
                ContactsApplyResp contactsApplyResp = new ContactsApplyResp(userBean.getToken());
                contactsApplyResp.setId(contactsAdapter.getItem(position).getId());
                contactsApplyResp.setStatus("2");
                presenter.isLinkman(ContactHunterChildApplyFragment.this, contactsApplyResp);
            }

            @Override
            public void confirm(int position) {
                ContactsApplyResp contactsApplyResp = new ContactsApplyResp(userBean.getToken());
                contactsApplyResp.setId(contactsAdapter.getItem(position).getId());
                contactsApplyResp.setStatus("1");
                presenter.isLinkman(ContactHunterChildApplyFragment.this, contactsApplyResp);
            }

            @Override
            public void itemClick(int position) {
                ContactsBean contactsBean = contactsAdapter.getItem(position);
                if (!TextUtils.isEmpty(contactsBean.getCompanyAppUserId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyUserId", contactsBean.getCompanyAppUserId());
                    openActivity(CompanyPageActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", contactsBean.getSingletonAppUserId());
                    openActivity(ResumeActivity.class, bundle);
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
        pageResp.setStatus("0");//申请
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
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if ("1".equals(status)) {
            ToastUtil.showToast("已同意");
        } else {
            ToastUtil.showToast("已拒绝");
        }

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
}
