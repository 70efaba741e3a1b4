/*
 * Shows four filter grids (education, salary, experience, employment state) whose first item "全部"
 * means no restriction, and returns the user's picks to the caller as an activity result. initView
 * reads earlier picks and a total count from the launching Intent, initRecyclerView gives each
 * grid its own ScreenAdapter, and getData fills each grid and re-checks the items whose ids were
 * passed in. Every item click goes through updateChooseView, which keeps "全部" and the other items
 * of a grid mutually exclusive and then calls getScreenCount to rebuild itemsSelects and the title
 * count. Confirm sends itemsSelects and the count back under the same keys used for input.
 */
package com.ty.zhaopin.ui.company.recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ScreenAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ScreenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选每种类型是否被选择:用recyclerview多选(用来当筛选框)
 * 用Parcelable接口传递结果
 */
public class PersonPositionScreenActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edu_recycler)
    RecyclerView eduRecycler;
    @BindView(R.id.salary_recycler)
    RecyclerView salaryRecycler;
    @BindView(R.id.exp_recycler)
    RecyclerView expRecycler;
    @BindView(R.id.state_recycler)
    RecyclerView stateRecycler;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Filled in initView in the order edu, salary, exp, state; that index is the screenIndex used
     * everywhere and is paired by index with StringConfig.CompanyPositionAllTypes for the Intent
     * keys.
     */
    private RecyclerView[] recyclers;
    /**
     * One adapter per grid, created in initRecyclerView; getData and all click handlers index into
     * it, so every slot must be filled first.
     */
    private ScreenAdapter[] screenAdapters = new ScreenAdapter[StringConfig.CompanyPositionAllTypes.length];
    /**
     * Option lists per grid, rebuilt in getData with each id equal to its position, so id 0 is the
     * "全部" entry in every grid.
     */
    private List<ScreenBean>[] mList = new ArrayList[StringConfig.CompanyPositionAllTypes.length];
    private int[] counts = new int[StringConfig.CompanyPositionAllTypes.length];//记录每个列表的筛选个数(不包括全部,即默认选项)
    /**
     * Selected beans per grid: seeded from the Intent, used by getData to restore checks, rebuilt
     * by getScreenCount after each click and sent back on confirm; a list holding only "全部" means
     * that grid is unrestricted.
     */
    private ArrayList<ScreenBean>[] itemsSelects = new ArrayList[StringConfig.CompanyPositionAllTypes.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_position_screen;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclers = new RecyclerView[]{eduRecycler, salaryRecycler, expRecycler, stateRecycler};
        // The field arrays are sized from CompanyPositionAllTypes, so if that count differs from
        // the four recyclers the screen is left unfilled instead of indexing out of range.
        if (recyclers.length != screenAdapters.length) {
            KLog.e("View长度和适配器长度越界");
            return;
        }
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // The count only feeds the title: 3 shows "筛选·3", while 0 or a missing extra shows
            // plain "筛选".
            int count = intent.getIntExtra("count", 0);
            tvTitle.setText("筛选" + (count > 0 ? "·" + count : ""));
            // Each grid's list is read under key CompanyPositionAllTypes[i], the same key confirm
            // writes, so reopening with the previous result restores it.
            for (int i = 0; i < StringConfig.CompanyPositionAllTypes.length; i++) {
                itemsSelects[i] = new ArrayList<>();
                itemsSelects[i].addAll(intent.getParcelableArrayListExtra(StringConfig.CompanyPositionAllTypes[i]));
            }
        } else {
            tvTitle.setText("筛选");
        }
        // Adapters must exist before getData calls updateData on them.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        for (int i = 0; i < recyclers.length; i++) {
            //闭包中使用的下标需要是有效final的
            int finalI = i;
            screenAdapters[finalI] = new ScreenAdapter(mActivity);
            recyclers[finalI].setLayoutManager(new GridLayoutManager(mActivity, 3));
            recyclers[finalI].setAdapter(screenAdapters[finalI]);
            // finalI tells updateChooseView which grid was tapped; position is the item index
            // inside that grid.
            screenAdapters[finalI].setOnItemClickListener(position -> {
                updateChooseView(finalI, position);
            });
        }
    }

    /**
     * Each grid follows the same steps: create or clear its list, add options whose id equals
     * their position, then check either "全部" alone or every option whose id appears in
     * itemsSelects for that grid.
     */
    private void getData() {
        //已选过的项再次进入时选上,没有则默认选"全部"
        //edu
        if (mList[0] == null)
            mList[0] = new ArrayList<>();
        else
            mList[0].clear();
        mList[0].add(new ScreenBean(0, "全部"));
        mList[0].add(new ScreenBean(1, "初中"));
        mList[0].add(new ScreenBean(2, "中专"));
        mList[0].add(new ScreenBean(3, "高中"));
        mList[0].add(new ScreenBean(4, "大专"));
        mList[0].add(new ScreenBean(5, "本科"));
        mList[0].add(new ScreenBean(6, "硕士"));
        mList[0].add(new ScreenBean(7, "博士"));
        // No earlier picks, either because there were no extras or the list is empty, starts the
        // grid on "全部" alone.
        if (itemsSelects[0] == null || itemsSelects[0].size() <= 0)
            mList[0].get(0).setChoose(true);
        else {
            // Matching is by id: earlier picks with ids 1 and 5 check 初中 and 本科, and an earlier
            // list holding only id 0 re-checks "全部".
            for (int i = 0; i < mList[0].size(); i++) {
                for (int j = 0; j < itemsSelects[0].size(); j++) {
                    if (mList[0].get(i).getId() == itemsSelects[0].get(j).getId()) {
                        mList[0].get(i).setChoose(true);
                        break;
                    }
                }
            }
        }
        // Later clicks read and change items through this adapter's getItem.
        screenAdapters[0].updateData(mList[0]);

        //drawSalaryType
        if (mList[1] == null)
            mList[1] = new ArrayList<>();
        else
            mList[1].clear();
        mList[1].add(new ScreenBean(0, "全部"));
        mList[1].add(new ScreenBean(1, "3K以下"));
        mList[1].add(new ScreenBean(2, "3-5K"));
        mList[1].add(new ScreenBean(3, "5-10K"));
        mList[1].add(new ScreenBean(4, "10-20K"));
        mList[1].add(new ScreenBean(5, "20-50K"));
        mList[1].add(new ScreenBean(6, "50K以上"));
        if (itemsSelects[1] == null || itemsSelects[1].size() <= 0)
            mList[1].get(0).setChoose(true);
        else {
            for (int i = 0; i < mList[1].size(); i++) {
                for (int j = 0; j < itemsSelects[1].size(); j++) {
                    if (mList[1].get(i).getId() == itemsSelects[1].get(j).getId()) {
                        mList[1].get(i).setChoose(true);
                        break;
                    }
                }
            }
        }
        screenAdapters[1].updateData(mList[1]);

        //workExp
        if (mList[2] == null)
            mList[2] = new ArrayList<>();
        else
            mList[2].clear();
        mList[2].add(new ScreenBean(0, "全部"));
        mList[2].add(new ScreenBean(1, "在校生"));
        mList[2].add(new ScreenBean(2, "应届生"));
        mList[2].add(new ScreenBean(3, "1年以内"));
        mList[2].add(new ScreenBean(4, "1-3年"));
        mList[2].add(new ScreenBean(5, "3-5年"));
        mList[2].add(new ScreenBean(6, "5-10年"));
        mList[2].add(new ScreenBean(7, "10年以上"));
        if (itemsSelects[2] == null || itemsSelects[2].size() <= 0)
            mList[2].get(0).setChoose(true);
        else {
            for (int i = 0; i < mList[2].size(); i++) {
                for (int j = 0; j < itemsSelects[2].size(); j++) {
                    if (mList[2].get(i).getId() == itemsSelects[2].get(j).getId()) {
                        mList[2].get(i).setChoose(true);
                        break;
                    }
                }
            }
        }
        screenAdapters[2].updateData(mList[2]);


        //empState
        if (mList[3] == null)
            mList[3] = new ArrayList<>();
        else
            mList[3].clear();
        mList[3].add(new ScreenBean(0, "全部"));
        mList[3].add(new ScreenBean(1, "离职-随时到岗"));
        mList[3].add(new ScreenBean(2, "在职-月内到岗"));
        mList[3].add(new ScreenBean(3, "在职-考虑机会"));
        mList[3].add(new ScreenBean(4, "在职-暂不考虑"));
        if (itemsSelects[3] == null || itemsSelects[3].size() <= 0)
            mList[3].get(0).setChoose(true);
        else {
            for (int i = 0; i < mList[3].size(); i++) {
                for (int j = 0; j < itemsSelects[3].size(); j++) {
                    if (mList[3].get(i).getId() == itemsSelects[3].get(j).getId()) {
                        mList[3].get(i).setChoose(true);
                        break;
                    }
                }
            }
        }
        screenAdapters[3].updateData(mList[3]);

    }

    /**
     * 具备的每种类型前1个都是全部,使用"全部"识别
     *
     * @param screenIndex 点击的是哪个筛选器
     * @param position 第几个item
     */
    private void updateChooseView(int screenIndex, int position) {
        // Reset on every click; it only holds the number of checked non-"全部" items in filter screenIndex.
        counts[screenIndex] = 0;

        //点击下个item时上个就取消,全部就取消其他,保留最后点击的一个,其他就取消全部
        if (screenIndex == 1) {
            // The salary grid is single-choice among its ranges: the tapped range toggles and
            // every other range is unchecked.
            if (position == 0) {
                // Tapping a "全部" that is already checked changes nothing, so this returns before
                // both the refresh and the title update.
                if (screenAdapters[screenIndex].getItem(0).isChoose())
                    return;//不用替换项,不刷新
                screenAdapters[screenIndex].getItem(0).setChoose(true);
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    screenAdapters[screenIndex].getItem(i).setChoose(false);
                }
            } else {
                // Example: 3-5K (position 2) checked, tap 10-20K (4): 4 becomes checked, 2 is
                // cleared, count is 1 and "全部" turns off; tapping 4 again leaves count 0 and turns
                // "全部" back on.
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    if (i == position)
                        screenAdapters[screenIndex].getItem(i).setChoose(!screenAdapters[screenIndex].getItem(i).isChoose());//取反
                    else
                        screenAdapters[screenIndex].getItem(i).setChoose(false);
                }
                //筛选个数统计
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    if (screenAdapters[screenIndex].getItem(i).isChoose())
                        counts[screenIndex]++;
                }
                screenAdapters[screenIndex].getItem(0).setChoose(counts[screenIndex] == 0);//筛选个数<=0时成立
            }
            screenAdapters[screenIndex].notifyDataSetChanged();//加强刷新
        } else {//普通复选框
            if (position == 0) {
                if (screenAdapters[screenIndex].getItem(0).isChoose())
                    return;//不用替换项,不刷新
                screenAdapters[screenIndex].getItem(0).setChoose(true);
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    screenAdapters[screenIndex].getItem(i).setChoose(false);
                }
            } else {
                // The other grids are multi-choice and only the tapped item toggles: with 初中 and
                // 本科 checked, tapping 本科 leaves count 1, so "全部" stays off.
                screenAdapters[screenIndex].getItem(position).setChoose(!screenAdapters[screenIndex].getItem(position).isChoose());//取反
                //筛选个数统计
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    if (screenAdapters[screenIndex].getItem(i).isChoose())
                        counts[screenIndex]++;
                }
                screenAdapters[screenIndex].getItem(0).setChoose(counts[screenIndex] == 0);//筛选个数<=0时成立
            }
            screenAdapters[screenIndex].notifyDataSetChanged();//加强刷新
        }


        // Counts across all grids, not just the tapped one, and rebuilds itemsSelects, so confirm
        // returns the state after the latest click.
        int count = getScreenCount();
        tvTitle.setText("筛选" + (count > 0 ? "·" + count : ""));
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @OnClick({R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Resets every grid to "全部"; grids already on "全部" are left as they are.
            case R.id.tv_clear:
                for (int i = 0; i < StringConfig.CompanyPositionAllTypes.length; i++) {
                    //1.将下面所有都置为false 2.再将默认选择的第一个位置设为true
                    if (screenAdapters[i].getItem(0).isChoose())
                        continue;
                    screenAdapters[i].getItem(0).setChoose(true);
                    for (int j = 0; j < screenAdapters[i].getItemCount(); j++) {
                        if (j > 0 && screenAdapters[i].getItem(j).isChoose())
                            screenAdapters[i].getItem(j).setChoose(false);
                    }
                    screenAdapters[i].notifyDataSetChanged();
                }
                // The title is reset directly; itemsSelects is rebuilt from the grids only when
                // confirm calls getScreenCount.
                tvTitle.setText("筛选");
                break;
            case R.id.tv_confirm:
                // Recounting here rebuilds itemsSelects from the grids, so a clear made just
                // before confirm is reflected in the result.
                int count = getScreenCount();
                Intent intent = new Intent();
                intent.putExtra("count", count);//这里采用传个筛选项目总个数过去
                for (int i = 0; i < StringConfig.CompanyPositionAllTypes.length; i++)
                    intent.putParcelableArrayListExtra(StringConfig.CompanyPositionAllTypes[i], itemsSelects[i]);
                // The caller gets the count plus the four lists, each list holding either "全部"
                // alone or the checked options.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * In each grid, a checked "全部" at position 0 adds only that bean and stops, counting nothing;
     * otherwise every checked later item is added and counted. Example: edu {初中, 本科}, salary {全部},
     * exp {应届生}, state {全部} gives 3, with itemsSelects[1] holding just "全部".
     */
    private int getScreenCount(){
        int count = 0;
        for (int i = 0; i < StringConfig.CompanyPositionAllTypes.length; i++) {
            //重新记录每个筛选器选中的项,只选"全部"时不计数
            if (itemsSelects[i] == null)
                itemsSelects[i] = new ArrayList<>();
            else
                itemsSelects[i].clear();
            for (int j = 0; j < screenAdapters[i].getItemCount(); j++) {
                if (j == 0) {
                    if (screenAdapters[i].getItem(j).isChoose()) {
                        itemsSelects[i].add(screenAdapters[i].getItem(j));
                        // Stopping here means a checked "全部" hides any other item checked in the
                        // same grid.
                        break;
                    }
                } else {
                    if (screenAdapters[i].getItem(j).isChoose()) {
                        itemsSelects[i].add(screenAdapters[i].getItem(j));
                        count++;
                    }
                }
            }
        }
        return count;
    }
}
