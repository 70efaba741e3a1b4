/*
 * Shows the job seeker's upcoming interviews as a horizontal strip of 31 days with a count per
 * day, plus a paged list of the interviews on the selected day. Loading runs in order: getDates
 * asks for the per-day counts, and getDatesSuccess builds the strip, selects the first day and
 * calls getData. getData then requests page pageNum of interviews for the day at currentIndex.
 * Picking another day or pulling to refresh reloads page 1 of that day, and load-more asks for the
 * page after loadedPage.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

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
import com.ty.zhaopin.adapter.PersonInterViewAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.InterviewDateBean;
import com.ty.zhaopin.bean.InterviewPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewListView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.vo.PageResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人面试
 */
public class PersonInterviewScheduleActivity extends BaseActivity implements IInterviewListView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.calendar_recycler)
    RecyclerView calendarRecycler;

    private PersonalMinePresenter minePresenter;
    private UserBean userBean;
    private PersonInterViewAdapter interViewAdapter;
    private CalendarAdapter calendarAdapter;
    /**
     * Index of the selected day in the date strip; it is -1 until the strip has been built, which
     * makes getData load the dates first.
     */
    private int currentIndex = -1;
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(true);
        tvTitle.setText("面试日程");
        tvEmpty.setText("暂无面试记录");
        userBean = UserCache.getUser();
        initRecyclerView();
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // Steps one page past the last answered page, so a page whose request failed is
            // requested again.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        //获取面试日程
        getDates();
    }
    private void initRecyclerView(){
        calendarAdapter = new CalendarAdapter(mActivity);
        calendarRecycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        calendarRecycler.setAdapter(calendarAdapter);
        // The lambda parameter shadows the field and is copied into it before the items are
        // updated.
        calendarAdapter.setOnItemClickListener((currentIndex) -> {
            this.currentIndex = currentIndex;
            // Only the tapped day stays marked as chosen; the whole strip is then redrawn and page
            // 1 of that day's interviews is loaded.
            for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
                calendarAdapter.getItem(i).setChoose(i == currentIndex);
            }
            calendarAdapter.notifyDataSetChanged();
            getData(true);
        });

        interViewAdapter = new PersonInterViewAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(interViewAdapter);
        interViewAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", interViewAdapter.getItem(position).getOrderOccupationId());
            bundle.putString("positionId", interViewAdapter.getItem(position).getCompanyOccupationIdInterview());
            openActivity(PersonInterViewDetailActivity.class, bundle);
        });
    }

    //获取面试日程
    private void getDates(){
        PageResp resp = new PageResp(userBean.getToken());
        resp.setCurrent("1");
        // 31 matches the number of days the strip shows.
        resp.setSize("31");
        minePresenter.interviewDates(this, resp);
    }
    //获取面试列表
    private void getData(boolean isRefresh){
        if(isRefresh) pageNum = 1;
        // Before a day is selected there is no date to filter by, so the dates are loaded first
        // and getDatesSuccess later calls back into getData.
        if(currentIndex < 0){
           getDates();
        } else{
            PageResp resp = new PageResp(userBean.getToken());
            resp.setCurrent(""+ pageNum);
            resp.setSize("20");
            // The list is filtered by the selected day's interviewTime, the same date string the
            // strip was built from in getDatesSuccess.
            resp.setInterviewTime(calendarAdapter.getItem(currentIndex).getInterviewTime());
            minePresenter.personalInterviewPositions(this, resp);
        }
    }

    @Override
    public void getDatesSuccess(List<InterviewDateBean> datesBeans) {
        // The strip has an entry for each date DateUtil returns, whether or not the server sent a
        // count for it.
        List<String> dates = DateUtil.getDateByNum(31);
        ArrayList<InterviewDateBean> dataList = new ArrayList<>();
        // The first load selects the first day; a selection made earlier is kept.
        if(currentIndex < 0) currentIndex = 0;
        for (int i = 0; i < dates.size(); i++) {
            int num = 0;
            if(datesBeans.size() > 0){
                for (int i1 = 0; i1 < datesBeans.size(); i1++) {
                    // Counts are matched by exact string equality on interviewTime, so the
                    // server's date text must equal DateUtil's, and a date with no match gets 0.
                    // For example, one server entry equal to the third date with count 2 gives
                    // item 2 a count of 2 and every other item 0.
                    if(dates.get(i).equals(datesBeans.get(i1).getInterviewTime())) {
                        num = datesBeans.get(i1).getInterviewNum();
                        break;
                    }
                }
            }
            dataList.add(new InterviewDateBean(i == currentIndex, dates.get(i), num));
        }
        calendarAdapter.update(dataList);
        // Loads the interview list only when the first day is selected, which is the case right
        // after the first load.
        if(currentIndex == 0)
            getData(true);
    }
    @Override
    public void getSuccess(List<InterviewPositionBean> list) {
        // A null list is ignored and loadedPage stays put, so load-more retries the same page.
        if(list == null) return;
        loadedPage = pageNum;
        // Page 1 replaces the list and re-enables load-more; an empty page 1 shows the empty text
        // instead.
        if(pageNum == 1){
            lyRefresh.finishRefresh(true);
            if(list.size() == 0){
                tvEmpty.setVisibility(View.VISIBLE);
                interViewAdapter.clear();
            }else{
                tvEmpty.setVisibility(View.GONE);
                interViewAdapter.updateData(list);
            }
            lyRefresh.resetNoMoreData();
        }else{
            if(list.size() > 0){
                interViewAdapter.update(list);
            }else{
                // An empty later page stops load-more until the next refresh or day change.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Opens the past-interview list with no extras.
     */
    @OnClick(R.id.tv_move)
    public void onViewClicked() {
        openActivity(PersonInterviewHistoryActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_schedule;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
