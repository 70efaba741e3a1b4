/*
 * Lets the user pick a category in two steps and returns the chosen name to the caller. A fixed
 * list of 21 top-level categories appears in the recycler after a 500 ms delay. Tapping one loads
 * a first-level list into an IndustryDialog, choosing there loads a second-level list, and
 * choosing a second-level item ends the screen with RESULT_OK and a "name" extra. The lists are
 * built locally and delivered through Handler posts, while the ISingleRegisterView callbacks feed
 * the same dialog from presenter results.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.ty.zhaopin.ui.login.interfaces.ISingleRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.widget.dialog.IndustryDialog;

import java.util.ArrayList;
import java.util.List;

public class IndustryChooseActivity extends BaseActivity implements ISingleRegisterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bar)
    LinearLayout rlBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;


    private int pageNum = 1;
    private PositionTypeAdapter positionTypeAdapter;
    /**
     * Created on first use by getOneDataSuccess and reused for each later tap; the interface
     * callbacks below need it to exist already.
     */
    private IndustryDialog industryDialog;

    private LoginPresenter presenter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择职位");
        initRecyclerView();
        // Pull-to-refresh reloads the list and hides its indicator after 2000 ms. Load-more raises
        // pageNum, reloads, and hides its indicator after 500 ms; both timings are independent of
        // when the data arrives.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh(2000);
        });
        lyRefresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });
        getData(true);
    }

    private void initRecyclerView() {
        positionTypeAdapter = new PositionTypeAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(positionTypeAdapter);

        // The tapped category's id starts the first-level dialog load.
        positionTypeAdapter.setOnItemClickListener(position -> {
            getOneData(positionTypeAdapter.getItem(position).getId());
        });
    }

    private void getData(boolean isRefresh) {
        List<RecordsBean> recordsBeans = new ArrayList<>();
        recordsBeans.add(new RecordsBean(1, "销售"));
        recordsBeans.add(new RecordsBean(2, "人事/行政/财务"));
        recordsBeans.add(new RecordsBean(3, "高级管理"));
        recordsBeans.add(new RecordsBean(4, "生产制造"));
        recordsBeans.add(new RecordsBean(5, "房地产/建筑"));
        recordsBeans.add(new RecordsBean(6, "技术"));
        recordsBeans.add(new RecordsBean(7, "金融"));
        recordsBeans.add(new RecordsBean(8, "传媒"));
        recordsBeans.add(new RecordsBean(9, "教育培训"));
        recordsBeans.add(new RecordsBean(10, "供应链/物流"));
        recordsBeans.add(new RecordsBean(11, "医疗健康"));
        recordsBeans.add(new RecordsBean(12, "运营"));
        recordsBeans.add(new RecordsBean(13, "市场"));
        recordsBeans.add(new RecordsBean(14, "服务业"));
        recordsBeans.add(new RecordsBean(15, "采购/贸易"));
        recordsBeans.add(new RecordsBean(16, "设计"));
        recordsBeans.add(new RecordsBean(17, "咨询/翻译/法律"));
        recordsBeans.add(new RecordsBean(18, "旅游"));
        recordsBeans.add(new RecordsBean(19, "产品"));
        recordsBeans.add(new RecordsBean(20, "管培生/储备干部"));
        recordsBeans.add(new RecordsBean(21, "其他"));

        // new Handler() binds to the calling thread's looper, here the main thread, so the adapter
        // is updated on the UI thread after 500 ms.
        new Handler().postDelayed(() ->
                        getPostionSuccess(recordsBeans)

                , 500);
    }

    /**
     * Dialog content is delivered after 500 ms, unless the screen is closing by then. The dialog
     * itself is created on the first delivery.
     */
    private void getOneData(int id) {
        List<RecordsBean> recordsBeans = new ArrayList<>();
        recordsBeans.add(new RecordsBean(1, "销售"));
        recordsBeans.add(new RecordsBean(2, "销售管理"));
        recordsBeans.add(new RecordsBean(3, "其他销售职业"));

        new Handler().postDelayed(() -> {
                    if (!isFinishing()) getOneDataSuccess(recordsBeans);
                }, 500);
    }

    private void getTwoData(int id) {
        List<RecordsBean> recordsBeans = new ArrayList<>();
        recordsBeans.add(new RecordsBean(1, "销售"));
        recordsBeans.add(new RecordsBean(2, "销售专员"));
        recordsBeans.add(new RecordsBean(3, "销售经理"));
        recordsBeans.add(new RecordsBean(4, "销售顾问"));
        recordsBeans.add(new RecordsBean(5, "BD经理"));
        recordsBeans.add(new RecordsBean(6, "网络销售"));
        recordsBeans.add(new RecordsBean(7, "客户代表"));
        recordsBeans.add(new RecordsBean(8, "渠道销售"));
        recordsBeans.add(new RecordsBean(9, "电话销售"));
        recordsBeans.add(new RecordsBean(10, "大客户代表"));
        recordsBeans.add(new RecordsBean(11, "商务渠道"));
        recordsBeans.add(new RecordsBean(12, "销售助理"));

        // Delivers after 500 ms to getTwoDataSuccess, which fills the second level of the dialog
        // that triggered this call.
        new Handler().postDelayed(() ->
                        getTwoDataSuccess(recordsBeans)

                , 500);
    }

    public void getPostionSuccess(List<RecordsBean> records) {
        positionTypeAdapter.update(records);
    }

    private void getOneDataSuccess(List<RecordsBean> records) {
        if (industryDialog == null) {
            industryDialog = new IndustryDialog(mActivity);
            // setOneChoose loads the second level. setTwoChoose returns the chosen name as a
            // "name" extra with RESULT_OK and closes the screen, so the caller receives it in
            // onActivityResult.
            industryDialog.setCallBack(new IndustryDialog.CallBack() {
                @Override
                public void setOneChoose(RecordsBean bean) {
                    getTwoData(bean.getId());
                }

                @Override
                public void setTwoChoose(RecordsBean bean) {
                    setResult(RESULT_OK, new Intent().putExtra("name", bean.getName()));
                    finish();
                }
            });
        }
        // Each delivery replaces the first-level list and calls show again, even when the dialog
        // is already visible.
        industryDialog.updateOne(records);
        industryDialog.show();
    }

    private void getTwoDataSuccess(List<RecordsBean> records) {
        industryDialog.updateTwo(records);
        industryDialog.show();
    }

    @Override
    public void getIndustryOneListSuccess(List<RecordsBean> records) {
        industryDialog.updateOne(records);
        // The second level is requested for the first record's code, page "1" with size "1000", so
        // it starts out matching the first entry; an empty first level clears the second one
        // instead.
        if (records != null && records.size() > 0) {
            presenter.industryListTwo(this, new PageResp("" + records.get(0).getCode(), "1", "1000"));
        } else {
            industryDialog.updateTwo(new ArrayList<>());
        }
    }

    @Override
    public void getIndustryTwoListSuccess(List<RecordsBean> records) {
        industryDialog.updateTwo(records);
    }

    @Override
    public void editSuccess(PersonalUserResp resp) {

    }
}
