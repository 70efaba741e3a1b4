/*
 * A filter screen for six option grids: education levels, salary bands, experience ranges,
 * industries from the server, company headcounts and yuan amounts. All per-grid state sits in
 * parallel arrays indexed by filter type, whose length comes from
 * StringConfig.CompanyRewardAllTypes. initView restores earlier selections from the launching
 * intent, builds one adapter per grid, and calls getData. getData fills five lists locally and
 * asks the presenter for industries, which arrive through getIndustryOneListSuccess. Taps go
 * through updateChooseView and getScreenCount, which rebuilds itemsSelects and the title badge;
 * confirm returns the count and the per-type lists as the activity result.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.app.Activity;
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
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.ISingleRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonalUserResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the presenter callbacks, only getIndustryOneListSuccess does any work; the other two are
 * empty.
 */
public class CompanyRewardScreenActivity extends BaseActivity implements ISingleRegisterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edu_recycler)
    RecyclerView eduRecycler;
    @BindView(R.id.salary_recycler)
    RecyclerView salaryRecycler;
    @BindView(R.id.exp_recycler)
    RecyclerView expRecycler;
    @BindView(R.id.industry_recycler)
    RecyclerView industryRecycler;
    @BindView(R.id.scale_recycler)
    RecyclerView scaleRecycler;
    @BindView(R.id.reward_recycler)
    RecyclerView rewardRecycler;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private LoginPresenter presenter;
    private RecyclerView[] recyclers;
    /**
     * One adapter per filter type, in the same order as recyclers, mList, counts and itemsSelects;
     * every method here indexes them all by the same type index.
     */
    private ScreenAdapter[] screenAdapters = new ScreenAdapter[StringConfig.CompanyRewardAllTypes.length];
    /**
     * Backing option lists, where index 3 (industries) is only filled once the presenter reports
     * back.
     */
    private List<ScreenBean>[] mList = new ArrayList[StringConfig.CompanyRewardAllTypes.length];
    //每个recyclerView 选中的个数
    private int[] counts = new int[StringConfig.CompanyRewardAllTypes.length];

    private UserBean userBean;
    /**
     * Chosen items per type, seeded from the intent extras, rebuilt by getScreenCount and sent
     * back on confirm; entries stay null until one of these runs.
     */
    private ArrayList<ScreenBean>[] itemsSelects = new ArrayList[StringConfig.CompanyRewardAllTypes.length];

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order here fixes the type index: 0 education, 1 salary, 2 experience, 3 industry, 4
        // headcount, 5 yuan amounts, matching the lists built in getData.
        recyclers = new RecyclerView[]{
                eduRecycler, salaryRecycler, expRecycler, industryRecycler, scaleRecycler, rewardRecycler
        };

        userBean = UserCache.getUser();
        // If the view count differs from the number of filter types, setup stops before any
        // adapter or data is created.
        if (recyclers.length != screenAdapters.length) {
            KLog.e("View长度和适配器长度越界");
            return;
        }
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // A missing count gives 0 and a plain "筛选" title; a count of 3 shows "筛选·3".
            int count = intent.getIntExtra("count", 0);
            tvTitle.setText("筛选" + (count > 0 ? "·" + count : ""));
            for (int i = 0; i < StringConfig.CompanyRewardAllTypes.length; i++) {
                itemsSelects[i] = new ArrayList<>();
                // Expects a list under every type key; a missing key returns null, which addAll
                // rejects with a NullPointerException.
                itemsSelects[i].addAll(intent.getParcelableArrayListExtra(StringConfig.CompanyRewardAllTypes[i]));
            }
        } else {
            tvTitle.setText("筛选");
        }

        // Adapters must exist before getData, because getData pushes each list into its adapter.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        for (int i = 0; i < recyclers.length; i++) {
            // The lambda needs an effectively final copy of i so each grid's listener reports its
            // own type index.
            int index = i;
            screenAdapters[i] = new ScreenAdapter(mActivity);
            recyclers[i].setLayoutManager(new GridLayoutManager(mActivity, 3));
            recyclers[i].setAdapter(screenAdapters[i]);
            screenAdapters[i].setOnItemClickListener(position -> updateChooseView(index, position));
        }
    }

    private void getData() {
        // The industry request goes out first; its result is handled in getIndustryOneListSuccess,
        // so index 3 is skipped below.
        presenter.industryListOne(this, new PageResp(userBean.getToken()));

        // Reusing and clearing an existing list means a repeat call rebuilds the options instead
        // of appending duplicates.
        if (mList[0] == null) {
            mList[0] = new ArrayList<>();
        } else {
            mList[0].clear();
        }
        // Every list keeps id 0 "全部" at position 0, the "no filter" entry that updateChooseView
        // and getScreenCount treat specially.
        mList[0].add(new ScreenBean(0, "全部"));
        mList[0].add(new ScreenBean(1, "初中"));
        mList[0].add(new ScreenBean(2, "中专"));
        mList[0].add(new ScreenBean(3, "高中"));
        mList[0].add(new ScreenBean(4, "大专"));
        mList[0].add(new ScreenBean(5, "本科"));
        mList[0].add(new ScreenBean(6, "硕士"));
        mList[0].add(new ScreenBean(7, "博士"));
        // Marks each option whose id matches a restored selection, or chooses "全部" when nothing
        // was restored. For example, restored ids {2, 5} select 中专 and 本科 and leave 全部 unchosen.
        if (itemsSelects[0] != null && itemsSelects[0].size() > 0) {
            for (int i = 0; i < mList[0].size(); i++) {
                for (int k = 0; k < itemsSelects[0].size(); k++) {
                    if (mList[0].get(i).getId() == itemsSelects[0].get(k).getId()) {
                        mList[0].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[0].get(0).setChoose(true);
        }
        screenAdapters[0].updateData(mList[0]);
        // Salary bands use the same restore rule, though updateChooseView lets only one band be
        // chosen at a time.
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
                for (int k = 0; k < itemsSelects[1].size(); k++) {
                    if (mList[1].get(i).getId() == itemsSelects[1].get(k).getId()) {
                        mList[1].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[1].get(0).setChoose(true);
        }
        screenAdapters[1].updateData(mList[1]);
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
                for (int k = 0; k < itemsSelects[2].size(); k++) {
                    if (mList[2].get(i).getId() == itemsSelects[2].get(k).getId()) {
                        mList[2].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[2].get(0).setChoose(true);
        }
        screenAdapters[2].updateData(mList[2]);

        // Headcount ranges fill index 4; index 3 comes from the server response instead.
        if (mList[4] == null) {
            mList[4] = new ArrayList<>();
        } else {
            mList[4].clear();
        }
        mList[4].add(new ScreenBean(0, "全部"));
        mList[4].add(new ScreenBean(1, "0-20人"));
        mList[4].add(new ScreenBean(2, "20-99人"));
        mList[4].add(new ScreenBean(3, "100-499人"));
        mList[4].add(new ScreenBean(4, "500-999人"));
        mList[4].add(new ScreenBean(5, "1000-9999人"));
        mList[4].add(new ScreenBean(6, "10000人以上"));
        if (itemsSelects[4] != null && itemsSelects[4].size() > 0) {
            for (int i = 0; i < mList[4].size(); i++) {
                for (int k = 0; k < itemsSelects[4].size(); k++) {
                    if (mList[4].get(i).getId() == itemsSelects[4].get(k).getId()) {
                        mList[4].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[4].get(0).setChoose(true);
        }
        screenAdapters[4].updateData(mList[4]);


        // Amount ranges in yuan for index 5, restored the same way.
        if (mList[5] == null) {
            mList[5] = new ArrayList<>();
        } else {
            mList[5].clear();
        }
        mList[5].add(new ScreenBean(0, "全部"));
        mList[5].add(new ScreenBean(1,"0-500元"));
        mList[5].add(new ScreenBean(2,"501-1000元"));
        mList[5].add(new ScreenBean(3,"501-1000元"));
        mList[5].add(new ScreenBean(4,"1001-1500元"));
        mList[5].add(new ScreenBean(5,"1501-2000元"));
        mList[5].add(new ScreenBean(6,"2001-3000元"));
        mList[5].add(new ScreenBean(7,"3001-4000元"));
        mList[5].add(new ScreenBean(8,"4001-5000元"));
        mList[5].add(new ScreenBean(9,"5000元以上"));

        if (itemsSelects[5] != null && itemsSelects[5].size() > 0) {
            for (int i = 0; i < mList[5].size(); i++) {
                for (int k = 0; k < itemsSelects[5].size(); k++) {
                    if (mList[5].get(i).getId() == itemsSelects[5].get(k).getId()) {
                        mList[5].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[5].get(0).setChoose(true);
        }
        screenAdapters[5].updateData(mList[5]);
    }


    @Override
    public void editSuccess(PersonalUserResp personalUserResp) {

    }

    @Override
    public void getIndustryOneListSuccess(List<RecordsBean> records) {
        if (mList[3] == null) {
            mList[3] = new ArrayList<>();
        } else {
            mList[3].clear();
        }
        // The "全部" entry is added before the records, so get(0) below always exists, even for an
        // empty response.
        mList[3].add(new ScreenBean(0, "全部"));

        for (int i = 0; i < records.size(); i++) {
            // A record with id 0 is inserted at the front under the label "全部" instead of its own
            // name; every other record is appended with its server name.
            if (records.get(i).getId() == 0) {
                mList[3].add(0, new ScreenBean(records.get(i).getId(), "全部"));
            } else {
                mList[3].add(new ScreenBean(records.get(i).getId(), records.get(i).getName()));
            }
        }

        if (itemsSelects[3] != null && itemsSelects[3].size() > 0) {
            for (int i = 0; i < mList[3].size(); i++) {
                for (int k = 0; k < itemsSelects[3].size(); k++) {
                    if (mList[3].get(i).getId() == itemsSelects[3].get(k).getId()) {
                        mList[3].get(i).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[3].get(0).setChoose(true);
        }
        screenAdapters[3].updateData(mList[3]);
    }

    @Override
    public void getIndustryTwoListSuccess(List<RecordsBean> records) {

    }

    /**
     * index is the grid and position the tapped item. "全部" excludes every other option in a grid;
     * other options toggle. Salary (index 1) allows at most one option, the rest allow several.
     */
    private void updateChooseView(int index, int position) {
        //薪资单选，其余多选
        counts[index] = 0;

        if (index != 1) {
            if (position == 0) {
                // Tapping an already chosen "全部" changes nothing and returns before the title is
                // refreshed.
                if (screenAdapters[index].getItem(0).isChoose()) {
                    return;
                } else {
                    //选中全部，其余全取消选择
                    screenAdapters[index].getItem(0).setChoose(true);
                    for (int i = 1; i < screenAdapters[index].getItemCount(); i++) {
                        screenAdapters[index].getItem(i).setChoose(false);
                    }
                }
            } else {
                //多选，选中则取消选中
                screenAdapters[index].getItem(position).setChoose(!screenAdapters[index].getItem(position).isChoose());
                // Recounts the chosen options after position 0. If none remain, "全部" is chosen
                // again; otherwise it is cleared. For example, tapping 大专 while only 全部 is set
                // gives a count of 1 and clears 全部.
                for (int i = 1; i < screenAdapters[index].getItemCount(); i++) {
                    if (screenAdapters[index].getItem(i).isChoose()) {
                        counts[index]++;
                    }
                }
                //全取消，选中"全部"
                screenAdapters[index].getItem(0).setChoose(counts[index] == 0);
            }
            screenAdapters[index].notifyDataSetChanged();
        } else {
            //薪资单选
            if (position == 0) {
                //选中“全部”
                if (screenAdapters[index].getItem(0).isChoose()) {
                    return;
                } else {
                    //选中全部，其余全取消选择
                    screenAdapters[index].getItem(0).setChoose(true);
                    for (int i = 1; i < screenAdapters[index].getItemCount(); i++) {
                        screenAdapters[index].getItem(i).setChoose(false);
                    }
                }
            } else {
                //单选，再次点击则取消选中
                for (int i = 1; i < screenAdapters[index].getItemCount(); i++) {
                    if (i == position) {
                        screenAdapters[index].getItem(i).setChoose(!screenAdapters[index].getItem(i).isChoose());
                    } else {
                        screenAdapters[index].getItem(i).setChoose(false);
                    }

                }
                for (int i = 1; i < screenAdapters[index].getItemCount(); i++) {
                    if (screenAdapters[index].getItem(i).isChoose()) {
                        counts[index]++;
                    }
                }
                //全取消，选中"全部"
                screenAdapters[index].getItem(0).setChoose(counts[index] == 0);
            }
            screenAdapters[index].notifyDataSetChanged();

        }

        // getScreenCount also rebuilds itemsSelects, so after each tap the title badge and the
        // stored selections match the grids.
        int count = getScreenCount();
        tvTitle.setText("筛选" + (count > 0 ? "·" + count : ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_reward_screen;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @OnClick({R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                for (int i = 0; i < StringConfig.CompanyRewardAllTypes.length; i++) {
                    // Only grids that have specific options chosen are reset to "全部" alone and
                    // redrawn; the title is reset directly, without recounting.
                    if (!screenAdapters[i].getItem(0).isChoose()) {
                        screenAdapters[i].getItem(0).setChoose(true);
                        for (int j = 0; j < screenAdapters[i].getItemCount(); j++) {
                            if (j <= 0) {
                                continue;
                            } else {
                                if (screenAdapters[i].getItem(j).isChoose()) {
                                    screenAdapters[i].getItem(j).setChoose(false);
                                }
                            }
                        }
                        screenAdapters[i].notifyDataSetChanged();
                    }
                }
                tvTitle.setText("筛选");
                break;
            case R.id.tv_confirm:
                // Recounting first rebuilds itemsSelects from the grids, so the result carries
                // what is currently shown.
                int count = getScreenCount();
                Intent intent = new Intent();
                intent.putExtra("count", count);
                for (int i = 0; i < StringConfig.CompanyRewardAllTypes.length; i++) {
                    // Each list goes under the same StringConfig key that initView reads, so the
                    // next launch can restore it.
                    intent.putParcelableArrayListExtra(StringConfig.CompanyRewardAllTypes[i], itemsSelects[i]);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }

    }


    /**
     * For each type, clears itemsSelects and refills it from the adapter's choose flags. A chosen
     * "全部" is stored alone and adds nothing to the count; otherwise each chosen option is stored
     * and counted. For example, 本科 and 硕士 chosen with salary on 全部 gives 2, and itemsSelects[1]
     * holds only 全部. Every adapter must already exist.
     */
    private int getScreenCount() {
        int count = 0;
        for (int i = 0; i < StringConfig.CompanyRewardAllTypes.length; i++) {
            if (itemsSelects[i] == null) {
                itemsSelects[i] = new ArrayList<>();
            } else {
                itemsSelects[i].clear();
            }

            for (int j = 0; j < screenAdapters[i].getItemCount(); j++) {
                if (j == 0) {
                    if (screenAdapters[i].getItem(j).isChoose()) {
                        itemsSelects[i].add(screenAdapters[i].getItem(j));
                        // Because "全部" excludes all other options, nothing after it needs checking
                        // once it is found chosen.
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
