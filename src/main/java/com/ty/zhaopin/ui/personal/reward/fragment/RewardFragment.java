/*
 * Hosts the reward listing screen, where two tabs, each a RewardItemFragment in a ViewPager, share
 * one city, area and street selection and one set of screening filters held here. The first
 * onResume after a reset builds the tabs once, reloads the user's saved job city from UserCache
 * and refreshes the city label. Picker results come back through setCity and setScreen. These
 * store the choice, push it down to every child fragment and update the labels. updateLook clears
 * isLoad so that the next onResume repeats the reload.
 */
package com.ty.zhaopin.ui.personal.reward.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.recruit.activity.AreaPickerActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.ScreenActivity;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬赏界面
 */
public class RewardFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    /**
     * Parallel to tabs: fragments.get(i) is the page for tabs.get(i), and the adapter serves pages
     * from this list by position.
     */
    private List<RewardItemFragment> fragments = new ArrayList<>();
    private List<PageBean> tabs = new ArrayList<>();
    /**
     * Guards onResume so the reload runs once; updateLook clears it to ask for another pass.
     */
    private boolean isLoad;
    private UserBean userBean;
    private String city, cityId; // 地区
    private String area, areaId; // 行政区域
    private ArrayList<StreetBean> streets; // 商圈
    private List<ArrayList<ScreenBean>> screens; // 筛选项
    private int screenCount;
    /**
     * When set, the next updateExpect overwrites the chosen city with the user's saved job city
     * even if one is already chosen; setCity and updateLook set it.
     */
    private boolean isUpdateResume;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reward;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoad stays true after the first pass, so later resumes skip this block until
        // updateLook resets it.
        if (!isLoad) {
            isLoad = true;
            // Tabs are built only once; without this check each reset would append two more
            // fragments to the list.
            if (tabs.size() == 0) {
                getData();
            }
            updateExpect();
            updateCity();
        }
    }

    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("推荐", 0));
        tabs.add(new PageBean("最新", 1));
        for (PageBean bean : tabs) {
            fragments.add(RewardItemFragment.newInstance(bean));
        }
        vp.removeAllViews();
        // The limit equals the tab count (here 2), so every page's view stays alive and switching
        // tabs does not destroy the other list.
        vp.setOffscreenPageLimit(tabs.size());
        vp.setAdapter(new RewardFragment.PagerAdapter());
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.tv_city, R.id.tv_screen})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.tv_city) { // 城市
            // With a city already known, the area picker opens seeded with the current city, area
            // and streets; otherwise the user must choose a city first.
            if (!TextUtils.isEmpty(city)) {
                Bundle bundle = new Bundle();
                bundle.putString("city", city);
                bundle.putString("cityId", cityId);
                bundle.putString("area", area);
                bundle.putString("areaId", areaId);
                bundle.putParcelableArrayList("streets", streets);
                openActivityForResult(AreaPickerActivity.class, StringConfig.ChooseArea, bundle);
            } else {
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
            }
        } else {
            // 筛选
            if(screens != null && screens.size() == StringConfig.PersonPositionAllTypes.length) {
                // 传入已选的筛选
                Bundle bundle = new Bundle();
                // Earlier selections are passed only when screens has one list per filter type, so
                // ScreenActivity receives the count plus each list under its type key.
                bundle.putInt("count", screenCount);
                for(int i = 0; i< StringConfig.PersonPositionAllTypes.length; i++) {
                    bundle.putParcelableArrayList(StringConfig.PersonPositionAllTypes[i], screens.get(i));
                }
                openActivityForResult(ScreenActivity.class, StringConfig.ChooseScreen2, bundle);
            } else {
                openActivityForResult(ScreenActivity.class, StringConfig.ChooseScreen2);
            }
        }
    }

    public void setCity(String city, String cityId, String area, String areaId, ArrayList<StreetBean> streets) {
        this.city = city;
        this.cityId = cityId;
        this.area = area;
        this.areaId = areaId;
        this.streets = streets;
        isUpdateResume = true;
        // vp is null before the view is bound, and the children then keep their old city. Each
        // child gets the current page index, so only the visible one refetches at once and the
        // rest mark themselves stale.
        if (vp != null) {
            for(int i=0; i<fragments.size(); i++) {
                fragments.get(i).setCity(cityId, areaId, streets, vp.getCurrentItem());
            }
        }
        updateCity();
    }

    private void updateExpect() {
        userBean = UserCache.getUser();
        // Falls back to the saved job city only when a reset is flagged or no city is set yet.
        // Area and streets are cleared with it, and streets.clear() empties the same list object
        // handed to the children in setCity.
        if (tvCity != null && userBean != null && userBean.getSingletonDataEntity() != null
                && (isUpdateResume || TextUtils.isEmpty(cityId))) {
            city = userBean.getSingletonDataEntity().getJobCity();
            cityId = userBean.getSingletonDataEntity().getJobCityId();
            area = null;
            areaId = null;
            if (streets != null) { streets.clear();}
            isUpdateResume = false;
        }
        for(int i=0; i<fragments.size(); i++) {
            fragments.get(i).updateLook();
        }
    }

    /**
     * Label examples: an area with 3 streets shows the area followed by " · 3", an area without
     * streets shows the area alone, a city alone is shown with every "市" removed, and no city
     * shows the nationwide label.
     */
    private void updateCity() {
        if(!TextUtils.isEmpty(city)) {
            if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(areaId)) {
                if(streets != null && streets.size() > 0) {
                    tvCity.setText(area+" · "+streets.size());
                } else {
                    tvCity.setText(""+area);
                }
            } else {
                tvCity.setText(city.replace("市",""));
            }
        } else {
            tvCity.setText("全国");
        }
    }

    public void setScreen(int count, List<ArrayList<ScreenBean>> screen) {
        this.screens = screen;
        this.screenCount = count;
        for(int i=0; i<fragments.size(); i++) {
            fragments.get(i).setScreen(count, screen);
        }
        if(tvScreen != null) {
            // A count of 2 gives the filter label followed by "·2"; a count of zero shows the
            // label alone.
            tvScreen.setText("筛选" + (count > 0 ? ("·"+count) : ""));
        }
    }

    public void updateLook() {
        isLoad = false;
        isUpdateResume = true;
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach onResume, so each
     * tab's own load runs when it is shown.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter() {
            super(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
