/*
 * Loads the cached user's type list from MessagePresenter.personalContactsType and shows one
 * PersonListItemFragment per type as a tab in a ViewPager. initView calls getData, which requests
 * a single page of up to 500 entries. getTypeSuccess fills the tabs and fragments lists, then
 * installs a new pager adapter and attaches the SlidingTabLayout. The inner adapter reads those
 * two lists directly, so they must stay the same length and in the same order.
 */
package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.PositionTypeBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.message.fragment.PersonListItemFragment;
import com.ty.zhaopin.ui.message.interfaces.IPersonChooseView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择应聘者
 */
public class PersonContactsChooseActivity extends BaseActivity implements IPersonChooseView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private UserBean userBean;
    private MessagePresenter presenter;
    private List<PositionTypeBean> tabs = new ArrayList<>();
    private List<PersonListItemFragment> fragments = new ArrayList<>();

    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_list;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new MessagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择应聘者");
        userBean = UserCache.getUser();
        getData(true);
    }


    private void getData(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        PageResp searchEntity = new PageResp( userBean.getToken() );
        // Always requests page 1 with size 500, so all types are expected in one response with no
        // paging.
        searchEntity.setCurrent("1");
        searchEntity.setSize("500");
        presenter.personalContactsType(this, searchEntity);
    }

    @Override
    public void getTypeSuccess(List<PositionTypeBean> typeBeanList) {
        tabs.clear();
        if (typeBeanList == null) return;
        // Hides the tab strip when the list is empty; the pager still gets an adapter afterwards.
        if (typeBeanList.size() == 0) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        tabs.addAll(typeBeanList);
        // One fragment per type, in the same order as tabs, so adapter position i pairs
        // fragments.get(i) with tabs.get(i).
        for (PositionTypeBean typeBean : typeBeanList) {
            fragments.add(PersonListItemFragment.newInstance(typeBean));
        }
        vp.removeAllViews();
        ViewPagerFragmentStateAdapter adapter = new PersonContactsChooseActivity.ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        vp.setAdapter(adapter);
        // Keeps every page attached; e.g. 4 types keep all 4 fragments alive. Under
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment is resumed.
        vp.setOffscreenPageLimit(typeBeanList.size());
        vp.setCurrentItem(0, false);
        // Attaches the tab strip once the adapter is in place, then refreshes it and selects the
        // first tab to match vp.setCurrentItem(0).
        tabLayout.setViewPager(vp);
        tabLayout.notifyDataSetChanged();
        tabLayout.setCurrentTab(0);
    }

    /**
     * A non-static inner class, so it can read the activity's fragments for the count and pages
     * and its tabs for the titles.
     */
    class ViewPagerFragmentStateAdapter extends FragmentPagerAdapter {
        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A null entry gives an empty title, and a null getLookOccupation shows as "null"
            // through the string concatenation.
            return tabs.get(position) != null ? tabs.get(position).getLookOccupation() + "" : "";
        }
    }
}
