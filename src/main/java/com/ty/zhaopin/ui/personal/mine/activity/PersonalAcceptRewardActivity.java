/*
 * Shows five status tabs for accepted rewards, each backed by its own list fragment inside a
 * swipeable pager. initView builds the tab labels, creates one fragment per label and hands both
 * lists to an inner pager adapter. The sliding tab layout then follows the pager. The tabs and
 * fragments lists must stay the same length and order, because the adapter indexes both with the
 * same position.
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

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.personal.mine.fragment.MineAcceptRewardItemFragment;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonalAcceptRewardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Page titles; index i labels the fragment at index i of fragments.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Created once in initView and reused; the adapter returns these same instances instead of
     * building new ones.
     */
    private List<MineAcceptRewardItemFragment> fragments = new ArrayList<>();

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(false);
        tvTitle.setText("我接受的入职快");
        tabs.add("待确认");
        tabs.add("待面试");
        tabs.add("待入职");
        tabs.add("已入职");
        tabs.add("已取消");

        // Each fragment gets its own tab label, for example the first tab's label for position 0,
        // so the list filters by that status.
        for (String tab : tabs) {
            fragments.add(MineAcceptRewardItemFragment.newInstance(tab));
        }

        vp.removeAllViews();
        ViewPagerFragmentStateAdapter viewPagerFragmentStateAdapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vp.setAdapter(viewPagerFragmentStateAdapter);
        // A limit of 5 keeps all five pages alive, so swiping between tabs does not recreate their
        // views.
        vp.setOffscreenPageLimit(5);
        // Jumps to the first tab without animation, and the tab strip is then attached and set to
        // match.
        vp.setCurrentItem(0, false);
        // Attached only after the adapter is set, so the pager already holds its five pages.
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_reward;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Inner class, so it reads the activity's fragments and tabs lists directly. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
     */
    class ViewPagerFragmentStateAdapter extends FragmentPagerAdapter {
        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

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
