/*
 * Shows five status tabs, and each tab's page is a CompanyAcceptRewardItemFragment created from
 * that tab's label. The pages sit in a ViewPager that is linked to a SlidingTabLayout. tabs and
 * fragments are parallel lists, filled in the same order, and the adapter reads page titles from
 * one and pages from the other by the same index.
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

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.company.mine.fragment.CompanyAcceptRewardItemFragment;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyAcceptRewardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<String> tabs = new ArrayList<>();
    private List<CompanyAcceptRewardItemFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_accept_reward;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(false);
        tvTitle.setText("我接受的求职快");
        tabs.add("待确认");
        tabs.add("待面试");
        tabs.add("待入职");
        tabs.add("已入职");
        tabs.add("已取消");
        // One fragment per label, so fragments.get(i) matches tabs.get(i).
        for (String tab : tabs) {
            fragments.add(CompanyAcceptRewardItemFragment.newInstance(tab));
        }
        vp.removeAllViews();
        // With this behaviour only the visible page's fragment reaches the resumed state, and the
        // other pages stay started.
        vp.setAdapter(new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // A limit equal to the tab count keeps all five pages attached while the user switches
        // tabs.
        vp.setOffscreenPageLimit(tabs.size());
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * getItem hands back the prebuilt instances from fragments instead of creating new ones, so
     * positions must stay within the lists' bounds.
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
