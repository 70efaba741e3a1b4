/*
 * Shows a filter screen with five option grids, each with an "all" item at position 0, restores
 * earlier picks from the launching intent, and returns the picks plus a count when confirmed.
 * initView builds the recycler array and copies incoming picks into itemsSelects. initRecyclerView
 * then creates one adapter per grid, and getData fills each list and marks the restored items by
 * id. Item clicks go to updateChooseView, which flips the flags on the adapter's own items and
 * refreshes the title through getScreenCount; that method also rebuilds itemsSelects from the
 * flags. One index i ties recyclers, screenAdapters, mList, counts and itemsSelects to
 * StringConfig.PersonRewardAllTypes[i].
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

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

public class PersonRewardScreenActivity extends BaseActivity {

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
    @BindView(R.id.reward_recycler)
    RecyclerView rewardRecycler;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Grids in the same order as the groups built in getData: education, salary, experience,
     * job-search state, reward amount.
     */
    private RecyclerView[] recyclers;
    /**
     * One adapter per filter group, created in initRecyclerView; its items are the live selection
     * state that every click and clear edits.
     */
    private ScreenAdapter[] screenAdapters = new ScreenAdapter[StringConfig.PersonRewardAllTypes.length];
    /**
     * Option lists handed to the adapters; getData clears and refills them, so repeated calls
     * never duplicate entries.
     */
    private List<ScreenBean>[] mList = new List[StringConfig.PersonRewardAllTypes.length];
    /**
     * Per group, how many non-"all" items were chosen after the last click in that group; used
     * only to decide whether position 0 becomes chosen.
     */
    private int[] counts = new int[StringConfig.PersonRewardAllTypes.length];
    /**
     * Per group, the chosen items. They are seeded from the intent and rebuilt by getScreenCount.
     * When nothing specific is chosen, a group holds only its "all" item.
     */
    private ArrayList<ScreenBean>[] itemsSelects = new ArrayList[StringConfig.PersonRewardAllTypes.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_reward_screen;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Index i here selects both the intent key and the option group, so this order must match
        // StringConfig.PersonRewardAllTypes.
        recyclers = new RecyclerView[]{eduRecycler, salaryRecycler, expRecycler, stateRecycler, rewardRecycler};
        // Every loop below indexes the views and the adapters with the same i. On a mismatch,
        // setup stops before any adapter or list exists.
        if (recyclers.length != screenAdapters.length) {
            KLog.e("View长度和适配器长度越界");
            return;
        }
        Intent intent = getIntent();
        // The restored count only sets the title: 3 gives "筛选·3", and 0 gives the plain "筛选". Each
        // type's extra is copied into a fresh list owned by this screen.
        if (intent.getExtras() != null) {
            int count = intent.getIntExtra("count", 0);
            tvTitle.setText("筛选" + (count > 0 ? "·" + count : ""));
            for (int i = 0; i < StringConfig.PersonRewardAllTypes.length; i++) {
                itemsSelects[i] = new ArrayList<>();
                itemsSelects[i].addAll(intent.getParcelableArrayListExtra(StringConfig.PersonRewardAllTypes[i]));
            }
        } else {
            // Without extras, itemsSelects stays null for every type, and getData treats that like
            // an empty selection.
            tvTitle.setText("筛选");
        }
        // The adapters must exist before getData pushes a list into each one.
        initRecyclerView();
        getData();
    }

    /**
     * 初始化分类项
     */
    private void initRecyclerView() {
        for (int i = 0; i < recyclers.length; i++) {
            screenAdapters[i] = new ScreenAdapter(mActivity);
            // Three columns per grid.
            recyclers[i].setLayoutManager(new GridLayoutManager(mActivity, 3));
            recyclers[i].setAdapter(screenAdapters[i]);

            // A per-iteration final copy, so each listener reports its own group rather than the
            // loop's last value of i.
            final int screenIndex = i;
            screenAdapters[i].setOnItemClickListener(itemPosition -> updateChooseView(screenIndex, itemPosition));
        }
    }

    /**
     * Each group is rebuilt the same way: reuse or create its list, add the options with id 0 as
     * "all", then mark any option whose id appears among the restored picks. With no restored
     * picks, only "all" is marked. Example: restored salary [id 2] marks "3-5K" and leaves "全部"
     * unmarked.
     */
    private void getData() {
        // 学历要求
        if (mList[0] == null) {
            mList[0] = new ArrayList<>();
        } else {
            mList[0].clear();
        }
        mList[0].add(new ScreenBean(0, "全部"));
        mList[0].add(new ScreenBean(1, "初中"));
        mList[0].add(new ScreenBean(2, "中专"));
        mList[0].add(new ScreenBean(3, "高中"));
        mList[0].add(new ScreenBean(4, "大专"));
        mList[0].add(new ScreenBean(5, "本科"));
        mList[0].add(new ScreenBean(6, "硕士"));
        mList[0].add(new ScreenBean(7, "博士"));
        // Matching uses the id rather than the reference, because the restored beans are separate
        // objects from the ones just created.
        if (itemsSelects[0] != null && itemsSelects[0].size() > 0) {
            for (int i = 0; i < mList[0].size(); i++) {
                for (int j = 0; j < itemsSelects[0].size(); j++) {
                    if (mList[0].get(i).getId() == itemsSelects[0].get(j).getId()) {
                        mList[0].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            // Nothing restored for this group, so the "all" item starts chosen.
            mList[0].get(0).setChoose(true);
        }
        screenAdapters[0].updateData(mList[0]);

        // 薪资范围
        if (mList[1] == null) {
            mList[1] = new ArrayList<>();
        } else {
            mList[1].clear();
        }
        mList[1].add(new ScreenBean(0, "全部"));
        mList[1].add(new ScreenBean(1, "3K以下"));
        mList[1].add(new ScreenBean(2, "3-5K"));
        mList[1].add(new ScreenBean(3, "5-10K"));
        mList[1].add(new ScreenBean(4, "10-20K"));
        mList[1].add(new ScreenBean(5, "20-50K"));
        mList[1].add(new ScreenBean(6, "50K以上"));
        if (itemsSelects[1] != null && itemsSelects[1].size() > 0) {
            for (int i = 0; i < mList[1].size(); i++) {
                for (int j = 0; j < itemsSelects[1].size(); j++) {
                    if (mList[1].get(i).getId() == itemsSelects[1].get(j).getId()) {
                        mList[1].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[1].get(0).setChoose(true);
        }
        screenAdapters[1].updateData(mList[1]);

        // 工作经历
        if (mList[2] == null) {
            mList[2] = new ArrayList<>();
        } else {
            mList[2].clear();
        }
        mList[2].add(new ScreenBean(0, "全部"));
        mList[2].add(new ScreenBean(1, "在校生"));
        mList[2].add(new ScreenBean(2, "应届生"));
        mList[2].add(new ScreenBean(3, "1年以内"));
        mList[2].add(new ScreenBean(4, "1-3年"));
        mList[2].add(new ScreenBean(5, "3-5年"));
        mList[2].add(new ScreenBean(6, "5-10年"));
        mList[2].add(new ScreenBean(7, "10年以上"));
        if (itemsSelects[2] != null && itemsSelects[2].size() > 0) {
            for (int i = 0; i < mList[2].size(); i++) {
                for (int j = 0; j < itemsSelects[2].size(); j++) {
                    if (mList[2].get(i).getId() == itemsSelects[2].get(j).getId()) {
                        mList[2].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[2].get(0).setChoose(true);
        }
        screenAdapters[2].updateData(mList[2]);

        // 求职状态
        if (mList[3] == null) {
            mList[3] = new ArrayList<>();
        } else {
            mList[3].clear();
        }
        mList[3].add(new ScreenBean(0, "全部"));
        mList[3].add(new ScreenBean(1, "离职-随时到岗"));
        mList[3].add(new ScreenBean(2, "在职-月内到岗"));
        mList[3].add(new ScreenBean(3, "在职-考虑机会"));
        mList[3].add(new ScreenBean(4, "在职-暂不考虑"));
        if (itemsSelects[3] != null && itemsSelects[3].size() > 0) {
            for (int i = 0; i < mList[3].size(); i++) {
                for (int j = 0; j < itemsSelects[3].size(); j++) {
                    if (mList[3].get(i).getId() == itemsSelects[3].get(j).getId()) {
                        mList[3].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[3].get(0).setChoose(true);
        }
        screenAdapters[3].updateData(mList[3]);

        // 悬赏金额
        if (mList[4] == null) {
            mList[4] = new ArrayList<>();
        } else {
            mList[4].clear();
        }
        // The reward group has ten options, ids 0 to 9.
        mList[4].add(new ScreenBean(0, "全部"));
        mList[4].add(new ScreenBean(1, "0-500元"));
        mList[4].add(new ScreenBean(2, "501-1000元"));
        mList[4].add(new ScreenBean(3, "501-1000元"));
        mList[4].add(new ScreenBean(4, "1001-1500元"));
        mList[4].add(new ScreenBean(5, "1501-2000元"));
        mList[4].add(new ScreenBean(6, "2001-3000元"));
        mList[4].add(new ScreenBean(7, "3001-4000元"));
        mList[4].add(new ScreenBean(8, "4001-5000元"));
        mList[4].add(new ScreenBean(9, "5000元以上"));
        if (itemsSelects[4] != null && itemsSelects[4].size() > 0) {
            for (int i = 0; i < mList[4].size(); i++) {
                for (int j = 0; j < itemsSelects[4].size(); j++) {
                    if (mList[4].get(i).getId() == itemsSelects[4].get(j).getId()) {
                        mList[4].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[4].get(0).setChoose(true);
        }
        screenAdapters[4].updateData(mList[4]);
    }

    private void updateChooseView(int screenIndex, int itemPosition) {
        // Reset before recounting, because the value is rebuilt from the item flags on every
        // click.
        counts[screenIndex] = 0;

        // The salary group (index 1) is single-choice: tapping a range turns every other range
        // off. The other groups let several items stay chosen. Example: with "3-5K" chosen,
        // tapping "5-10K" leaves only "5-10K" chosen; tapping it again clears it and "all" becomes
        // chosen.
        if (screenIndex == 1) {
            // item为不限 特殊处理
            if (itemPosition == 0) {
                if (screenAdapters[screenIndex].getItem(0).isChoose()) {
                    // "All" is already chosen, so nothing changes, and the title refresh below is
                    // skipped too.
                    return;
                }
                // Choosing "all" clears every specific item in the group.
                screenAdapters[screenIndex].getItem(0).setChoose(true);
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    screenAdapters[screenIndex].getItem(i).setChoose(false);
                }
            } else {
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    if (i == itemPosition) {
                        screenAdapters[screenIndex].getItem(i).setChoose(!screenAdapters[screenIndex].getItem(i).isChoose());
                    } else {
                        screenAdapters[screenIndex].getItem(i).setChoose(false);
                    }
                }
                // 若都不选，则选中不限
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    if (screenAdapters[screenIndex].getItem(i).isChoose()) {
                        counts[screenIndex]++;
                    }
                }
                // "All" is chosen exactly when no specific item remains chosen, so a group never
                // ends up with nothing selected.
                screenAdapters[screenIndex].getItem(0).setChoose(counts[screenIndex] == 0);
            }
            // A single tap can change several items, so the whole grid is redrawn.
            screenAdapters[screenIndex].notifyDataSetChanged();
        } else {
            // item为不限 特殊处理
            if (itemPosition == 0) {
                if (screenAdapters[screenIndex].getItem(0).isChoose()) {
                    return;
                }
                screenAdapters[screenIndex].getItem(0).setChoose(true);
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    screenAdapters[screenIndex].getItem(i).setChoose(false);
                }
            } else {
                // Multi-choice groups only toggle the tapped item and leave the others as they
                // are.
                screenAdapters[screenIndex].getItem(itemPosition).setChoose(!screenAdapters[screenIndex]
                        .getItem(itemPosition).isChoose());
                // 若都不选，则选中不限
                for (int i = 1; i < screenAdapters[screenIndex].getItemCount(); i++) {
                    if (screenAdapters[screenIndex].getItem(i).isChoose()) {
                        counts[screenIndex]++;
                    }
                }
                screenAdapters[screenIndex].getItem(0).setChoose(counts[screenIndex] == 0);
            }
            screenAdapters[screenIndex].notifyDataSetChanged();
        }

        // 获取筛选条件数量
        int screenCount = getScreenCount();
        tvTitle.setText("筛选" + (screenCount > 0 ? "·" + screenCount : ""));
    }

    @OnClick({R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only groups not already on "all" are reset and redrawn. itemsSelects is left as is
            // here, because confirm rebuilds it before sending.
            case R.id.tv_clear:
                for (int i = 0; i < StringConfig.PersonRewardAllTypes.length; i++) {
                    if (!screenAdapters[i].getItem(0).isChoose()) {
                        screenAdapters[i].getItem(0).setChoose(true);
                        for (int j = 0; j < screenAdapters[i].getItemCount(); j++) {
                            if (j > 0 && screenAdapters[i].getItem(j).isChoose()) {
                                screenAdapters[i].getItem(j).setChoose(false);
                            }
                        }
                        screenAdapters[i].notifyDataSetChanged();
                    }
                }
                tvTitle.setText("筛选");
                break;
            case R.id.tv_confirm:
                // Recomputing here refreshes itemsSelects immediately before it goes into the
                // result, so the returned lists match the grids.
                int count = getScreenCount();
                Intent intent = new Intent();
                intent.putExtra("count", count);
                for (int i = 0; i < StringConfig.PersonRewardAllTypes.length; i++) {
                    // Each type's picks go under its own key, the same keys initView reads, so the
                    // lists can be passed back in on the next launch.
                    intent.putParcelableArrayListExtra(StringConfig.PersonRewardAllTypes[i],
                            itemsSelects[i]);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * For each group, the list is cleared and the adapter items are walked in order. If position 0
     * is chosen, it is added alone and the walk stops. Otherwise each chosen item is added and
     * counted. Example: education with "本科" and "硕士" and every other group on "all" returns 2, and
     * each "all" group still holds its "all" item.
     */
    private int getScreenCount() {
        int count = 0;
        for (int i = 0; i < StringConfig.PersonRewardAllTypes.length; i++) {
            if (itemsSelects[i] == null) {
                itemsSelects[i] = new ArrayList<>();
            } else {
                itemsSelects[i].clear();
            }
            for (int j = 0; j < screenAdapters[i].getItemCount(); j++) {
                if (j == 0) {
                    if (screenAdapters[i].getItem(j).isChoose()) {
                        itemsSelects[i].add(screenAdapters[i].getItem(j));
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
