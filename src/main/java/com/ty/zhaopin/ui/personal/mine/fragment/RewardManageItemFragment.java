/*
 * Shows the cached user's reward entries as a paged, pull-to-refresh list. init turns the label
 * from newInstance into a type code and wires refresh and load-more. getData sends the token,
 * page, page size 20 and type through PersonalMinePresenter, and getSuccess replaces the list for
 * page 1 or appends later pages. initPresenter and init must run before onResume or any swipe,
 * since getData reads minePresenter and userBean.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.RewardManageAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.RewardBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseServiceActivity;
import com.ty.zhaopin.ui.personal.mine.activity.AddRewardJobActivity;
import com.ty.zhaopin.ui.personal.mine.interfaces.IManagerView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.vo.PageResp;

import java.util.List;

public class RewardManageItemFragment extends BaseFragment implements IManagerView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    //分页加载
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;
    /**
     * Filter sent with every request: "1" for the 找服务 label, "0" for 求职快, and null for any other
     * label or when no arguments were given.
     */
    private String type;

    private RewardManageAdapter manageAdapter;
    private PersonalMinePresenter minePresenter;
    private UserBean userBean;

    public static RewardManageItemFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        RewardManageItemFragment fragment = new RewardManageItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_item;
    }

    @Override
    public void initPresenter() {
        minePresenter=new PersonalMinePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            if ("找服务".equals(type)) {
                type = "1";
            } else if ("求职快".equals(type)) {
                type = "0";
            }else{
                type=null;
            }
        }
        userBean = UserCache.getUser();
        initRecyclerView();

        // The header closes after 2000 ms whether or not data came; getSuccess also closes it for
        // page 1.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        });
        // pageNum is set past the last loaded page before the request, so a failed page is asked
        // for again.
        lyRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with page 3 loaded, this asks for page 4; a reply with a null list leaves
            // loadedPage at 3, so the next swipe asks for page 4 again.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });

    }
    //加载标记
    public boolean isLoad = false;
    @Override
    public void onResume() {
        super.onResume();
        // isLoad becomes true on the first getSuccess call, even one with a null list, so later
        // resumes skip the automatic reload.
        if (!isLoad) {
            getData(true);
        }
    }

    private void initRecyclerView() {
        manageAdapter = new RewardManageAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(manageAdapter);

        //点击跳转
        manageAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", manageAdapter.getItem(position).getId());
            // Entries with a serveTitle open ReleaseServiceActivity under request code 877, and
            // the rest open AddRewardJobActivity under 876; both receive the entry's id.
            if (!TextUtils.isEmpty(manageAdapter.getItem(position).getServeTitle())) {
                openActivityForResult(ReleaseServiceActivity.class, 877, bundle);
            } else {
                openActivityForResult(AddRewardJobActivity.class, 876, bundle);
            }
        });
    }

    private void getData(boolean isRefresh) {
        // Refresh restarts at page 1; load-more keeps the pageNum its listener set.
        if (isRefresh) {
            pageNum = 1;
        }
        minePresenter.personalRewardManager(this, new PageResp(userBean.getToken(), pageNum + "", "20",type));
    }

    @Override
    public void getSuccess(List<RewardBean> list) {
        isLoad = true;
        if (list == null) return;
        loadedPage = pageNum;
        // Page 1 replaces the adapter contents. Example: 7 rows are shown, tvEmpty is hidden and
        // load-more is marked finished; 20 rows keep load-more open; 0 rows clear the adapter and
        // show tvEmpty.
        if (pageNum == 1) {
            lyRefresh.finishRefresh(true);

            if (list.size() == 0) {
                //无数据
                tvEmpty.setVisibility(View.VISIBLE);
                manageAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                manageAdapter.updateData(list);
                //如果小于20条 不提示加载更多
                if (list.size() < 20) {
                    lyRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // Later pages are appended: 20 or more rows keep load-more open, while 13 rows, or
            // none, are appended and mark the end of the data.
            if (list.size() > 19) {
                lyRefresh.finishLoadMore(true);
                manageAdapter.update(list);
            } else if (list.size() < 20) {
                lyRefresh.finishLoadMoreWithNoMoreData();
                manageAdapter.update(list);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }
    //删除数据
    public void del(String id) {
        // Removes the first entry with this id from the adapter only; a null or empty id does
        // nothing, and tvEmpty shows once the list is empty.
        if (TextUtils.isEmpty(id)) return;
        for (int i = 0; i < manageAdapter.getItemCount(); i++) {
            if (id.equals(manageAdapter.getItem(i).getId())) {
                manageAdapter.remove(i);
                break;
            }
        }
        if (manageAdapter.getItemCount() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
