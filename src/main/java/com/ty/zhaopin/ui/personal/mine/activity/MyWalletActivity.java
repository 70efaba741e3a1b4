/*
 * Shows the wallet balance and a paged list of records, with a button that opens cash withdrawal.
 * initView only wires the list; onResume calls getData(true), so the balance and first page reload
 * every time the screen comes to the front, including on return from withdrawal. A refresh asks
 * LoginPresenter for user info, which getUserInfoSuccess answers and also writes the balance into
 * the cached user. It also asks for the first wallet page, which getSuccess answers; load-more
 * asks only for the next page. pageNum and loadedPage advance and record pages as in the other
 * list screens.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.RecordAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.bean.WalletOrderBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IUserView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IWalletView;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

import java.util.List;

public class MyWalletActivity extends BaseActivity implements IUserView, IWalletView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    FakeBoldTextView tvAmount;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private RecordAdapter recordAdapter;
    private LoginPresenter presenter;
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的钱包");
        tvEmpty.setText("暂无记录");
        userBean = UserCache.getUser();

        initRecyclerView();

        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the page after the last one that answered, for example page 2
            // after page 1.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    private void initRecyclerView() {
        recordAdapter = new RecordAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(position -> {

        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            // User info, and so the balance, is fetched only on refresh; load-more skips it.
            presenter.userInfo(this, new TokenResp(userBean.getToken()));
        }
        // Wallet pages hold 20 records, and pageNum is sent as a string.
        presenter.myWallet(this, new PageResp(userBean.getToken(), "" + pageNum, "20", 0L));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.btn_withdrawal)
    public void onViewClicked() {
        openActivity(CashWithdrawalActivity.class);
    }

    @Override
    public void getUserInfoSuccess(UserBean bean) {
        // An empty or null balance shows "¥0"; otherwise the raw string is shown, so "12.50"
        // becomes "¥12.50".
        tvAmount.setText("¥" + (TextUtils.isEmpty(bean.getBalance()) ? 0 : bean.getBalance()));
        // The balance is copied onto the cached user and saved, so later reads from UserCache see
        // it.
        userBean.setBalance(bean.getBalance());
        UserCache.putUser(userBean);
    }

    @Override
    public void getSuccess(List<WalletOrderBean> orders) {
        if (orders == null) {
            return;
        }
        loadedPage = pageNum;

        if (pageNum == 1) {
            // On page one, the refresh finishes and no-more-data is reset before filling, so even
            // an empty first page re-enables load-more.
            lyRefresh.finishRefresh(true);
            lyRefresh.resetNoMoreData();
            if (orders.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recordAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                recordAdapter.updateData(orders);
            }

        } else {
            // On a later page, rows are appended, and an empty page marks the end of the list.
            if (orders.size() > 0) {
                lyRefresh.finishLoadMore(true);
                recordAdapter.update(orders);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, resetting to page one and reloading the balance.
        getData(true);
    }
}
