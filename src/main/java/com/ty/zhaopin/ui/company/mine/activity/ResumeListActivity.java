/*
 * Shows résumé categories as swipeable tabs, with one ResumeListItemFragment per category.
 * initView asks the presenter for the category list as a single page of up to 1000 items.
 * getClassierSuccess then fills the tab and fragment lists and attaches the pager and the tab
 * strip. The inner adapter reads both lists by position, so tabs and fragments must stay in step;
 * the list and delete callbacks do nothing here.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.view.View;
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
import com.ty.zhaopin.bean.CompanyResumeBean;
import com.ty.zhaopin.bean.CompanyResumeClassifyBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.fragment.ResumeListItemFragment;
import com.ty.zhaopin.ui.company.mine.interfaces.IResumeListView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.vo.CompanyHomeResp;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ResumeListActivity extends BaseActivity implements IResumeListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    private CompanyMinePresenter presenter;
    private UserBean userBean;
    /**
     * Categories backing the page titles; index i here matches index i in fragments.
     */
    private List<CompanyResumeClassifyBean> tabs = new ArrayList<>();
    private List<ResumeListItemFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMode(true);
        tvTitle.setText("简历列表");
        userBean = UserCache.getUser();
        // Page "1" with size "1000" asks for every category in one request, since no further pages
        // are fetched.
        CompanyHomeResp resp=new CompanyHomeResp(userBean.getToken());
        resp.setSize("1000");
        resp.setCurrent("1");
        presenter.companyClassify(this,resp);
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Null data clears the titles and returns without touching the pager. Empty data hides the tab
     * strip but still attaches an adapter.
     */
    @Override
    public void getClassierSuccess(List<CompanyResumeClassifyBean> data) {
        tabs.clear();
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        tabs.addAll(data);
        for (CompanyResumeClassifyBean item :
                data) {
            fragments.add(ResumeListItemFragment.newInstance(item));
        }
        vp.removeAllViews();
        // With this behavior only the current page reaches the resumed state, and off-screen
        // fragments stay started.
        vp.setAdapter(new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The limit equals the page count, so every category fragment is kept alive; for example,
        // 3 categories keep all 3 pages.
        vp.setOffscreenPageLimit(data.size());
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.notifyDataSetChanged();
        tabLayout.setCurrentTab(0);

    }

    @Override
    public void getListSuccess(List<CompanyResumeBean> list) {

    }

    @Override
    public void delSuccess(String id) {

    }

    /**
     * Serves the activity's fragment list by index. getCount follows fragments, while page titles
     * come from tabs.
     */
    class ViewPagerFragmentStateAdapter extends FragmentPagerAdapter {


        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A null category entry yields an empty title.
            return tabs.get(position) != null ? "" + tabs.get(position).getOccupationName() : "";
        }

    }
}
