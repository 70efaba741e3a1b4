/*
 * Top-level service screen: it shows a city label and a ViewPager holding a 公司 and a 个人
 * HunterServiceChildFragment, each of which owns its own 推荐/最新 lists. Tapping the label starts the
 * city picker. setCity stores a city, refreshes the label and forwards the city, with this pager's
 * current position, to every child. Each child passes it on to its item fragments, which decide
 * whether to reload.
 */
package com.ty.zhaopin.ui.hunter.service.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HunterServiceFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_city)
    TextView tvCity;

    private List<PageBean> tabs = new ArrayList<>();
    private List<HunterServiceChildFragment> fragments = new ArrayList<>();

    private String city;
    boolean isLoad;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hunter_service;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.d("----------onResume：服务");
        // Redraws the label whenever the screen returns, since the city may have been set while
        // the label was not bound.
        updateCity();
    }


    private void getData() {
        tabs.clear();
        tabs.add(new PageBean("公司", 0));
        tabs.add(new PageBean("个人", 1));
        for (PageBean tab : tabs) {
            fragments.add(HunterServiceChildFragment.newInstance(tab));
        }
        vp.removeAllViews();
        // A limit of 2 keeps both category pages created while the other one is shown.
        vp.setOffscreenPageLimit(tabs.size());
        // Only the shown category is resumed under this behaviour, and the item fragments'
        // isResumed() check depends on that.
        vp.setAdapter(new MyPagerAdapter());
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @OnClick(R.id.tv_city)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // The request code StringConfig.ChooseCity identifies the picker's result.
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                break;
            case R.id.tv_company:
                vp.setCurrentItem(0);
                break;
            case R.id.tv_personal:
                vp.setCurrentItem(1);
                break;
        }
    }

    public void setCity(String city) {
        this.city = city;
        updateCity();
        if (vp != null) {
            for (int i = 0; i < fragments.size(); i++) {
                // vp.getCurrentItem() is the shown category (0 for 公司, 1 for 个人); each child
                // forwards it as the index its item fragments match against.
                fragments.get(i).setCity(city, vp.getCurrentItem());
            }
        }
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter() {
            super(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // The count follows tabs, which getData fills with one entry per fragment, so both
            // lists share the same indices.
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            HunterServiceChildFragment fragment = (HunterServiceChildFragment) super.instantiateItem(container, position);
            // Restored pages replace the never-attached ones, so setCity reaches them.
            fragments.set(position, fragment);
            return fragment;
        }
    }

    private void updateCity() {
        if (tvCity != null) {
            if (!TextUtils.isEmpty(city)) {
                // Every 市 in the name is removed, so 杭州市 shows as 杭州; a null or empty city shows
                // 全国.
                tvCity.setText(city.replace("市", ""));
            } else {
                tvCity.setText("全国");
            }
        }
    }
}
