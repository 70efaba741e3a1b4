/*
 * Shows one reward category as a two-tab pager ("推荐", "最新") of HunterRewardItemFragment pages and
 * keeps their city, area and filter choices in step. The parent passes location in through setCity
 * and filter results through setCompanyRewardScreen or setPersonRewardScreen. Each of these stores
 * the values, refreshes the tv_city or tv_screen label, and forwards the values to every item
 * fragment. Clicks on those labels open a picker or filter activity for a result and pass in the
 * stored choices, so that screen opens preset. Whether person or company filtering applies depends
 * on whether the category title equals "求职快".
 */
package com.ty.zhaopin.ui.hunter.reward.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.ui.hunter.reward.activity.CompanyRewardScreenActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.PersonRewardScreenActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.AreaPickerActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HunterRewardChildFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_screen)
    TextView tvScreen;

    /**
     * The category from newInstance. Its title decides between person and company behaviour in
     * onViewClicked.
     */
    private PageBean pageBean;

    /**
     * One list per entry of StringConfig.CompanyRewardAllTypes, in the same order. The count is
     * the number shown after the 筛选 label.
     */
    private List<ArrayList<ScreenBean>> companyScreens;
    private int companyScreenCount;

    private String city;
    private String area;
    private String areaId;
    private ArrayList<StreetBean> streets;
    /**
     * True when the city came from location. area, areaId and streets are then dropped, and the
     * children receive only the city.
     */
    private boolean isLocCity;

    private List<PageBean> tabs = new ArrayList<>();
    private List<HunterRewardItemFragment> fragments = new ArrayList<>();


    private List<ArrayList<ScreenBean>> personScreens;
    private int personScreenCount;

    public static HunterRewardChildFragment newInstance(PageBean pageBean) {
        HunterRewardChildFragment fragment = new HunterRewardChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageBean", pageBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hunter_reward_child;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments, pageBean stays null and no pages are built.
        if (getArguments() != null) {
            pageBean = getArguments().getParcelable("pageBean");

            getData();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is false only when setCity ran while vp was still null. The pending location is
        // applied here, once the views exist.
        if (!isUpdateCityOfReward) {
            updateCity();
            updateChildFragmentData();
        }
    }

    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("推荐", 0));
        tabs.add(new PageBean("最新", 1));

        for (PageBean pageBean : tabs) {
            // The loop variable hides the field: this.pageBean is the category and pageBean is the
            // tab, so each page receives both.
            fragments.add(HunterRewardItemFragment.newInstance(this.pageBean, pageBean));
        }

        vp.removeAllViews();
        // With this behaviour only the visible page is resumed, and the other page is held at the
        // started state.
        vp.setAdapter(new PagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);

    }

    @OnClick({R.id.tv_city, R.id.tv_screen})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_city:
                // The 求职快 category always opens the city picker. Other categories open the area
                // picker, preset with the stored city, area and streets, once a city is known.
                if ("求职快".equals(pageBean.getTitle())) {
                    openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                } else {
                    if (!TextUtils.isEmpty(city)) {
                        bundle = new Bundle();
                        bundle.putString("city", city);
                        bundle.putString("area", area);
                        bundle.putString("areaId", areaId);
                        bundle.putParcelableArrayList("streets", streets);
                        openActivityForResult(AreaPickerActivity.class, StringConfig.ChooseArea, bundle);
                    } else {
                        openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                    }
                }
                break;
            case R.id.tv_screen:

                // With no title, neither filter screen is chosen and the click is ignored.
                if (TextUtils.isEmpty(pageBean.getTitle())) {
                    return;
                }
                if ("求职快".equals(pageBean.getTitle())) {
                    // The stored lists are passed only when there is one per filter type;
                    // otherwise the screen opens with no preset. Each list i is keyed by
                    // PersonRewardAllTypes[i], so both must keep the same order.
                    if (personScreens != null && personScreens.size() == StringConfig.PersonRewardAllTypes.length) {
                        bundle = new Bundle();
                        bundle.putInt("count", personScreenCount);
                        for (int i = 0; i < StringConfig.PersonRewardAllTypes.length; i++) {
                            bundle.putParcelableArrayList(StringConfig.PersonRewardAllTypes[i], personScreens.get(i));
                        }
                        openActivityForResult(PersonRewardScreenActivity.class, StringConfig.PersonRewardScreen, bundle);
                    } else {
                        openActivityForResult(PersonRewardScreenActivity.class, StringConfig.PersonRewardScreen);
                    }
                } else {
                    if (companyScreens != null && companyScreens.size() == StringConfig.CompanyRewardAllTypes.length) {
                        bundle = new Bundle();
                        bundle.putInt("count", companyScreenCount);
                        for (int i = 0; i < StringConfig.CompanyRewardAllTypes.length; i++) {
                            bundle.putParcelableArrayList(StringConfig.CompanyRewardAllTypes[i], companyScreens.get(i));
                        }
                        openActivityForResult(CompanyRewardScreenActivity.class, StringConfig.CompanyRewardScreen, bundle);
                    } else {
                        openActivityForResult(CompanyRewardScreenActivity.class, StringConfig.CompanyRewardScreen);
                    }
                }


                break;
        }
    }

    /**
     * Starts true, so onResume does nothing until setCity leaves an update pending.
     */
    boolean isUpdateCityOfReward = true;

    public void setCity(String city, String area, String areaId, ArrayList<StreetBean> streets, boolean isLocCity) {
        // Cleared before the update. updateChildFragmentData sets it back only when vp exists;
        // otherwise the update stays pending for onResume.
        isUpdateCityOfReward = false;
        this.isLocCity = isLocCity;
        this.city = city;

        if (isLocCity) {
            this.area = null;
            this.areaId = null;

            // The held street list is emptied in place rather than replaced. When isLocCity is
            // true, the streets argument is ignored.
            if (this.streets != null)
                this.streets.clear();
        } else {
            this.area = area;
            this.areaId = areaId;
            this.streets = streets;
        }

        updateCity();

        updateChildFragmentData();
    }

    public void setCompanyRewardScreen(int count, List<ArrayList<ScreenBean>> companyScreen) {
        this.companyScreens = companyScreen;
        this.companyScreenCount = count;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setCompanyRewardScreen(count, companyScreen);
        }
        // Skipped while tvScreen is unbound. For example, count 3 shows "筛选·3" and count 0 shows
        // "筛选".
        if (tvScreen != null)
            tvScreen.setText("筛选" + (count > 0 ? "·" + count : ""));
    }

    public void setPersonRewardScreen(int count, List<ArrayList<ScreenBean>> personScreen) {
        this.personScreens = personScreen;
        this.personScreenCount = count;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setPersonRewardScreen(count, personScreen);
        }
        if (tvScreen != null)

            tvScreen.setText("筛选" + (count > 0 ? "·" + count : ""));
    }

    /**
     * The label is chosen in this order: area with streets, then area alone, then city, then 全国.
     * For example, area "A" with two streets shows "A · 2".
     */
    private void updateCity() {
        if (tvCity != null) {
            if (!TextUtils.isEmpty(city)) {
                if (!TextUtils.isEmpty(this.area)) {
                    if (streets != null && streets.size() > 0) {
                        tvCity.setText(this.area + " · " + streets.size());
                    } else {
                        tvCity.setText(this.area);
                    }
                } else {
                    tvCity.setText(city + "");
                }
            } else {
                tvCity.setText("全国");
            }
        }
    }

    private void updateChildFragmentData() {
        // Skipped before binding, which leaves isUpdateCityOfReward false so that onResume repeats
        // the push.
        if (vp != null) {
            if (isLocCity) {
                for (int i = 0; i < fragments.size(); i++) {
                    // A located city reaches the children without area, areaId or streets.
                    fragments.get(i).setCity(city, null, null, null, true);
                }
            } else {
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).setCity(city, area, areaId, streets, false);
                }
            }
            isUpdateCityOfReward = true;
        }
    }

    /**
     * Serves the prebuilt fragments list. getItem returns the same instances instead of creating
     * new ones; instantiateItem puts pages restored by the fragment manager back into the list.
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
            return tabs.get(position).getTitle();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            HunterRewardItemFragment fragment = (HunterRewardItemFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }
}
