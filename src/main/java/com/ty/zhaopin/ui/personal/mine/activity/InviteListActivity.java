/*
 * Shows the reward detail list with the invite count and total award, paged through
 * LoginPresenter.inviteListDetail. getData resets pageNum only on refresh, and the load-more
 * listener raises it before calling getData. getDetailsSuccess fills the header from every
 * response and then replaces or appends records depending on pageNum. getFailed only rolls pageNum
 * back, so the listeners' timed finishRefresh and finishLoadMore calls close the indicators on
 * failure.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.InviteListAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.AppUsersBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInviteView;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.vo.PageResp;

public class InviteListActivity extends BaseActivity implements IInviteView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;


    private int pageNum = 1;
    private UserBean userBean;
    private InviteListAdapter listAdapter;
    private LoginPresenter presenter;


    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("奖励明细");
        userBean = UserCache.getUser();
        initRecyclerView();
        // The indicators are also closed on a timer (2000 ms for refresh, 500 ms for load-more).
        // getFailed does not close them, so these timers are what close them when a request fails.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // getData(false) leaves pageNum unchanged, so the next page number is set here.
            pageNum++;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });

        getData(true);
        // These header values are overwritten by getDetailsSuccess when a response arrives.
        tvInviteNum.setText("7");
        tvMoneyNum.setText("35.0");
    }

    private void initRecyclerView() {
        listAdapter = new InviteListAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(position -> {

        });
    }


    /**
     * Load-more relies on the caller having raised pageNum already; only a refresh changes it
     * here.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }

        presenter.inviteListDetail(this, new PageResp(userBean.getToken(), pageNum + "", "10", 0L));
    }

    @Override
    public void getSuccess(AppUsersBean<UserBean> userBeans) {

    }

    @Override
    public void getDetailsSuccess(Double accumulativeAward, String succeedPerson, PageDataBean userBeans) {

        // The header is refreshed from every response, including later pages and responses without
        // records.
        tvInviteNum.setText(succeedPerson);
        tvMoneyNum.setText(BigDecimalUtil.roundHalfUpString(accumulativeAward == null ? 0 : accumulativeAward, 2));


        // With no page or no records, the list and indicators are left untouched and the listener
        // timers close the indicators.
        if (userBeans == null || userBeans.getRecords() == null)
            return;
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);

            if (userBeans.getRecords().size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                listAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                listAdapter.updateData(userBeans.getRecords());
            }
            // Clears an earlier no-more-data state so load-more is enabled again after a refresh.
            lyRefresh.resetNoMoreData();
        } else {
            if (userBeans.getRecords().size() > 0) {
                lyRefresh.finishLoadMore(true);
                listAdapter.update(userBeans.getRecords());
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void getFailed(String msg) {
        // A failed later page is rolled back, so a failure on page 2 returns pageNum to 1 and the
        // next load-more requests page 2 again; page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
