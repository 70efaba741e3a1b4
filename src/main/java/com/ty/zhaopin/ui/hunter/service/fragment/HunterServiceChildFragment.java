/*
 * Hosts the two inner tabs of one service category: it builds a 推荐 and a 最新
 * HunterServiceItemFragment that share its PageBean, shows them in a ViewPager linked to a
 * SlidingTabLayout, and relays city changes to them. setCity stores the city and the parent's tab
 * index, then pushes both, plus this pager's current page, to every item fragment. If the pager is
 * not bound yet, the push is retried in onResume.
 */
package com.ty.zhaopin.ui.hunter.service.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HunterServiceChildFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private PageBean pageBean;
    private List<PageBean> tabs = new ArrayList<>();
    private List<HunterServiceItemFragment> fragments = new ArrayList<>();

    private String city;
    private int index;
    /**
     * False while a city change is still waiting to reach the item fragments; it becomes true only
     * after updateChildFragmentData runs with a bound ViewPager.
     */
    boolean isUpdateCityOfService = true;

    public static HunterServiceChildFragment newInstance(PageBean pageBean) {
        HunterServiceChildFragment fragment = new HunterServiceChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageBean", pageBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hunter_service_child;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            pageBean = getArguments().getParcelable("pageBean");
            // Tabs are built only when arguments exist, so this fragment has to be created through
            // newInstance.
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isUpdateCityOfService) {
            updateChildFragmentData();
        }
    }

    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("推荐", 0));
        tabs.add(new PageBean("最新", 1));
        for (PageBean tab : tabs) {
            fragments.add(HunterServiceItemFragment.newInstance(pageBean, tab));
        }
        vp.removeAllViews();
        // A limit of 2 keeps both item pages created while the other one is shown.
        vp.setOffscreenPageLimit(tabs.size());
        // Under this behaviour only the visible page is resumed. Item fragments rely on that,
        // because they load in onResume and reload on setCity only when isResumed() holds.
        vp.setAdapter(new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vp.setCurrentItem(0, false);

        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }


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
            return tabs.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            HunterServiceItemFragment fragment = (HunterServiceItemFragment) super.instantiateItem(container, position);
            // Restored pages replace the never-attached ones, so setCity reaches them.
            fragments.set(position, fragment);
            return fragment;
        }
    }

    /**
     * index is the parent's current tab position, which item fragments compare with their own
     * category position.
     */
    public void setCity(String city, int index) {
        this.city = city;
        this.index = index;
        isUpdateCityOfService = false;
        updateChildFragmentData();
    }

    private void updateChildFragmentData() {
        if (vp != null) {
            for (int i = 0; i < fragments.size(); i++) {
                // Example: the parent is on 个人 (1) and this pager is on 最新 (1). Only the item
                // built for 个人/最新 reloads now; the others clear and wait for their next resume.
                fragments.get(i).setCity(city, index, vp.getCurrentItem());
            }
            isUpdateCityOfService = true;
        }
    }
}
