/*
 * Three-level position-type picker. The first level is a paged list of 20 per request shown in a
 * RecyclerView; tapping an item opens a shared IndustryDialog and loads that item's second level,
 * whose reply fills the dialog's first column and triggers the third level for its first entry.
 * Choosing in the dialog's first column reloads the third level; choosing in its second column
 * returns the entry's name and id to the caller. pageNum and loadedPage together decide whether a
 * first-level reply replaces or extends the list.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.PositionTypeAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.ui.login.interfaces.IPositionTypeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.dialog.IndustryDialog;

import java.util.List;

public class PositionChooseActivity extends BaseActivity implements IPositionTypeView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bar)
    LinearLayout rlBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private PositionTypeAdapter positionTypeAdapter;
    /**
     * Page requested by the latest getData call; the reply handler reads it to choose between
     * replacing the list (page 1) and appending.
     */
    private int pageNum=1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage=1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_list;
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("选择职位");
        initRecyclerView();
        // A pull to refresh reloads from page 1; finishRefresh(2000) ends the refresh indicator
        // after 2000 ms whether or not data has arrived.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page number is set past the last loaded page before the request, so the load-more
            // response sees pageNum > 1 and appends.
            pageNum=loadedPage+1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        getData(true);
        // Opening search also finishes this screen without setting a result.
        flSearch.setOnClickListener(view -> {
            openActivity(PositionSearchActivity.class);
            finish();
        });
    }

    @Override
    protected void initPresenter() {
        // getData uses this presenter, so it must be assigned before initView makes its first
        // request.
        presenter=new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private void initRecyclerView() {
        positionTypeAdapter=new PositionTypeAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(positionTypeAdapter);
        positionTypeAdapter.setOnItemClickListener(position -> {
            // The dialog is created once, on the first tap, and reused for later taps; its
            // callbacks stay bound to this activity.
            if(industryDialog==null){
                industryDialog=new IndustryDialog(mActivity);
                industryDialog.setCallBack(new IndustryDialog.CallBack() {
                    @Override
                    public void setOneChoose(RecordsBean recordsBean) {
                        // Picking in the dialog's first column reloads the third level for that
                        // entry's code.
                        presenter.positionTypeListThree(PositionChooseActivity.this,new PageResp(""+recordsBean.getCode(),"1","1000"));
                    }

                    @Override
                    public void setTwoChoose(RecordsBean recordsBean) {
                        // Picking in the second column ends the flow: the entry's value and id go
                        // back to the caller as "name" and "id" with RESULT_OK.
                        Bundle bundle=new Bundle();
                        bundle.putString("name",recordsBean.getValue());
                        bundle.putString("id",""+recordsBean.getId());
                        setResult(RESULT_OK,new Intent().putExtras(bundle));
                        finish();
                    }
                });
            }
            industryDialog.show();
            // Loads the second level for the tapped first-level item's code; its reply arrives in
            // getPositionTwoListSuccess.
            getTwoData(positionTypeAdapter.getItem(position).getCode());
        });
    }

    private void getData(boolean isRefresh) {
        // A refresh always restarts at page 1; load-more has already set pageNum before calling
        // here.
        if(isRefresh) pageNum=1;
        presenter.positionTypeListOne(this,new PageResp(""+pageNum,"20"));
    }
    private void getTwoData(String type) {
        presenter.positionTypeListTwo(this,new PageResp(type,"1","1000"));
    }
    @Override
    public void getPositionOneListSuccess(List<RecordsBean> recordsBeans) {
        // Recorded before branching so the next load-more asks for the page after this one, even
        // when this page came back empty.
        loadedPage=pageNum;
        // Page 1 replaces the list, and load-more stays on only when a full page came back: 20
        // items enables it, 13 disables it.
        if(pageNum==1){
            if(recordsBeans==null||recordsBeans.size()==0){
                tvEmpty.setVisibility(View.VISIBLE);
                positionTypeAdapter.clear();
            }else{
                tvEmpty.setVisibility(View.GONE);
                positionTypeAdapter.updateData(recordsBeans);
                lyRefresh.setEnableLoadMore(recordsBeans.size()==20);
            }
        }else{
            // Later pages are appended; an empty page turns load-more off.
            if(recordsBeans.size()>0) {
                lyRefresh.setEnableLoadMore(true);
                positionTypeAdapter.update(recordsBeans);
            }else lyRefresh.setEnableLoadMore(false);
        }
    }

    @Override
    public void getPositionTwoListSuccess(List<RecordsBean> records) {
        // A null list is ignored, leaving the dialog's columns as they were.
        if(records==null)return;
        // industryDialog is set here because getTwoData is called only from the item click, right
        // after the dialog is created or reused.
        industryDialog.updateOne(records);
        if(records.size()>0) {
            // The first second-level entry is marked chosen and its third level is requested at
            // once, so both columns get filled without another tap.
            records.get(0).setChoose(true);
            presenter.positionTypeListThree(this,new PageResp("" + records.get(0).getCode(), "1", "1000"));
        }
    }

    @Override
    public void getPositionThreeListSuccess(List<RecordsBean> records) {
        if(records==null)return;
        // Hands the third-level list to the dialog's second column.
        industryDialog.updateTwo(records);
    }

    /*
    * 行业弹窗
    * */
    private IndustryDialog industryDialog;

    LoginPresenter presenter;
}
