/*
 * Hosts the hunter reward screen: a pager with four category tabs, each a
 * HunterRewardChildFragment built from a PageBean, and a search button that opens the search
 * history. City and filter choices arrive through setCity, setCompanyRewardScreen and
 * setPersonRewardScreen and are forwarded to the children. A located city goes to every child,
 * while other choices go only to the page being viewed. The setters do nothing while vp is
 * unbound.
 */
package com.ty.zhaopin.ui.hunter.reward.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.ui.hunter.reward.activity.HunterSearchHistoryActivity;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HunterRewardFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Kept in tab order, so a pager position indexes both this list and tabs.
     */
    private List<HunterRewardChildFragment> fragments = new ArrayList<>();
    private List<PageBean> tabs = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward_hunter;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("入职快", 0));
        tabs.add(new PageBean("面试快", 1));
        tabs.add(new PageBean("人才库", 2));
        tabs.add(new PageBean("求职快", 3));
        for (PageBean pageBean : tabs) {
            fragments.add(HunterRewardChildFragment.newInstance(pageBean));
        }

        vp.removeAllViews();
        // Setting the limit to the tab count keeps all four child pages instantiated, so the loop
        // in setCity reaches live children.
        vp.setOffscreenPageLimit(tabs.size());
        vp.setAdapter(new MyPagerAdapter());
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);

    }

    @Override
    public void initPresenter() {

    }

    public void setCity(String city, String area, String areaId, ArrayList<StreetBean> streets, boolean isLocCity) {
        if (vp != null) {
            if (isLocCity) {
                // For a located city, the 求职快 child gets no area. The others receive it too, but
                // with isLocCity true, so the child's setCity drops area, areaId and streets
                // anyway.
                for (int i = 0; i < tabs.size(); i++) {
                    if ("求职快".equals(tabs.get(i).getTitle())) {
                        fragments.get(i).setCity(city, null, null, null, true);
                    } else {
                        fragments.get(i).setCity(city, area, areaId, streets, true);
                    }
                }
            } else {
                // An area the user picked applies only to the visible category.
                fragments.get(vp.getCurrentItem()).setCity(city, area, areaId, streets, false);
            }
        }

    }

    public void setCompanyRewardScreen(int count, List<ArrayList<ScreenBean>> companyScreen) {
        if (vp != null) {
            // Filter results go only to the visible category, found by the pager's current
            // position.
            fragments.get(vp.getCurrentItem()).setCompanyRewardScreen(count, companyScreen);
        }

    }

    public void setPersonRewardScreen(int count, List<ArrayList<ScreenBean>> personScreen) {
        if (vp != null) {
            fragments.get(vp.getCurrentItem()).setPersonRewardScreen(count, personScreen);
        }
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_search) {
            openActivity(HunterSearchHistoryActivity.class);
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter() {
            super(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // When the fragment manager already holds a page, such as after a restore, super
            // returns that instance instead of calling getItem. Storing it keeps the setters
            // talking to the live children.
            HunterRewardChildFragment fragment = (HunterRewardChildFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }
}
