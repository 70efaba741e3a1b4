/*
 * Two parallel lists back the pager. Index 0 is the "求职快" tab and index 1 is "找服务", each with its
 * RewardManageItemFragment. initView reuses any fragment the FragmentManager already holds under
 * the pager's tag, so the list points at the instances actually shown. onActivityResult sends each
 * editor result to every fragment, not only the visible one. It either removes the post with the
 * returned id or clears the fragment's isLoad flag. The post button picks its editor from the
 * current page.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseServiceActivity;
import com.ty.zhaopin.ui.personal.mine.fragment.RewardManageItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏管理: the job seeker's own posts, one RewardManageItemFragment per kind ("求职快" rewards,
 * "找服务" services). The right-hand button posts a new one of the kind shown. The fragments open
 * the editors through this activity (876 reward, 877 service), so their results arrive here.
 */
public class RewardManageActivity extends BaseActivity {

    /**
     * Same length and order as tabs. The adapter and onActivityResult both iterate this list.
     */
    private final List<String> tabs = new ArrayList<>();
    private final List<RewardManageItemFragment> fragments = new ArrayList<>();
    /**
     * Assigned after the post button's listener is set. That order is fine because the listener
     * reads vp only when tapped.
     */
    private ViewPager vp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_personal_reward;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("悬赏管理");
        TextView tvRightBar = findViewById(R.id.tv_right_bar);
        tvRightBar.setText("发布");
        // Page 0 opens the reward editor and any other page opens the service editor, both under
        // request 878.
        tvRightBar.setOnClickListener(v -> openActivityForResult(
                vp.getCurrentItem() == 0 ? AddRewardJobActivity.class : ReleaseServiceActivity.class, 878));
        tabs.add("求职快");
        tabs.add("找服务");
        for (int i = 0; i < tabs.size(); i++) {
            // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
            // pages. After recreation the manager already holds those fragments and reattaches
            // them without calling getItem, so reusing them keeps this list pointing at the live
            // pages. On a fresh start nothing is found and new fragments are made.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            fragments.add(restored instanceof RewardManageItemFragment
                    ? (RewardManageItemFragment) restored : RewardManageItemFragment.newInstance(tabs.get(i)));
        }
        vp = findViewById(R.id.vp);
        vp.setAdapter(new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // A limit of 2 keeps both pages attached.
        vp.setOffscreenPageLimit(tabs.size());
        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setViewPager(vp);
        // Starts on the first tab.
        tabLayout.setCurrentTab(0);
    }

    /**
     * A deleted post (its id comes back) leaves the lists at once; after a new post or an edit
     * every list reloads page 1 the next time it is resumed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data may be null when the editor finishes without an Intent, and then id stays null.
        String id = data == null ? null : data.getStringExtra("id");
        for (RewardManageItemFragment fragment : fragments) {
            // Example: RESULT_OK with id "12" calls del("12") on both fragments. RESULT_OK without
            // an id, or any result for request 878, clears isLoad on both. A cancel for 876 or 877
            // changes nothing.
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(id)) {
                fragment.del(id);
            } else if (resultCode == Activity.RESULT_OK || requestCode == 878) {
                fragment.isLoad = false;
            }
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance from the list, whether it was restored or new.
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
