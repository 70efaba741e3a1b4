/*
 * Shows the company's published rewards as four swipeable tabs, each backed by its own child
 * fragment built from the tab label. initView fills the tab labels and creates one fragment per
 * label in the same order. It then hands both lists to a pager adapter and links the sliding tab
 * strip to the pager. The right-hand title button opens the invoice screen.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.company.mine.fragment.CompanyMineReleaseRewardChildFragment;
import com.ty.zhaopin.ui.personal.mine.activity.InvoiceHomeActivity;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyReleaseRewardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;

    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Index-aligned with fragments: the adapter takes page titles from this list and pages from
     * the other, so both must grow together in the same order.
     */
    private List<String> tabs = new ArrayList<>();
    private List<CompanyMineReleaseRewardChildFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_company_reward;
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
        setStatusBarMode(false);
        tvTitle.setText("我发布的悬赏");
        tvRightBar.setText("发票");

        tabs.add("入职快");
        tabs.add("面试快");
        tabs.add("人才库");
        tabs.add("找服务");

        // Creating fragments in label order keeps fragments.get(i) matching tabs.get(i).
        for (String item : tabs) {
            fragments.add(CompanyMineReleaseRewardChildFragment.newInstance(item));
        }
        // With this behavior only the visible page's fragment reaches the resumed state; the other
        // pages stay merely started.
        vp.setAdapter(new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The limit equals the tab count (4), so every page is kept alive rather than torn down
        // when swiped out of view.
        vp.setOffscreenPageLimit(tabs.size());
        vp.setCurrentItem(0, false);
        // The adapter is set first, so the tab strip is linked to a pager that already has its
        // pages.
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.tv_right_bar})
    public void onViewClicked() {
        openActivity(InvoiceHomeActivity.class);
    }

    /**
     * An inner (non-static) class, so it reads the activity's fragments and tabs lists directly
     * rather than holding its own copies.
     */
    class ViewPagerFragmentStateAdapter extends FragmentPagerAdapter {
        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }
}
