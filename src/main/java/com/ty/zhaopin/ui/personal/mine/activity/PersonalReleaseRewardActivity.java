/*
 * Shows the user's published rewards as two swipeable tabs, each backed by its own
 * MineReleaseRewardChildFragment built from the tab label. initView fills the label list and the
 * fragment list in step, then installs an inner pager adapter that reads both lists by index, so
 * the two lists must keep the same length and order. The title bar's right-hand text opens
 * InvoiceHomeActivity.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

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
import com.ty.zhaopin.ui.personal.mine.fragment.MineReleaseRewardChildFragment;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonalReleaseRewardActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Tab labels; the label at index i names the page held at index i of fragments, and
     * getPageTitle reads them by position.
     */
    private List<String> tabs=new ArrayList<>();
    private List<MineReleaseRewardChildFragment> fragments=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_personal_reward;
    }

    @Override
    protected void initView(Bundle bundle) {
        setStatusBarMode(false);
        tvTitle.setText("我发布的悬赏");
        tvRightBar.setText("发票");
        tabs.add("求职快");
        tabs.add("找服务");
        for (String s : tabs) {
            fragments.add(MineReleaseRewardChildFragment.newInstance(s));
        }
        // With this behavior only the page on screen is moved to the resumed state; the other page
        // stays started.
        vp.setAdapter(new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // A limit equal to the tab count (2 here) keeps every page's view alive, so switching tabs
        // does not rebuild them.
        vp.setOffscreenPageLimit(tabs.size());
        vp.setCurrentItem(0,false);
        // The tab strip gets the pager only after its adapter is set, so the pages and their
        // titles already exist when it is attached.
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);

    }



    @Override
    protected void initPresenter() {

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
            // Returns the instance built in initView instead of making a new fragment on each
            // call.
            return fragments.get(position) ;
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

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        openActivity(InvoiceHomeActivity.class);
    }
}
