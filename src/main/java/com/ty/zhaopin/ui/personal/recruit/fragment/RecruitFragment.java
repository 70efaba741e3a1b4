/*
 * Shows the job-seeking home screen: a two-tab pager of RecruitItemFragment lists, plus a header
 * with the sought occupation, the chosen city or area, and the filter count. On the first resume,
 * and again after updateLook clears isLoad, it builds the tabs if none exist and reloads
 * occupation and city from UserCache. City, area, street and filter choices arrive through setCity
 * and setScreen. They are kept here so the pickers reopen with them, and they are pushed down to
 * every child list. Header clicks open search, the city or area picker, the filter screen or the
 * map.
 */
package com.ty.zhaopin.ui.personal.recruit.fragment;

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
import com.ty.zhaopin.ui.personal.recruit.activity.MapCompanyActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.PersonalSearchHistoryActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.ScreenActivity;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职
 */
public class RecruitFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_position)
    FakeBoldTextView tvPosition;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_screen)
    TextView tvScreen;

    /**
     * Cleared by updateLook so that the next onResume reloads the user's expectations; it is set
     * before the reload so later resumes skip that work.
     */
    private boolean isLoad;
    /**
     * Children in the same order as tabs; the pager adapter returns fragments.get(position), so
     * both lists must stay the same length.
     */
    private List<RecruitItemFragment> fragments = new ArrayList<>();
    private List<PageBean> tabs = new ArrayList<>();
    private UserBean userBean;
    private String lookOcc;
    private String city;
    private String cityId;
    private String area;
    private String areaId;
    /**
     * The street selection for the chosen area; setCity hands this same list object to each child,
     * so clearing it in updateExpect also empties what the children hold.
     */
    private ArrayList<StreetBean> streets;
    /**
     * One list of chosen options per entry of StringConfig.PersonPositionAllTypes, in that order;
     * it counts as unset unless the sizes match.
     */
    private List<ArrayList<ScreenBean>> screens;
    private int screenCount;
    /**
     * Set by updateLook; it makes the next updateExpect replace the city with the profile's job
     * city and drop the area and streets.
     */
    private boolean isUpdateResume;

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after creation, or after updateLook, does this work.
        if (!isLoad) {
            isLoad = true;
            // Tabs are built once; later reloads only refresh the header data.
            if (tabs.size() == 0) {
                getData();
            }
            updateExpect();
            updateCity();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    /**
     * Builds two fixed tabs, 推荐 at position 0 and 最新 at position 1, each with its own child list;
     * the child reads the title to choose its request type.
     */
    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("推荐", 0));
        tabs.add(new PageBean("最新", 1));
        for (PageBean bean : tabs) {
            fragments.add(RecruitItemFragment.newInstance(bean));
        }
        vp.removeAllViews();
        // Keeps both pages' fragments attached while the other page is shown.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(new PagerAdapter());
        vp.setCurrentItem(0, false);
        // The tab strip reads its titles from the adapter, so the adapter must be set first.
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.btn_search, R.id.tv_city, R.id.tv_screen, R.id.v_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                openActivity(PersonalSearchHistoryActivity.class);
                break;
            case R.id.tv_city:
                // With no city yet the city picker opens; once a city is set the area picker opens
                // instead, seeded with the current city, area and streets.
                if (TextUtils.isEmpty(city)) {
                    openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("city", city);
                    bundle.putString("cityId", cityId);
                    bundle.putString("area", area);
                    bundle.putString("areaId", areaId);
                    bundle.putParcelableArrayList("streets", streets);
                    openActivityForResult(AreaPickerActivity.class, StringConfig.ChooseArea, bundle);
                }
                break;
            case R.id.tv_screen:
                // The filter screen gets the previous choices only when there is one list per
                // filter type; each list goes under that type's key, and count carries the number
                // of chosen filters.
                if (screens == null || screens.size() != StringConfig.PersonPositionAllTypes.length) {
                    openActivityForResult(ScreenActivity.class, StringConfig.ChooseScreen);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("count", screenCount);
                    for (int i = 0; i < StringConfig.PersonPositionAllTypes.length; i++) {
                        bundle.putParcelableArrayList(StringConfig.PersonPositionAllTypes[i], screens.get(i));
                    }
                    openActivityForResult(ScreenActivity.class, StringConfig.ChooseScreen, bundle);
                }
                break;
            case R.id.v_add:
                openActivity(MapCompanyActivity.class);
                break;
        }
    }

    /**
     * Stores the new location and hands it to each child along with the current pager index. Only
     * the resumed child on the shown tab refetches at once; the others mark themselves for reload
     * on resume. The vp check skips the children before the views are bound.
     */
    public void setCity(String city, String cityId, String area, String areaId, ArrayList<StreetBean> streets) {
        this.city = city;
        this.cityId = cityId;
        this.area = area;
        this.areaId = areaId;
        this.streets = streets;

        if (vp != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setCity(cityId, areaId, streets, vp.getCurrentItem());
            }
        }
        updateCity();
    }

    /**
     * Stores the filters and passes them to each child, which only marks itself stale. The label
     * appends the count after a middle dot, e.g. 3 gives 筛选·3, and zero gives plain 筛选.
     */
    public void setScreen(int count, List<ArrayList<ScreenBean>> screens) {
        this.screens = screens;
        screenCount = count;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setScreen(screenCount, screens);
        }
        if (tvScreen != null) {
            tvScreen.setText("筛选" + (screenCount > 0 ? "·" + screenCount : ""));
        }
    }

    /**
     * Re-reads the cached user. The occupation label follows the profile; the city is replaced
     * from the profile's job city only after updateLook or when no city has been chosen, and then
     * the area and streets are reset. Children then empty their lists and are marked for reload.
     */
    private void updateExpect() {
        userBean = UserCache.getUser();
        if (tvCity != null
                && userBean != null && userBean.getSingletonDataEntity() != null) {
            lookOcc = userBean.getSingletonDataEntity().getLookOccupation();
            if (isUpdateResume || TextUtils.isEmpty(cityId)) {
                city = userBean.getSingletonDataEntity().getJobCity();
                cityId = userBean.getSingletonDataEntity().getJobCityId();
                area = null;
                areaId = null;
                if (streets != null) {
                    streets.clear();
                }
                isUpdateResume = false;
            }
        }
        if (vp != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).updateLook();
            }
        }
        if (tvPosition != null && !TextUtils.isEmpty(lookOcc)) {
            tvPosition.setText(lookOcc);
        }
    }

    /**
     * Label priority: no city shows 全国; a city without a complete area shows the city with 市
     * removed; an area with no streets shows the area alone; otherwise it shows the area and the
     * street count, e.g. two streets in area X gives X · 2.
     */
    private void updateCity() {
        if (tvCity != null) {
            if (!TextUtils.isEmpty(city)) {
                if (TextUtils.isEmpty(area) || TextUtils.isEmpty(areaId)) {
                    tvCity.setText(city.replace("市", ""));
                } else {
                    if (streets == null || streets.size() <= 0) {
                        tvCity.setText("" + area);
                    } else {
                        tvCity.setText(area + " · " + streets.size());
                    }
                }
            } else {
                tvCity.setText("全国");
            }
        }
    }

    /**
     * Forces the next resume to reload from the user's profile and to replace the chosen city with
     * the profile's job city.
     */
    public void updateLook() {
        isLoad = false;
        isUpdateResume = true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recruit;
    }


    /**
     * Serves the fragments list by position, titled from tabs; only the shown child is moved to
     * RESUMED, so a child's onResume runs when its tab is selected.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter() {
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
