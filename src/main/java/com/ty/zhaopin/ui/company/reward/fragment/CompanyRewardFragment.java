/*
 * Hosts two reward pages in a ViewPager under a sliding tab strip and keeps them filtered to one
 * city. On its first resume it reads the cached user, builds the tabs and their page fragments,
 * and then applies the company's city if the profile has both a city name and an id. setCity
 * forwards a city to every page and updates the header label. Tapping that label opens the city
 * picker for a result.
 */
package com.ty.zhaopin.ui.company.reward.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.CompanyInfoBean;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyRewardFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * Holds one page fragment per entry of tabs, in the same order, and the adapter serves pages
     * from it by index.
     */
    private List<CompanyRewardItemFragment> fragments = new ArrayList<>();
    private List<PageBean> tabs = new ArrayList<>();
    private UserBean userBean;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company_reward;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // userBean also acts as a first-run flag: once it is set, later resumes skip rebuilding,
        // so tabs and fragments are filled once per instance.
        if (userBean == null) {
            userBean = UserCache.getUser();
            // getData must run before setCity so that the fragments list is already filled when
            // the city is forwarded.
            getData();
            CompanyInfoBean companyDataEntity = userBean.getCompanyDataEntity();
            if (companyDataEntity != null && !TextUtils.isEmpty(companyDataEntity.getCompanyCityId()) && !TextUtils.isEmpty(companyDataEntity.getCompanyCity())) {
                setCity(companyDataEntity.getCompanyCity(), companyDataEntity.getCompanyCityId());
            }
        }

    }

    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("推荐", 0));
        tabs.add(new PageBean("最新", 1));


        for (int i = 0; i < tabs.size(); i++) {
            // After recreation the child manager restores the old tabs; reuse them so setCity reaches the visible pages.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + i);
            fragments.add(restored instanceof CompanyRewardItemFragment ? (CompanyRewardItemFragment) restored : CompanyRewardItemFragment.newInstance(tabs.get(i)));
        }
        vp.removeAllViews();
        // A limit equal to the page count keeps both pages alive, so setCity reaches live
        // fragments rather than pages that were destroyed.
        vp.setOffscreenPageLimit(tabs.size());
        vp.setAdapter(new PagerAdapter());
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @OnClick(R.id.tv_city)
    public void onViewClicked() {
        openActivityForResult(CityPickerActivity.class, 0x3ea);
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter() {
            // With this behaviour only the selected page reaches the resumed state, and the page's
            // setCity check on isResumed depends on that.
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

    public void setCity(String city, String cityId) {
        if (vp != null) {
            for (int i = 0; i < fragments.size(); i++) {
                // The current index lets each page decide whether to reload now, if it is on
                // screen, or to defer the reload to its next resume.
                fragments.get(i).setCity(city, cityId, vp.getCurrentItem());
            }
        }
        if (tvCity != null) {
            if (!TextUtils.isEmpty(city)) {
                // Every occurrence of the replaced character is stripped from the name, and an
                // empty or null city shows the fallback label instead.
                tvCity.setText(city.replace("市", ""));
            } else {
                tvCity.setText("全国");
            }
        }

    }

}
