/*
 * Builds a tab strip and pager for one order kind, the first time the fragment resumes with a
 * non-empty type. The kind, read from the arguments in init, picks five status titles, and one
 * item fragment is created for each title. The pager adapter serves both lists by position, so
 * tabs and fragments must keep the same length and order.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The job seeker's released orders of one kind ("求职快" rewards or "找服务" services), paged by
 * status tabs. Each tab is a MineReleaseRewardItemFragment for the kind and the tab title.
 */
public class MineReleaseRewardChildFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * tabs and fragments are parallel lists: the entry at index i of tabs is the title of the page
     * at index i of fragments.
     */
    private List<String> tabs = new ArrayList<>();
    private List<MineReleaseRewardItemFragment> fragments = new ArrayList<>();
    /**
     * Guards initPages so that a later resume does not add a second set of pages.
     */
    private boolean isLoad;
    /**
     * Defaults to empty, so a fragment created without arguments never builds its pages.
     */
    private String type = "";

    /**
     * type is the tab title of PersonalReleaseRewardActivity and selects the status tabs.
     */
    public static MineReleaseRewardChildFragment newInstance(String type) {
        MineReleaseRewardChildFragment fragment = new MineReleaseRewardChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_company_reward_child;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getString returns null when the key is absent; the TextUtils.isEmpty check in
            // onResume treats null the same as empty.
            type = getArguments().getString("type");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pages are built once, on the first resume.
        if (!isLoad && !TextUtils.isEmpty(type)) {
            initPages();
            isLoad = true;
        }
    }

    private void initPages() {
        // The titles are the labels MineReleaseRewardItemFragment turns into status codes.
        tabs.clear();
        if ("求职快".equals(type)) {
            tabs.add("待确认");
            tabs.add("待面试");
            tabs.add("待入职");
            tabs.add("已入职");
            tabs.add("已取消");
        } else {
            tabs.add("待确认");
            tabs.add("待完成");
            tabs.add("待确认完成");
            tabs.add("已完成");
            tabs.add("已取消");
        }
        for (String str : tabs) {
            fragments.add(MineReleaseRewardItemFragment.newInstance(type, str));
        }

        // With an offscreen limit equal to the page count, all five pages stay alive once they
        // have been created.
        vp.setOffscreenPageLimit(tabs.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the
        // others stay started, so work tied to a page's onResume runs when its tab is shown.
        vp.setAdapter(new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter asks for it only when that
            // page's fragment is not already in the fragment manager.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
