/*
 * Shows one service posting, with its header details and a paged list of bidders, for either a
 * company service or a person service. initView needs "sn" and at least one of companyServeId and
 * personServeId from the intent; otherwise it shows a toast and stops before any setup.
 * getData(true) asks HunterServicePresenter for the detail and CompanyMinePresenter for the first
 * joiner page. The detail comes back through getPersonDetailSuccess or getCompanyDetailSuccess,
 * which store detailBean, and the joiners come back through getJoinerSuccess. Tapping a bidder
 * opens BidderDetailActivity for a result, and an OK result reloads everything from page one.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.BidderAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ServeJoinerBean;
import com.ty.zhaopin.bean.ServiceDetailBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.IServiceJoinerView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.hunter.service.interfaces.IServiceDetailView;
import com.ty.zhaopin.ui.hunter.service.presenter.HunterServicePresenter;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AcceptRewardResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

import java.util.List;

public class MineServiceDetailActivity extends BaseActivity implements IServiceDetailView, IServiceJoinerView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_service_title)
    FakeBoldTextView tvServiceTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_reward_amount)
    FakeBoldTextView tvRewardAmount;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * sn keys the joiner list. A non-empty personServeId selects the person variant for both
     * requests; otherwise companyServeId is used.
     */
    private String sn;
    private String companyServeId;
    private String personServeId;
    private CompanyMinePresenter minePresenter;
    private HunterServicePresenter servicePresenter;
    private BidderAdapter bidderAdapter;
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    private UserBean userBean;

    /**
     * Holds the latest detail response. It is null until the detail request returns, and item taps
     * are ignored until then, because status and residueRewardPerson come from it.
     */
    private ServiceDetailBean detailBean;

    @Override
    protected void initPresenter() {
        servicePresenter = new HunterServicePresenter();
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("服务详情");

        sn = getIntent().getStringExtra("sn");
        companyServeId = getIntent().getStringExtra("companyServeId");
        personServeId = getIntent().getStringExtra("personServeId");
        // With sn set but both ids empty, the screen shows the toast and returns, so the adapter,
        // listeners and first load are never set up.
        if (TextUtils.isEmpty(sn) || (TextUtils.isEmpty(companyServeId) && TextUtils.isEmpty(personServeId))) {
            ToastUtil.showToast("传参异常");
            return;
        }
        // This text fills the empty placeholder when the joiner list has no rows.
        tvEmpty.setText("暂无竞标者");
        userBean = UserCache.getUser();

        initRecyclerView();

        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the page after the last one that answered, for example page 3
            // when loadedPage is 2.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });

        getData(true);
    }

    private void initRecyclerView() {
        bidderAdapter = new BidderAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(bidderAdapter);
        bidderAdapter.setOnItemClickListener(position -> {
            if (detailBean == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // The bidder goes as a Parcelable, along with status and the remaining reward count
            // from detailBean. Both ids are forwarded, and one of them may be null.
            bundle.putParcelable("joinerBean", bidderAdapter.getItem(position));
            bundle.putInt("status", detailBean.getStatus());
            bundle.putInt("residueRewardPerson", detailBean.getResidueRewardPerson());
            bundle.putString("companyServeId", companyServeId);
            bundle.putString("personServeId", personServeId);
            // The request code 101 is matched in onActivityResult to trigger a reload.
            openActivityForResult(BidderDetailActivity.class, 101, bundle);
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            // personServeId takes precedence, so if both ids are present the person detail is
            // requested.
            if (!TextUtils.isEmpty(personServeId)) {
                AcceptRewardResp resp = new AcceptRewardResp(userBean.getToken());
                resp.setSingletonOccupationId(personServeId);
                servicePresenter.hunterHomePersonServiceDetail(this, resp);
            } else {
                PositionDetailResp resp = new PositionDetailResp(userBean.getToken());
                resp.setCompanyOccupationId(companyServeId);
                servicePresenter.hunterHomeCompanyServiceDetail(this, resp);
            }
        }

        // A joiner page of 20 for this sn is requested on every call, load-more included; the
        // detail request above runs only on refresh.
        PageResp resp = new PageResp(userBean.getToken());
        resp.setCurrent("" + pageNum);
        resp.setSize("20");
        resp.setSn(sn);

        // This uses the same precedence as the detail request: an empty personServeId selects the
        // company joiner list.
        if (TextUtils.isEmpty(personServeId)) {
            minePresenter.companyServiceJoiner(this, resp);
        } else {
            minePresenter.personServiceJoiner(this, resp);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 101 reloads. Cancelling the bidder screen keeps the current
        // list and page.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 101) {
            getData(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_service_detail;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getPersonDetailSuccess(ServiceDetailBean bean) {
        detailBean = bean;
        tvServiceTitle.setText("" + bean.getServeTitle());
        tvServiceContent.setText("" + bean.getServeContent());
        // Drops the last three characters of createTime and turns each '-' into '.'.
        tvTime.setText(("" + bean.getCreateTime()).substring(0, bean.getCreateTime().length() - 3).replace("-", "."));
        tvAddress.setText(bean.getCompanyCity());
        tvServiceContent.setText("" + bean.getServeContent());
        // The reward goes to BigDecimalUtil.roundHalfUpString as a double with 2 places; a null
        // reward is passed as 0.
        tvRewardAmount.setText("悬赏 ¥" + BigDecimalUtil.roundHalfUpString(bean.getReward() == null ? 0 : bean.getReward()
                .doubleValue(), 2));
    }

    @Override
    public void getCompanyDetailSuccess(ServiceDetailBean bean) {
        detailBean = bean;
        tvServiceTitle.setText("" + bean.getServeTitle());
        tvServiceContent.setText("" + bean.getServeContent());
        tvTime.setText(("" + bean.getCreateTime()).substring(0, bean.getCreateTime().length() - 3).replace("-", "."));
        tvAddress.setText(bean.getCompanyCity());
        tvServiceContent.setText("" + bean.getServeContent());
        tvRewardAmount.setText("悬赏 ¥" + BigDecimalUtil.roundHalfUpString(bean.getReward() == null ? 0 : bean.getReward()
                .doubleValue(), 2));
    }

    @Override
    public void getJoinerSuccess(List<ServeJoinerBean> joiners) {
        // A null list leaves loadedPage and the rows unchanged.
        if (joiners == null) {
            return;
        }
        loadedPage = pageNum;

        // On page one, the rows are replaced or cleared. resetNoMoreData then runs in both cases,
        // so a refresh after end-of-list re-enables load-more even when the list is empty.
        if (pageNum == 1) {
            if (joiners.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                bidderAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                bidderAdapter.updateData(joiners);
            }
            lyRefresh.resetNoMoreData();
        } else {
            // On a later page, an empty result marks the end; otherwise the rows are appended.
            if (joiners.size() == 0) {
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                bidderAdapter.update(joiners);
            }
        }
    }
}
