/*
 * Shows one of the company's positions as two tabs, 推荐 and 最新, each a CompanyRecruitItemFragment
 * that lists candidates for that position. The first onResume with a position builds the tabs,
 * wires the ViewPager to the SlidingTabLayout and takes the starting city from the position's
 * company city. City and screen choices come in from outside through setCity and setScreen; they
 * are kept here and pushed to the tab pages, and the city label and the screen label with its
 * count are updated to match. Clicking the city or screen label opens a picker for a result, and
 * the screen picker gets the current choices when a full set exists.
 */
package com.ty.zhaopin.ui.company.recruit.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.ui.company.recruit.activity.PersonPositionScreenActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyRecruitChildFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Tab titles and positions; entry i matches entry i in fragments, and both the adapter and
     * setCity rely on that.
     */
    private List<PageBean> tabs = new ArrayList<>();
    private List<CompanyRecruitItemFragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    private PositionBean positionBean;
    private String city;
    private String cityId;
    /**
     * One list per entry of StringConfig.CompanyPositionAllTypes, in the same order; null until
     * setScreen is called.
     */
    private List<ArrayList<ScreenBean>> screens;
    /**
     * Number of chosen screen items, shown on the screen label and handed to the picker as count.
     */
    private int screenCount;
    /**
     * The position goes into the arguments bundle so init can read it back, including when the
     * fragment is recreated from its saved arguments.
     */
    public static CompanyRecruitChildFragment newInstance(PositionBean positionBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("positionBean", positionBean);
        CompanyRecruitChildFragment fragment = new CompanyRecruitChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company_recruit_child;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init(Bundle bundle) {
        if (getArguments() != null) {
            positionBean = getArguments().getParcelable("positionBean");
        }
    }

    /**
     * Set once the tabs are built, so later resumes don't add a second pair of item fragments to
     * fragments.
     */
    private boolean isLoad;

    @Override
    public void onResume() {
        super.onResume();
        // Loading waits for onResume rather than init, and is skipped while positionBean is null,
        // which leaves the pager empty.
        if (!isLoad && positionBean != null) {
            isLoad = true;
            getData();
            if (positionBean != null) {
                city = positionBean.getCompanyCity();
                cityId = positionBean.getCompanyCityId();
            }
            // setCity stores the city and passes it to the tab pages just created, then the label
            // shows it; an empty company city shows 全国.
            setCity(city, cityId);
            updateCity();
        }
    }

    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("推荐", 0));
        tabs.add(new PageBean("最新", 1));
        for (PageBean bean : tabs) {
            fragments.add(CompanyRecruitItemFragment.newInstance(positionBean, bean));
        }
        vp.removeAllViews();
        // With the limit equal to the tab count (2), neither page is destroyed when switching
        // tabs, so each keeps its loaded list.
        vp.setOffscreenPageLimit(tabs.size());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, so an item
        // fragment's onResume, which starts its first load, runs when its tab is shown.
        vp.setAdapter(new PagerAdapter(getChildFragmentManager(), PagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);

    }

    @OnClick({R.id.tv_city, R.id.tv_screen})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_city:
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                break;
            case R.id.tv_screen:
                // Current choices are passed only when there is one list per type; otherwise the
                // picker opens with no preset.
                if (screens != null && screens.size() == StringConfig.CompanyPositionAllTypes.length) {
                    bundle = new Bundle();
                    bundle.putInt("count", screenCount);
                    for (int i = 0; i < StringConfig.CompanyPositionAllTypes.length; i++) {
                        // Each list is stored with its type name as the key: screens.get(i) goes
                        // with CompanyPositionAllTypes[i].
                        bundle.putParcelableArrayList(StringConfig.CompanyPositionAllTypes[i], screens.get(i));
                    }
                    openActivityForResult(PersonPositionScreenActivity.class, StringConfig.ChooseScreen, bundle);
                } else {
                    openActivityForResult(PersonPositionScreenActivity.class, StringConfig.ChooseScreen);
                }
                break;
        }
    }

    public void setCity(String city, String cityId) {
        this.city = city;
        this.cityId = cityId;
        // vp is null before the views are bound; in that case only the fields change and the tab
        // pages are not told.
        if (vp != null) {
            for (int i = 0; i < tabs.size(); i++) {
                // The current page index is passed so only the shown tab reloads at once; the
                // other reloads when it is next resumed.
                fragments.get(i).setCity(city, cityId, vp.getCurrentItem());
            }
        }
        updateCity();
    }

    //设置筛选
    public void setScreen(int count, List<ArrayList<ScreenBean>> screens) {
        this.screens = screens;
        this.screenCount = count;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setScreen(count,screens);
        }
        if (tvScreen != null) {
            // A count of 3 gives 筛选·3; a count of 0 gives plain 筛选.
            tvScreen.setText("筛选" + (count>0?"·"+count:""));
        }
    }

    private void updateCity() {
        if (tvCity != null) {
            if (!TextUtils.isEmpty(city)) {
                // Every 市 character is removed, so a city name ending in it is shown without it.
                tvCity.setText(city.replace("市", ""));
            } else {
                tvCity.setText("全国");
            }
        }
    }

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

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager drop and re-add each page whenever the adapter is
            // notified of a change.
            return POSITION_NONE;
        }
    }

}
