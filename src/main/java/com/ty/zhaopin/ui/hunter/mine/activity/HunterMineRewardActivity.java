/*
 * Builds a five-page reward screen in initView: one child fragment per title, served by a
 * FragmentPagerAdapter that the sliding tab strip follows. tabs and fragments are filled in the
 * same loop order, so a pager position, its title and its fragment share one index. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed and the others stay
 * started.
 */
package com.ty.zhaopin.ui.hunter.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.hunter.mine.fragment.HunterMineRewardChildFragment;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 赏金记录: the hunter's reward and service orders, one HunterMineRewardChildFragment per reward
 * type; each child shows the status tabs of its type.
 */
public class HunterMineRewardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<String> tabs = new ArrayList<>();
    private List<HunterMineRewardChildFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hunter_mine_reward;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("赏金记录");
        // The titles are the type literals HunterMineRewardChildFragment and its item fragments
        // compare against.
        tabs.add("入职快");
        tabs.add("面试快");
        tabs.add("人才库");
        tabs.add("求职快");
        tabs.add("找服务");
        for (String tab : tabs) {
            fragments.add(HunterMineRewardChildFragment.newInstance(tab));
        }
        vp.setAdapter(new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // A limit of tabs.size(), 5 here, is at least the number of pages beside any one page, so
        // no page's view is destroyed while swiping.
        vp.setOffscreenPageLimit(tabs.size());
        // Position 0 is "入职快", and setCurrentTab(0) below keeps the strip on the same page.
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    class ViewPagerFragmentStateAdapter extends FragmentPagerAdapter {

        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls this only when the
            // FragmentManager holds no fragment for the position yet, so each list entry is
            // attached at most once.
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
