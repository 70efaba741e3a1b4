/*
 * Shows the company's collections in a ViewPager under a SlidingTabLayout. initView builds one
 * fragment per tab and holds them in a list that the adapter serves from. reloadPages writes each
 * entry's isLoad flag when the search returns. The pager keeps every page alive, so this flag, not
 * recreating the page, is what makes a page fetch again.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.company.mine.fragment.CompanyCollectionItemFragment;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业 我的收藏: collected job seekers and collected companies, one CompanyCollectionItemFragment
 * per tab. The fragment picks its list from the tab title ("求职者" or any other label).
 */
public class MineCompanyCollectionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Tab titles in page order. Each title is also the argument its page's fragment is created
     * with.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Pages by position, parallel to tabs. getItem serves from this list, so its size sets the
     * page count.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_collection;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的收藏");
        tabs.add("求职者");
        tabs.add("企业");
        for (int i = 0; i < tabs.size(); i++) {
            // The tag matches the one FragmentPagerAdapter gives its pages. After the activity is
            // recreated, the restored pages are reused here instead of new instances that would
            // never be shown and that reloadPages would flag for nothing.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            fragments.add(restored != null ? restored : newPage(tabs.get(i)));
        }
        // This behavior keeps off-screen pages started but not resumed, so a page is resumed only
        // when it becomes the visible tab.
        vp.setAdapter(new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // A limit equal to the tab count keeps both pages alive when switching tabs.
        vp.setOffscreenPageLimit(tabs.size());
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * The company tab opens CompanySearchActivity (request 211) through this activity. Collections
     * may have changed there, so every tab reloads page 1 the next time it is resumed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 211) {
            reloadPages();
        }
    }

    /**
     * Protected so a subclass can supply other fragments for the same tabs. reloadPages casts
     * every page to CompanyCollectionItemFragment, so any replacement must be one.
     */
    protected Fragment newPage(String tab) {
        return CompanyCollectionItemFragment.newInstance(tab);
    }

    /**
     * Only marks pages as stale and fetches nothing itself. The visible page reloads when it is
     * resumed after the search screen closes.
     */
    protected void reloadPages() {
        for (Fragment fragment : fragments) {
            ((CompanyCollectionItemFragment) fragment).isLoad = false;
        }
    }

    class ViewPagerFragmentStateAdapter extends FragmentPagerAdapter {

        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for a position with no tagged fragment, so the
            // list's instance becomes the page.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }
}
