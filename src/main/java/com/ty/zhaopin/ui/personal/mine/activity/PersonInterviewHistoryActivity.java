/*
 * Lists the job seeker's past interviews in pages of 20 with pull-to-refresh and load-more, and
 * opens the detail screen for a tapped row. getData builds the page request from pageNum.
 * getSuccess then uses pageNum to decide whether the response replaces the list or extends it, and
 * records it in loadedPage. Load-more therefore moves one page past the last answered one.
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
import com.ty.zhaopin.adapter.PersonInterViewAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.InterviewPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewHistoryView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

/**
 * 面试记录
 */
public class PersonInterviewHistoryActivity extends BaseActivity implements IInterviewHistoryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private PersonalMinePresenter minePresenter;
    private PersonInterViewAdapter interViewAdapter;
    private UserBean userBean;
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
        tvTitle.setText("面试记录");
        tvEmpty.setText("暂无面试记录");
        userBean = UserCache.getUser();
        initRecyclerView();
        // The header is closed after at most 2000 ms even if no response comes; a successful first
        // page closes it earlier.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page number is set past the last loaded page before the request, so after pages 1
            // and 2 the next load asks for page 3, and a page whose request failed is asked again.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        getData(true);
    }
    private void initRecyclerView(){
        interViewAdapter = new PersonInterViewAdapter(mActivity);
        // The same adapter class serves the schedule screen, which does not turn history mode on.
        interViewAdapter.setHistory(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(interViewAdapter);
        interViewAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // Each row passes its order occupation id and interview position id, the two extras
            // the detail screen requires.
            bundle.putString("id", interViewAdapter.getItem(position).getOrderOccupationId());
            bundle.putString("positionId", interViewAdapter.getItem(position).getCompanyOccupationIdInterview());
            openActivity(PersonInterViewDetailActivity.class, bundle);
        });
    }
    private void getData(boolean isRefresh){
        // A refresh always restarts at page 1, which getSuccess treats as a full replacement of
        // the list.
        if(isRefresh) pageNum = 1;
        PageResp resp = new PageResp(userBean.getToken());
        resp.setCurrent(""+ pageNum);
        resp.setSize("20");
        minePresenter.personalInterviewHistory(this, resp);
    }

    @Override
    public void getSuccess(List<InterviewPositionBean> list) {
        // A null list changes nothing and leaves loadedPage as it was, so the same page is
        // requested on the next load-more.
        if(list == null) return;
        loadedPage = pageNum;
        if(pageNum == 1){
            lyRefresh.finishRefresh(true);
            // An empty first page shows the empty text and clears old rows.
            if(list.size() == 0){
                tvEmpty.setVisibility(View.VISIBLE);
                interViewAdapter.clear();
            }else{
                tvEmpty.setVisibility(View.GONE);
                interViewAdapter.updateData(list);
            }
            // Re-enables load-more after a refresh, since an earlier empty page may have marked
            // the list as exhausted.
            lyRefresh.resetNoMoreData();
        }else{
            if(list.size() > 0){
                lyRefresh.finishLoadMore();
                interViewAdapter.update(list);
            }else{
                // An empty later page marks the end, which stops further load-more until the next
                // refresh.
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
