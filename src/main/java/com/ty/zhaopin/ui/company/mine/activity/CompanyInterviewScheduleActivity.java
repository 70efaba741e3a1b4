/*
 * Shows a company's interviews day by day: a horizontal strip of dates on top and a paged list of
 * the chosen day's interviews below. initView requests per-day interview counts. getDatesSuccess
 * builds the strip from the dates DateUtil returns for 31 days, selects index 0 the first time and
 * loads that day's list. Tapping a date stores its index in currentIndex and reloads page 1
 * through getData. Refresh and load-more go through the same method, using pageNum and loadedPage
 * as the history list does.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.DateUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CalendarAdapter;
import com.ty.zhaopin.adapter.CompanyInterViewAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.InterviewDateBean;
import com.ty.zhaopin.bean.InterviewPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewListView;
import com.ty.zhaopin.vo.PageResp;

import java.util.ArrayList;
import java.util.List;

public class CompanyInterviewScheduleActivity extends BaseActivity implements IInterviewListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.calendar_recycler)
    RecyclerView calendarRecycler;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private CalendarAdapter calendarAdapter;

    private CompanyInterViewAdapter interViewAdapter;

    private CompanyMinePresenter minePresenter;

    /**
     * Page of the latest list request; getSuccess copies it into loadedPage.
     */
    private int pageNum = 1;

    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    /**
     * Selected position in the strip. It is -1 until the first dates response, and while it is
     * negative getData fetches the dates instead of a list.
     */
    private int currentIndex = -1;

    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_schedule;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(true);
        tvTitle.setText("面试日程");
        tvEmpty.setText("暂无面试记录");
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener((refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        })).setOnLoadMoreListener((refreshLayout -> {
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        }));
        getDates();
    }

    private void initRecyclerView() {
        calendarAdapter = new CalendarAdapter(mActivity);
        calendarRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        calendarRecycler.setAdapter(calendarAdapter);
        // Every entry's chosen flag is rewritten so that only the tapped one is set, then the
        // whole strip is redrawn before the list reloads.
        calendarAdapter.setOnItemClickListener(position -> {
            currentIndex = position;
            for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
                calendarAdapter.getItem(i).setChoose(i == position);
            }
            calendarAdapter.notifyDataSetChanged();
            getData(true);
        });
        interViewAdapter = new CompanyInterViewAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(interViewAdapter);
        interViewAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", interViewAdapter.getItem(position).getOrderOccupationId());
            bundle.putString("positionId", interViewAdapter.getItem(position).getCompanyOccupationIdInterview());
            bundle.putString("userId", interViewAdapter.getItem(position).getSingletonAppUserId());
            openActivity(CompanyInterViewDetailActivity.class, bundle);
        });
    }

    private void getDates() {
        PageResp outResp = new PageResp(userBean.getToken());
        outResp.setCurrent("1");
        // Asks for up to 31 day counts in one page, the same number of days the strip is built
        // from.
        outResp.setSize("31");
        minePresenter.interviewDates(this, outResp);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        // With no date chosen yet, a refresh reloads the dates; getDatesSuccess then selects index
        // 0 and calls back into this method.
        if (currentIndex < 0) {
            getDates();
        } else {
            PageResp outResp = new PageResp(userBean.getToken());
            outResp.setCurrent("" + pageNum);
            outResp.setSize("20");
            // The list is filtered by the chosen entry's interviewTime, the same date string used
            // to match counts.
            outResp.setInterviewTime(calendarAdapter.getItem(currentIndex).getInterviewTime());
            minePresenter.companyInterviewPositions(this, outResp);
        }
    }

    @Override
    public void getDatesSuccess(List<InterviewDateBean> list) {
        // Example: if the response holds an entry whose interviewTime equals the third date, with
        // interviewNum 2, then entry 2 carries 2. Dates with no match get 0, and the first
        // matching entry wins because of the break.
        List<String> dates = DateUtil.getDateByNum(31);
        List<InterviewDateBean> beanList = new ArrayList<>();
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        for (int i = 0; i < dates.size(); i++) {
            int interviewNum = 0;
            if (list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (dates.get(i).equals(list.get(j).getInterviewTime())) {
                        interviewNum = list.get(j).getInterviewNum();
                        break;
                    }
                }
            }
            // Only the entry at currentIndex is marked as chosen.
            beanList.add(new InterviewDateBean(i == currentIndex, dates.get(i), interviewNum));
        }
        calendarAdapter.update(beanList);
        // The list is loaded here when the selection is the first date, which it is after the
        // first dates response.
        if (currentIndex == 0) {
            getData(true);
        }

    }

    @Override
    public void getSuccess(List<InterviewPositionBean> list) {
        if (list == null) {
            return;
        }
        loadedPage = pageNum;
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                interViewAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                interViewAdapter.updateData(list);
            }
            lyRefresh.resetNoMoreData();
        } else {
            // A non-empty later page only appends; the load-more indicator is left to the 500 ms
            // timed finish set in initView.
            if (list.size() > 0) {
                interViewAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * The history link needs no loaded data, so it works before any response arrives.
     */
    @OnClick(R.id.tv_history)
    public void onViewClicked() {
        openActivity(CompanyInterviewHistoryActivity.class);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
