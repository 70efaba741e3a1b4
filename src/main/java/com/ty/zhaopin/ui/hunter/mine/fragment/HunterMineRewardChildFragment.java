/*
 * Builds a tabbed pager of reward-order list pages whose set of tabs depends on a type string
 * passed in the fragment arguments. newInstance stores the type in the argument bundle, init reads
 * it back, and the first onResume builds the tab titles and one HunterMineRewardItemFragment per
 * title. It then wires the ViewPager and SlidingTabLayout together. The inner adapter reads the
 * same tabs and fragments lists, so the two must keep the same length and order.
 */
package com.ty.zhaopin.ui.hunter.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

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

public class HunterMineRewardChildFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Tab titles, where index i names the page held at index i of fragments.
     */
    private List<String> tabs = new ArrayList<>();
    private List<HunterMineRewardItemFragment> fragments = new ArrayList<>();
    private String type = "";
    /**
     * Set after the first build, so that later onResume calls do not rebuild the tabs.
     */
    private boolean isLoad;

    public static HunterMineRewardChildFragment newInstance(String type) {
        HunterMineRewardChildFragment fragment = new HunterMineRewardChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_hunter_reward_child;
    }

    @Override
    public void init(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString returns null when the key is absent, and the isEmpty check below treats
            // null and "" alike.
            type = arguments.getString("type");
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager is built in onResume rather than in init, and this flag limits that to once
        // per fragment instance.
        if (!isLoad) {
            getData();
            isLoad = true;
        }
    }

    private void getData() {
        tabs.clear();
        // Each branch picks the status list for one or two type values; any other type, including
        // empty, falls through to the last branch and gets five tabs.
        if ("入职快".equals(type) || "求职快".equals(type)) {
            tabs.add("待确认");
            tabs.add("待面试");
            tabs.add("待入职");
            tabs.add("已入职");
            tabs.add("已取消");
        } else if ("人才库".equals(type)) {
            tabs.add("待确认");
            tabs.add("已确认");
            tabs.add("已取消");
        } else if("面试快".equals(type)){
            tabs.add("待确认");
            tabs.add("待面试");
            tabs.add("已完成");
            tabs.add("已取消");
        }else {
            tabs.add("待确认");
            tabs.add("待完成");
            tabs.add("待确认完成");
            tabs.add("已完成");
            tabs.add("已取消");
        }

        // Each page receives the type and its own tab title, so a page knows which type and status
        // it lists.
        for (String value : tabs) {
            HunterMineRewardItemFragment itemFragment = HunterMineRewardItemFragment.newInstance(type, value);
            fragments.add(itemFragment);
        }
        vp.removeAllViews();
        // The limit equals the tab count, so with five tabs every page stays attached once it has
        // been created, instead of being destroyed off screen.
        vp.setOffscreenPageLimit(tabs.size());
        // The child fragment manager ties the pages to this fragment; with this behavior only the
        // visible page is resumed and the others stop at started.
        vp.setAdapter(new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Page 0 and tab 0 are both selected without animation, so the pager and the strip start
        // in agreement.
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Serves pages from the prebuilt fragments list instead of creating them in getItem; the count
     * comes from fragments and the titles come from tabs.
     */
    class PagerAdapter extends FragmentPagerAdapter {


        public PagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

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
