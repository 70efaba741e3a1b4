/*
 * Top-level recruit screen for a company user: it asks for a position list through the presenter's
 * minePositionList and shows one CompanyRecruitChildFragment tab per position, or an empty view
 * when there are none. The presenter calls back getSuccess, which rebuilds fragments and tabs and
 * rebinds the pager and tab layout. City and screen choices from outside are passed down: the city
 * goes only to the page in view, and the screen choices go to every page. The buttons open search,
 * MapOxManActivity and the position release screen.
 */
package com.ty.zhaopin.ui.company.recruit.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.ReleasePositionActivity;
import com.ty.zhaopin.ui.company.recruit.activity.CompanySearchHistoryActivity;
import com.ty.zhaopin.ui.company.recruit.activity.MapOxManActivity;
import com.ty.zhaopin.ui.login.interfaces.IPositionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyRecruitFragment extends BaseFragment implements IPositionView {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    /**
     * One child page per entry of tabs, in the same order.
     */
    private List<CompanyRecruitChildFragment> fragments = new ArrayList<>();
    private List<PositionBean> tabs = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    private LoginPresenter presenter;
    private UserBean userBean;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company_recruit;
    }

    @Override
    public void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    public void init(Bundle bundle) {
        // The list is requested as soon as the fragment initialises; getData reads the token from
        // userBean, so a user must be cached by then.
        userBean = UserCache.getUser();
        getData();
    }

    //获取职位列表
    public void getData() {
        // Requests page 1 with a page size of 1000, so up to 1000 positions arrive in one
        // response.
        presenter.minePositionList(this, new PageResp(userBean.getToken(), "1", "1000", "0", "0"));
    }

    @OnClick({R.id.btn_search, R.id.v_add, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                openActivity(CompanySearchHistoryActivity.class);
                break;
            case R.id.v_add:
                openActivity(MapOxManActivity.class);
                break;
            case R.id.tv_release:
                openActivity(ReleasePositionActivity.class);
                break;
        }
    }

    @Override
    public void getSuccess(List<PositionBean> positions) {
        fragments.clear();
        if (positions != null && positions.size() != 0) {
            tabs.clear();
            tabs.addAll(positions);
            flEmpty.setVisibility(View.GONE);
            for (PositionBean bean : positions) {
                fragments.add(CompanyRecruitChildFragment.newInstance(bean));
            }
            // The adapter is created once; on later calls it is notified instead, and
            // POSITION_NONE makes the pager drop the old pages.
            if (pagerAdapter == null) {
                pagerAdapter = new MyPagerAdapter();
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
            vp.removeAllViews();
            // A limit equal to the position count keeps every position's page alive.
            vp.setOffscreenPageLimit(positions.size());
            vp.setAdapter(pagerAdapter);
            // The tab layout is reattached and refreshed so its titles follow the new tabs, and
            // tab 0 is selected after every reload.
            tabLayout.setViewPager(vp);
            tabLayout.notifyDataSetChanged();
            tabLayout.setCurrentTab(0);
        } else {
            flEmpty.setVisibility(View.VISIBLE);
        }
    }

    //更新城市
    public void setCity(String city, String cityId) {
        if (vp != null) {
            // Only the page in view receives the city; the pages for other positions keep their
            // own city.
            fragments.get(vp.getCurrentItem()).setCity(city, cityId);
        }
    }

    //设置筛选
    public void setScreen(int count, List<ArrayList<ScreenBean>> screens) {
        // Before the views are bound, the choices are dropped rather than stored.
        if (vp == null) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setScreen(count,screens);
        }
    }

    /**
     * getCount follows tabs while getItem reads fragments; getSuccess fills both to the same size
     * before it sets the adapter.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter() {
            super(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getOccupationName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After recreation the child manager restores the old pages; keep the list on them so
            // setCity and setScreen reach the pages shown.
            Object item = super.instantiateItem(container, position);
            fragments.set(position, (CompanyRecruitChildFragment) item);
            return item;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE lets notifyDataSetChanged in getSuccess replace every page with the
            // newly built fragments.
            return POSITION_NONE;
        }
    }
}
