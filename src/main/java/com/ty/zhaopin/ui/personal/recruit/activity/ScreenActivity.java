/*
 * Lets the user pick job-search filters in five groups (education, monthly salary, work
 * experience, industry, company size), each shown as a three-column grid, and returns the picks to
 * the caller. Earlier picks arrive as Parcelable lists keyed by
 * StringConfig.PersonPositionAllTypes, and items with matching ids are pre-ticked. getData fills
 * four groups from fixed lists; industry arrives later through getIndustryOneListSuccess after the
 * presenter request. Each tap updates the item flags held by the adapters and the title count.
 * getScreenCount rebuilds itemsSelects from those flags, and confirm sends them back with the
 * count.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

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

public class ScreenActivity extends BaseActivity implements ISingleRegisterView {

    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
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

    /**
     * One index order is shared by recyclers, screenAdapters, mList, counts and itemsSelects: 0
     * education, 1 salary, 2 experience, 3 industry, 4 scale. It must match the key order in
     * PersonPositionAllTypes.
     */
    private RecyclerView[] recyclers;
    private ScreenAdapter[] screenAdapters = new ScreenAdapter[StringConfig.PersonPositionAllTypes.length];
    /**
     * Item lists per group, created on first fill and cleared on later fills.
     */
    private List<ScreenBean>[] mList = new ArrayList[StringConfig.PersonPositionAllTypes.length];
    /**
     * Per-group number of ticked items other than "全部", recomputed inside updateChooseView on each
     * tap.
     */
    private int[] counts = new int[StringConfig.PersonPositionAllTypes.length];
    /**
     * Picks per group, filled from the incoming intent and rebuilt by getScreenCount. A group that
     * holds only "全部" adds nothing to the count.
     */
    private ArrayList<ScreenBean>[] itemsSelects = new ArrayList[StringConfig.PersonPositionAllTypes.length];
    private UserBean userBean;

    private LoginPresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclers = new RecyclerView[]{eduRecycler, salaryRecycler, expRecycler, industryRecycler, scaleRecycler};
        // Stops setup if the view array and the group count disagree, since every loop below
        // indexes both arrays with the same i.
        if (recyclers.length != screenAdapters.length) {
            KLog.e("View长度和适配器长度越界");
            return;
        }
        final Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // The caller passes its last count, so the title shows for example "筛选·3" before any
            // tap.
            final int screenCount = intent.getIntExtra("count", 0);
            tvTitle.setText("筛选" + (screenCount > 0 ? "·" + screenCount : ""));
            for (int i = 0; i < StringConfig.PersonPositionAllTypes.length; i++) {
                itemsSelects[i] = new ArrayList<>();
                itemsSelects[i].addAll(intent.getParcelableArrayListExtra(StringConfig.PersonPositionAllTypes[i]));
            }
        } else {
            tvTitle.setText("筛选");
        }
        // The cached user supplies the token for the industry request made in getData.
        userBean = UserCache.getUser();
        // The adapters must exist before getData runs, because getData pushes its lists into them.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        for (int i = 0; i < recyclers.length; i++) {
            screenAdapters[i] = new ScreenAdapter(mActivity);
            recyclers[i].setLayoutManager(new GridLayoutManager(mActivity, 3));
            recyclers[i].setAdapter(screenAdapters[i]);
            // Each listener captures its own group index, so a tap in any grid reaches
            // updateChooseView with the right type.
            final int finalI = i;
            screenAdapters[i].setOnItemClickListener(position -> updateChooseView(finalI, position));
        }
    }

    private void getData() {
        // The request is sent first. Index 3 is filled only when the callback arrives, and until
        // then that adapter holds no items.
        presenter.industryListOne(this, new PageResp(userBean.getToken()));

        //学历要求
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
        // Pre-ticks each item whose id matches an earlier pick; with no earlier picks, "全部" at
        // index 0 is ticked. For example, earlier picks with ids 5 and 6 tick "本科" and "硕士".
        if (itemsSelects[0] != null && itemsSelects[0].size() > 0) {
            for (int j = 0; j < mList[0].size(); j++) {
                for (int k = 0; k < itemsSelects[0].size(); k++) {
                    if (mList[0].get(j).getId() == itemsSelects[0].get(k).getId()) {
                        mList[0].get(j).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[0].get(0).setChoose(true);
        }
        screenAdapters[0].updateData(mList[0]);

        //月薪待遇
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
            for (int j = 0; j < mList[1].size(); j++) {
                for (int k = 0; k < itemsSelects[1].size(); k++) {
                    if (mList[1].get(j).getId() == itemsSelects[1].get(k).getId()) {
                        mList[1].get(j).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[1].get(0).setChoose(true);
        }
        screenAdapters[1].updateData(mList[1]);

        //工作经验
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
            for (int j = 0; j < mList[2].size(); j++) {
                for (int k = 0; k < itemsSelects[2].size(); k++) {
                    if (mList[2].get(j).getId() == itemsSelects[2].get(k).getId()) {
                        mList[2].get(j).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[2].get(0).setChoose(true);
        }
        screenAdapters[2].updateData(mList[2]);

        //公司规模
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
            for (int j = 0; j < mList[4].size(); j++) {
                for (int k = 0; k < itemsSelects[4].size(); k++) {
                    if (mList[4].get(j).getId() == itemsSelects[4].get(k).getId()) {
                        mList[4].get(j).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[4].get(0).setChoose(true);
        }
        screenAdapters[4].updateData(mList[4]);
    }

    /**
     * Applies one tap on item position of group type. It keeps "全部" ticked exactly when no other
     * item in the group is ticked.
     */
    private void updateChooseView(int type, int position) {
        counts[type] = 0;
        // Salary (type 1) is single-choice: a tap toggles that item and unticks every other item,
        // so at most one range stays picked.
        if (type == 1) {
            if (position == 0) {
                // Tapping a "全部" that is already ticked does nothing, so it cannot be unticked
                // directly.
                if (screenAdapters[type].getItem(0).isChoose()) return; //防止重复点击不变色
                screenAdapters[type].getItem(0).setChoose(true);
                for (int i = 1; i < screenAdapters[type].getItemCount(); i++) {
                    screenAdapters[type].getItem(i).setChoose(false);
                }
            } else {
                for (int i = 1; i < screenAdapters[type].getItemCount(); i++) {
                    if (i == position) {
                        screenAdapters[type].getItem(i).setChoose(!screenAdapters[type].getItem(i).isChoose());
                    } else {
                        screenAdapters[type].getItem(i).setChoose(false);
                    }
                }
                for (int i = 1; i < screenAdapters[type].getItemCount(); i++) {
                    if (screenAdapters[type].getItem(i).isChoose()) {
                        counts[type]++;
                    }
                }
                // If the tap unticked the only chosen range, counts is 0 and "全部" is ticked again.
                screenAdapters[type].getItem(0).setChoose(counts[type] == 0);
            }
            // The whole grid is redrawn because one tap can change several items at once.
            screenAdapters[type].notifyDataSetChanged();
        } else {
            if (position == 0) {
                if (screenAdapters[type].getItem(0).isChoose()) return; //防止重复点击不变色
                screenAdapters[type].getItem(0).setChoose(true);
                for (int i = 1; i < screenAdapters[type].getItemCount(); i++) {
                    screenAdapters[type].getItem(i).setChoose(false);
                }
            } else {
                // The other groups are multi-choice, so only the tapped item flips. For example,
                // with 本科 ticked, tapping 硕士 gives counts 2 and leaves "全部" unticked; turning both
                // off gives 0 and ticks it again.
                screenAdapters[type].getItem(position).setChoose(!screenAdapters[type].getItem(position).isChoose());
                for (int i = 1; i < screenAdapters[type].getItemCount(); i++) {
                    if (screenAdapters[type].getItem(i).isChoose()) {
                        counts[type]++;
                    }
                }
                screenAdapters[type].getItem(0).setChoose(counts[type] == 0);
            }
            screenAdapters[type].notifyDataSetChanged();
        }

        // getScreenCount also rewrites itemsSelects, so the stored picks follow the grids after
        // each tap.
        final int screenCount = getScreenCount();
        tvTitle.setText("筛选" + (screenCount > 0 ? "·" + screenCount : ""));
    }

    @OnClick({R.id.tv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                for (int i = 0; i < StringConfig.PersonPositionAllTypes.length; i++) {
                    // Groups already on "全部" are skipped, as are empty adapters such as industry
                    // before its data arrives.
                    if (screenAdapters[i].getItemCount() > 0 && !screenAdapters[i].getItem(0).isChoose()) {
                        screenAdapters[i].getItem(0).setChoose(true); //第一条数据改为“全部”
                        for (int j = 0; j < screenAdapters[i].getItemCount(); j++) {
                            if (j > 0 && screenAdapters[i].getItem(j).isChoose()) {
                                screenAdapters[i].getItem(j).setChoose(false); //其他的改为不选中
                            }
                        }
                        screenAdapters[i].notifyDataSetChanged();
                    }
                }
                // itemsSelects is left as it was here; confirm rebuilds it through getScreenCount.
                tvTitle.setText("筛选");
                break;
            case R.id.tv_confirm:
                // Recounts and refreshes itemsSelects from the grids before the lists go into the
                // result.
                final int screenCount = getScreenCount();
                final Intent intent = new Intent();
                intent.putExtra("count", screenCount);
                for (int i = 0; i < StringConfig.PersonPositionAllTypes.length; i++) {
                    intent.putParcelableArrayListExtra(StringConfig.PersonPositionAllTypes[i], itemsSelects[i]);
                }
                // Returns RESULT_OK with the count and one list per group. A group with no filter
                // still sends a list holding its lone "全部" bean.
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds each group's picks from the adapter flags and returns the total number of picked
     * items that are not "全部". If index 0 is ticked, only that item is stored, the loop breaks,
     * and the group adds 0. For example, education 本科 and 硕士 plus salary 5-10K give 3.
     */
    private int getScreenCount() {
        int screenCount = 0;
        for (int i = 0; i < StringConfig.PersonPositionAllTypes.length; i++) {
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
                        screenCount++;
                    }
                }
            }
        }
        return screenCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_screen;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getIndustryOneListSuccess(List<RecordsBean> result) {
        if (mList[3] == null) {
            mList[3] = new ArrayList<>();
        } else {
            mList[3].clear();
        }
        mList[3].add(new ScreenBean(0, "全部"));
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getId() == 0) {
                mList[3].add(0, new ScreenBean(result.get(i).getId(), "全部"));
            } else {
                mList[3].add(new ScreenBean(result.get(i).getId(), result.get(i).getName()));
            }
        }

        // Uses the same id matching as the fixed groups, so industry picks passed in by the caller
        // are restored once the list arrives.
        if (itemsSelects[3] != null && itemsSelects[3].size() > 0) {
            for (int j = 0; j < mList[3].size(); j++) {
                for (int k = 0; k < itemsSelects[3].size(); k++) {
                    if (mList[3].get(j).getId() == itemsSelects[3].get(k).getId()) {
                        mList[3].get(j).setChoose(true);
                        break;
                    }
                }
            }
        } else {
            mList[3].get(0).setChoose(true);
        }

        screenAdapters[3].updateData(mList[3]);
    }

    /**
     * Left empty: this screen requests only the first-level industry list.
     */
    @Override
    public void getIndustryTwoListSuccess(List<RecordsBean> resp) {

    }


    @Override
    public void editSuccess(PersonalUserResp result) {

    }

}
