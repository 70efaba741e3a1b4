/*
 * Shows the user's blocked companies page by page and lets them add a company picked on a search
 * screen or remove one by tapping its row. getData builds a PageResp from the cached user's token,
 * the page number and a page size of 20, and passes it to PersonalMinePresenter. The reply arrives
 * in getSuccess, which replaces the list for page 1 and appends for later pages. Adding runs
 * tv_add click, search screen, onActivityResult, addShieldCompany, then addShieldCompanySuccess.
 * Removing runs row click, delShieldCompany, then delShieldCompanySuccess. The adapter holds both
 * the rows and the server's total count.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ShieldAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ShieldCompanyBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.CompanySearchActivity;
import com.ty.zhaopin.ui.personal.mine.interfaces.IShieldCompanyListView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.vo.AddShieldCompanyResp;
import com.ty.zhaopin.vo.IdResp;
import com.ty.zhaopin.vo.PageResp;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 公司屏蔽设置
 */
public class CompanyShieldActivity extends BaseActivity implements IShieldCompanyListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private PersonalMinePresenter minePresenter;

    /**
     * Read from UserCache in initView before the list and the first request are set up; every
     * request takes its token from here.
     */
    private UserBean userBean;
    /**
     * One-based page number. A refresh resets it to 1 and load-more sets it past loadedPage before
     * the request. getSuccess treats page 1 as "replace the list" and any other page as "append".
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private ShieldAdapter shieldAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_shield;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("屏蔽公司");
        tvEmpty.setText("暂时没有屏蔽的公司~");
        tvEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                getResources().getDrawable(R.drawable.pic_nodata), null, null);

        userBean = UserCache.getUser();

        initRecyclerView();

        // A pull-down always restarts at page 1. finishRefresh(2000) closes the header after two
        // seconds even if no reply comes; getSuccess closes it sooner on a page-1 reply.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Set past the last loaded page before getData so that the request asks for the next
            // page, e.g. 1 → 2 after the first scroll to the bottom.
            pageNum = loadedPage + 1;
            getData(false);
            // Closes the footer after half a second in case no reply closes it.
            refreshLayout.finishLoadMore(500);
        });

        getData(true);
    }

    private void initRecyclerView() {
        shieldAdapter = new ShieldAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(shieldAdapter);
        // Deletion is by record id, not company id, and the row stays on screen until
        // delShieldCompanySuccess gets that id back.
        shieldAdapter.setOnItemClickListener(position -> {
            IdResp resp = new IdResp(userBean.getToken());
            resp.setId(shieldAdapter.getItem(position).getId());
            minePresenter.delShieldCompany(CompanyShieldActivity.this, resp);
        });
    }

    /**
     * With isRefresh false the request uses the pageNum the load-more listener already set.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) pageNum = 1;

        PageResp resp = new PageResp(userBean.getToken());
        resp.setCurrent(pageNum + "");
        resp.setSize("20");

        minePresenter.shieldCompanyList(this, resp);
    }

    @Override
    public void getSuccess(int totalNum, List<ShieldCompanyBean> records) {
        // A null list changes nothing, not even loadedPage, so the next load-more asks for the
        // same page again.
        if (records == null) return;
        loadedPage = pageNum;

        // Every reply overwrites the total, replacing any local +1 or −1 made by the add and
        // remove callbacks.
        shieldAdapter.setTotalNum(totalNum);

        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (records.size() == 0) {  //列表为空
                tvEmpty.setVisibility(View.VISIBLE);
                shieldAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                shieldAdapter.updateData(records);
            }
            // Clears a no-more-data state left by an earlier empty page, so load-more works again
            // after a refresh.
            lyRefresh.resetNoMoreData();
        } else {    //加载更多
            if (records.size() > 0) {
                lyRefresh.finishLoadMore(true);
                shieldAdapter.update(records);
            } else {
                // An empty later page stops paging until the next page-1 reply. loadedPage has
                // still moved to that page, e.g. to 3 when page 3 came back empty.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void addShieldCompanySuccess(AddShieldCompanyResp resp) {
        // The row gets only company id and name; its record id stays unset until the reload
        // replaces the row.
        ShieldCompanyBean itemBean = new ShieldCompanyBean();
        itemBean.setCompanyId(resp.getCompanyId());
        itemBean.setCompanyName(resp.getCompanyName());

        shieldAdapter.setTotalNum(shieldAdapter.getTotalNum() + 1);
        shieldAdapter.add(itemBean);

        if (shieldAdapter.getItemCount() == 0)
            tvEmpty.setVisibility(View.VISIBLE);
        else tvEmpty.setVisibility(View.GONE);

        // The response has no record id, so the list is reloaded to give the new row its id.
        getData(true);
    }

    @Override
    public void delShieldCompanySuccess(String id) {
        // An empty id leaves the list and total unchanged.
        if (TextUtils.isEmpty(id)) return;

        // Searches the loaded rows by record id. Only the first match is removed and the total
        // lowered by one; an id not on screen changes nothing.
        for (int i = 0; i < shieldAdapter.getItemCount(); i++) {
            if (id.equals(shieldAdapter.getItem(i).getId())) {
                shieldAdapter.setTotalNum(shieldAdapter.getTotalNum() - 1);
                shieldAdapter.remove(i);
                break;
            }
        }

        // The empty text is only shown here, never hidden, since a removal cannot add rows.
        if (shieldAdapter.getItemCount() == 0)
            tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The "type" extra "shield" and request code 201 pair with the check in onActivityResult.
     */
    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "shield");
        openActivityForResult(CompanySearchActivity.class, 201, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled searches and other requests fall through
        // untouched.
        if (resultCode == -1 && requestCode == 201) {
            String companyId = data.getStringExtra("companyId");
            String companyName = data.getStringExtra("companyName");

            // A result without a company id sends no request.
            if (TextUtils.isEmpty(companyId)) return;

            // The name goes with the request so that addShieldCompanySuccess can build the row
            // from the response before the list is reloaded.
            AddShieldCompanyResp resp = new AddShieldCompanyResp(userBean.getToken());
            resp.setCompanyId(companyId);
            resp.setCompanyName(companyName);
            minePresenter.addShieldCompany(CompanyShieldActivity.this, resp);
        }
    }
}
