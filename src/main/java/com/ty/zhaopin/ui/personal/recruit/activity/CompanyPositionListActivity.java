/*
 * Shows the paged list of positions posted by one company user, whose id comes from the launching
 * intent, with three drop-down filters for occupation, experience and salary. Requests go through
 * CompanyMinePresenter.companyPosition, and results come back through getPositionListSuccess,
 * where pageNum and loadedPage decide whether a result replaces the list or is appended. The three
 * tabs in cbs share one overlay (llType with recyclerType), and the adapter's type index 0, 1 or 2
 * tells which filter a tapped entry sets. Occupation choices are fetched once on first open and
 * cached in list. Tapping a position opens the reward detail if it has a positive reward discount,
 * otherwise the recruit detail.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyPositionAdapter;
import com.ty.zhaopin.adapter.CompanyPositionScreenAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.personal.recruit.interfaces.ICompanyPositionView;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.vo.CompanyPositionResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.CbTextView;

import java.util.ArrayList;
import java.util.List;

public class CompanyPositionListActivity extends BaseActivity implements ICompanyPositionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private CompanyMinePresenter minePresenter;
    @BindView(R.id.cb_position)
    CbTextView cbPosition;
    @BindView(R.id.cb_exp)
    CbTextView cbExp;
    @BindView(R.id.cb_salay)
    CbTextView cbSalay;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    private CompanyPositionAdapter positionAdapter;
    private CompanyPositionScreenAdapter screenAdapter;
    private UserBean userBean;
    private String companyUserId;
    /**
     * Page sent as "current" in the next request; every refresh resets it to 1, and
     * getPositionListSuccess reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * Tabs in the order occupation, experience, salary; a tab's index here is the type stored in
     * screenAdapter, so the order must match the branches in showType and the screen click
     * listener.
     */
    private CbTextView[] cbs;

    /**
     * Current filter values, null until the user picks one; occId holds the chosen entry's id as
     * text, while exp and salary hold the entry's label.
     */
    private String occId;
    private String exp;
    private String salary;

    /**
     * Filled by getPositionRecommendSuccess and reused on later opens, so the occupation request
     * is only made while this list is empty.
     */
    private List<ScreenBean> list = new ArrayList<>(); // 招聘岗位
    private List<ScreenBean> list2 = new ArrayList<>(); // 岗位要求(经验)
    private List<ScreenBean> list3 = new ArrayList<>();  // 薪资待遇
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_position_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(false);

        tvTitle.setText("职位列表");
        companyUserId = getIntent().getStringExtra("companyUserId");
        // Without a company user id nothing is set up or requested, and cbs stays null, which
        // showType checks for.
        if (TextUtils.isEmpty(companyUserId)){
            return;
        }
        userBean = UserCache.getUser();
        cbs = new CbTextView[]{cbPosition, cbExp, cbSalay};

        initRecyclerView();
        // A refresh reloads page 1; finishRefresh(2000) ends the spinner after a fixed delay,
        // whatever the response.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page is set past the last loaded one before the request, so
            // getPositionListSuccess sees pageNum > 1 and appends instead of replacing.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        getData(true);

        // The first entry of each fixed list starts chosen with id 0 and acts as "no filter":
        // getData sends null instead of its label.
        list2.add(new ScreenBean(true, 0, "不限"));
        list2.add(new ScreenBean(1, "在校生"));
        list2.add(new ScreenBean(2, "应届生"));
        list2.add(new ScreenBean(3, "1年以内"));
        list2.add(new ScreenBean(4, "1-3年"));
        list2.add(new ScreenBean(5, "3-5年"));
        list2.add(new ScreenBean(6, "5-10年"));
        list2.add(new ScreenBean(7, "10年以上"));

        list3.add(new ScreenBean(true, 0, "全部"));
        list3.add(new ScreenBean(1, "3K以下"));
        list3.add(new ScreenBean(2, "3-5K"));
        list3.add(new ScreenBean(3, "5-10K"));
        list3.add(new ScreenBean(4, "10-20K"));
        list3.add(new ScreenBean(5, "20-50K"));
        list3.add(new ScreenBean(6, "50K以上"));
    }

    private void initRecyclerView() {
        screenAdapter = new CompanyPositionScreenAdapter(mActivity);
        recyclerType.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerType.setAdapter(screenAdapter);
        // The tapped entry becomes the only chosen one, the overlay closes, and the active tab
        // shows its label; the matching filter field is set, then page 1 is reloaded. For example,
        // with type 1 and "1-3年" tapped, exp becomes "1-3年" and cbExp shows that text.
        screenAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < screenAdapter.getItemCount(); i++) {
                screenAdapter.getItem(i).setChoose(i != position ? false : true);
            }
            screenAdapter.notifyDataSetChanged();

            showOrHide(false);

            cbs[screenAdapter.getType()].setText(screenAdapter.getItem(position).getName());

            if (screenAdapter.getType() == 0) {
                occId = screenAdapter.getItem(position).getId() + "";
            } else if (screenAdapter.getType() == 1) {
                exp = screenAdapter.getItem(position).getName();
            } else {
                salary = screenAdapter.getItem(position).getName();
            }
            getData(true);
        });


        positionAdapter = new CompanyPositionAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(positionAdapter);
        // A null or zero reward discount opens RecruitDetailActivity.
        positionAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", positionAdapter.getItem(position).getCompanyOccupationId());
            if (positionAdapter.getItem(position).getRewardDiscount() != null
                    && positionAdapter.getItem(position).getRewardDiscount() > 0) {
                openActivity(RewardDetailActivity.class, bundle);
            } else {
                openActivity(RecruitDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Builds the request from the current filters with a page size of 10. A refresh forces page 1,
     * while a load-more uses the pageNum the listener has already set.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        CompanyPositionResp resp = new CompanyPositionResp(userBean.getToken());
        resp.setAppUserId(companyUserId);
        resp.setCurrent(pageNum + "");
        resp.setSize("10");
        // The "全部" occupation entry has id 0, so choosing it sends no occupation filter.
        resp.setOccupationId("0".equals(occId) ? null : occId);
        resp.setExperiences("不限".equals(exp) ? null : exp);
        resp.setCompensation("全部".equals(salary) ? null : salary);
        minePresenter.companyPosition(this, resp);
    }

    @OnClick(R.id.ll_type)
    public void onViewClicked() {
        showOrHide(false);
    }

    /**
     * Each tab toggles: the new state is the inverse of its current one, so tapping an open tab
     * closes the overlay.
     */
    @OnClick({R.id.cb_exp, R.id.cb_position, R.id.cb_salay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_exp:
                showType(view.getId(), !cbExp.isChecked());
                break;
            case R.id.cb_position:
                showType(view.getId(), !cbPosition.isChecked());
                break;
            case R.id.cb_salay:
                showType(view.getId(), !cbSalay.isChecked());
                break;
            default:
        }
    }

    /**
     * Unchecks every other tab, sets the tapped one, points screenAdapter at its list, then shows
     * or hides the overlay. For occupation, an empty cache clears the adapter and requests up to
     * 1000 entries (page "1", size "1000"); the answer arrives in getPositionRecommendSuccess.
     */
    private void showType(int viewId, boolean isChecked) {
        if (cbs == null) {
            return;
        }
        for (int i = 0; i < cbs.length; i++) {
            if (cbs[i].getId() != viewId) {
                if (cbs[i].isChecked()) {
                    cbs[i].setChecked(false);
                }
            } else {
                cbs[i].setChecked(isChecked);
                screenAdapter.setType(i);
                if (i == 0) {
                    if (list.size() == 0) {
                        screenAdapter.clear();
                        minePresenter.companyPositionRecommend(this,
                                new PageResp(userBean.getToken(), "1", "1000", companyUserId, 0L, 0L));
                    } else {
                        screenAdapter.updateData(list);
                    }
                } else if (i == 1) {
                    screenAdapter.updateData(list2);
                } else if (i == 2) {
                    screenAdapter.updateData(list3);
                }
            }
        }
        showOrHide(isChecked);
    }

    /**
     * Closing acts only when the overlay is visible, and it also unchecks every tab so none stays
     * marked open.
     */
    private void showOrHide(boolean isShow) {
        if (isShow) {
            if (llType != null && llType.getVisibility() == View.GONE) {
                llType.setVisibility(View.VISIBLE);
            }
        } else {
            if (llType != null && llType.getVisibility() == View.VISIBLE) {
                llType.setVisibility(View.GONE);
                for (int i = 0; i < cbs.length; i++) {
                    if (cbs[i].isChecked()) {
                        cbs[i].setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * A null result changes nothing, including loadedPage. On page 1 the list is replaced, or
     * cleared with the empty view shown, and the no-more-data flag is reset. Later pages are
     * appended, and an empty later page marks the end. For example, after pages 1 and 2, load-more
     * sets pageNum to 3; if page 3 returns empty, finishLoadMoreWithNoMoreData stops further
     * load-more.
     */
    @Override
    public void getPositionListSuccess(List<CompanyPositionBean> data) {
        if (data == null) {
            return;
        }
        // Recorded before branching so the next load-more asks for loadedPage + 1.
        loadedPage = pageNum;
        if (pageNum == 1) {
            if (data.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                positionAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                positionAdapter.updateData(data);
            }
            lyRefresh.resetNoMoreData();
        } else {
            if (data.size() > 0) {
                lyRefresh.finishLoadMore();
                positionAdapter.update(data);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Rebuilds the occupation cache: a chosen "全部" entry with id 0 comes first, then one entry per
     * returned position. Ids are parsed with Integer.parseInt, so a non-numeric id throws
     * NumberFormatException.
     */
    @Override
    public void getPositionRecommendSuccess(List<CompanyPositionBean> data) {
        if (null == data) {
            return;
        }
        list.clear();
        list.add(new ScreenBean(true, 0, "全部"));
        for (int i = 0; i < data.size(); i++) {
            ScreenBean bean = new ScreenBean(Integer.parseInt(data.get(i).getOccupationId()),
                    data.get(i).getOccupationName());
            list.add(bean);
        }
        // Refills the adapter only if the occupation tab is still shown; otherwise the cache waits
        // for the next open.
        if (screenAdapter.getType() == 0) {
            screenAdapter.updateData(list);
        }
    }
}
