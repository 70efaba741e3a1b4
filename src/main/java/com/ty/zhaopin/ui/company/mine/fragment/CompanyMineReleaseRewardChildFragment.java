/*
 * Builds a tabbed pager of reward item lists for one reward type passed in the arguments. init()
 * reads the type, and the first onResume() picks the tab labels for that type. It then creates one
 * CompanyMineReleaseRewardItemFragment per label and wires them into the ViewPager and
 * SlidingTabLayout. The isLoad flag limits that build to one run per fragment instance, and later
 * resumes leave the pager as it is.
 */
package com.ty.zhaopin.ui.company.mine.fragment;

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

public class CompanyMineReleaseRewardChildFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * tabs and fragments are index-aligned: getPageTitle(i) and getItem(i) read entry i of each.
     */
    private List<String> tabs = new ArrayList<>();
    private List<CompanyMineReleaseRewardItemFragment> fragments = new ArrayList<>();
    private boolean isLoad;
    private String type = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine_company_reward_child;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The type travels in the arguments Bundle, so it survives the system recreating the fragment.
     */
    public static CompanyMineReleaseRewardChildFragment newInstance(String type) {
        CompanyMineReleaseRewardChildFragment fragment = new CompanyMineReleaseRewardChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getString returns null when the key is absent; equals is called on the literals in
            // getData(), so a null type falls to the last branch.
            this.type = getArguments().getString("type");
        }
        if (TextUtils.isEmpty(type)) return;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoad) {
            getData();
            isLoad = true;
        }
    }

    private void getData() {
        tabs.clear();
        // Three recognised types get their own sets of three, four or five labels. Any other
        // value, including empty or null, gets the five-label default set.
        if("人才库".equals(type)){
            tabs.add("待确认");
            tabs.add("已确认");
            tabs.add("已取消");
        }else if("面试快".equals(type)){
            tabs.add("待确认");
            tabs.add("待面试");
            tabs.add("已完成");
            tabs.add("已取消");
        }else if("入职快".equals(type)){
            tabs.add("待确认");
            tabs.add("待面试");
            tabs.add("待入职");
            tabs.add("已入职");
            tabs.add("已取消");
        }else {
            tabs.add("待确认");
            tabs.add("待完成");
            tabs.add("待确认完成");
            tabs.add("已完成");
            tabs.add("已取消");
        }

        // Each item fragment receives both the type and its own tab label.
        for (String str : tabs) {
            fragments.add(CompanyMineReleaseRewardItemFragment.newInstance(type, str));
        }

        vp.removeAllViews();
        // An offscreen limit equal to the tab count keeps all pages alive at once instead of
        // destroying those far from the current one.
        vp.setOffscreenPageLimit(tabs.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the
        // others stay started, so each page's onResume logic runs when it is selected.
        vp.setAdapter(new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Inner class that reads the enclosing fragment's tabs and fragments lists directly; its count
     * is the size of fragments.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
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
