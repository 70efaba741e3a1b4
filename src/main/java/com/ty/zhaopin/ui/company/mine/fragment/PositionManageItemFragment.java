/*
 * Shows one tab of the company's posted positions, filtered by a category code taken from the tab
 * label, as a pull-to-refresh list of 20 items per page. init turns the "type" argument into that
 * code. The refresh and load-more listeners call getData, which sends the token, page number and
 * code to LoginPresenter. Results come back through getSuccess, which replaces or appends adapter
 * data. pageNum is the page in flight and loadedPage the last page answered, so load-more always
 * moves on from a page that actually arrived.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.PositionManageAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.ReleasePositionActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseResumeActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseServiceActivity;
import com.ty.zhaopin.ui.login.interfaces.IPositionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

public class PositionManageItemFragment extends BaseFragment implements IPositionView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Page being requested: reset to 1 by a refresh, or set to loadedPage + 1 by load-more before
     * getData runs.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * Set by the first response, so onResume fetches page 1 only until a response arrives; it is
     * public, so it can be read or reset outside the class.
     */
    public boolean isLoad = false;

    private LoginPresenter presenter;
    private UserBean userBean;

    private PositionManageAdapter manageAdapter;
    /**
     * Category code sent with every request: null for the "全部" tab, otherwise a digit string from
     * "0" to "4".
     */
    private String type;

    /**
     * Stores the raw tab label under "type"; init converts it to the category code.
     */
    public static PositionManageItemFragment newInstance(String type) {
        PositionManageItemFragment fragment = new PositionManageItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            // The four known labels map to "0"–"3". Any other label, including a missing value,
            // reaches the final else and becomes "4".
            if("全部".equals(type)){
                type = null;
            }
            else if("免费职位".equals(type)){
                type = "0";
            }
            else if("人才库".equals(type)){
                type = "1";
            }
            else if("面试快".equals(type)){
                type = "2";
            }
            else if("入职快".equals(type)){
                type = "3";
            }
            else {
                type = "4";
            }
        }
        // The cached user supplies the token that getData puts in every request.
        userBean = UserCache.getUser();
        initRecyclerView();
        // Refresh restarts at page 1. The delayed finish calls close the indicators after 2000 ms
        // or 500 ms even when getSuccess returns early on a null list.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            // The page after the last loaded one is set first, so getData(false) asks for it.
            // After page 1 has loaded, a load-more requests page 2.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 1 on each resume until a response has set isLoad, so coming back to the tab
        // later does not refetch.
        if(!isLoad)
            getData(true);
    }

    private void initRecyclerView() {
        manageAdapter = new PositionManageAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(manageAdapter);

        // Picks the edit screen and request code (901–905) from the item's type code. Types "1" to
        // "3" share ReleaseResumeActivity and differ only by the extra "type" value; any
        // unrecognised code opens ReleaseServiceActivity.
        manageAdapter.setOnItemClickListener(position -> {
            PositionBean item = manageAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id",item.getId());
            if("0".equals(item.getType())){//免费职位
                openActivityForResult(ReleasePositionActivity.class,901,bundle);
            }
            else if("1".equals(item.getType())){//人才库
                bundle.putString("type","resume");
                openActivityForResult(ReleaseResumeActivity.class,902,bundle);
            }
            else if("2".equals(item.getType())){//面试快
                bundle.putString("type","interview");
                openActivityForResult(ReleaseResumeActivity.class,903,bundle);
            }
            else if("3".equals(item.getType())){//入职快
                bundle.putString("type","entry");
                openActivityForResult(ReleaseResumeActivity.class,904,bundle);
            }
            else{
                openActivityForResult(ReleaseServiceActivity.class,905,bundle);
            }
        });
    }

    /**
     * Sends page pageNum with page size "20" and the tab's type. Only a refresh resets pageNum
     * here; for load-more, the listener has already set it.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        presenter.minePositionList(this,new PageResp(userBean.getToken(),pageNum+"","20",type,null));
    }

    @Override
    public void getSuccess(List<PositionBean> positionBeans) {
        // Set before the null check, so even a null list stops onResume from fetching again.
        isLoad = true;
        if (positionBeans == null) {
            return;
        }
        // Only a non-null response moves loadedPage forward; after page 2 arrives, the next
        // load-more asks for page 3.
        loadedPage = pageNum;
        // Page 1 replaces the rows, or clears them and shows the empty text, then re-enables
        // load-more. Later pages append; an empty later page marks the end so load-more stops.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);
            if (positionBeans.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                manageAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                manageAdapter.updateData(positionBeans);
            }
            lyRefresh.resetNoMoreData();
        } else {
            if (positionBeans.size() > 0) {
                lyRefresh.finishLoadMore(true);
                manageAdapter.update(positionBeans);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Reloads from page 1 when an item with this id is currently shown; status is not read, and id
     * must be non-null. The break stops at the first match, so one reload is issued at most.
     */
    public void editById(String id, String status) {
        int count = manageAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if(id.equals(manageAdapter.getItem(i).getId())){
                getData(true);
                break;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain the recycler, tv_empty and ly_refresh views bound to the fields
        // above.
        return R.layout.fragment_reward_item;
    }

}
