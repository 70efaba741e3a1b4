package com.ty.zhaopin.ui.company.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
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
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.company.mine.fragment.PositionManageItemFragment;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位管理: the company's own positions by type, one PositionManageItemFragment per tab. The
 * fragment maps the tab title to the type filter it sends.
 */
public class PositionManageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<String> tabs = new ArrayList<>();
    private List<PositionManageItemFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_manage;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("职位管理");
        tabs.add("全部");
        tabs.add("免费职位");
        tabs.add("入职快");
        tabs.add("面试快");
        tabs.add("人才库");
        tabs.add("找服务");
        for (String tab : tabs) {
            fragments.add(PositionManageItemFragment.newInstance(tab));
        }
        vp.setAdapter(new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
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
     * 发布: a new position, reward or service. Every tab loads page 1 again when it is next resumed,
     * so the new post shows when the user is back here.
     */
    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        for (PositionManageItemFragment fragment : fragments) {
            fragment.isLoad = false;
        }
        openActivity(ReleaseTypeChooseActivity.class);
    }

    /**
     * The tabs open the editors (request codes 901 to 905) through this activity. A result with an
     * id reloads the tabs that show that position; a result without one makes every tab reload
     * page 1 the next time it is resumed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || requestCode < 901 || requestCode > 905) return;
        String id = data == null ? null : data.getStringExtra("id");
        for (PositionManageItemFragment fragment : fragments) {
            if (TextUtils.isEmpty(id) || fragment.getView() == null) {
                fragment.isLoad = false;
            } else {
                fragment.editById(id, data.getStringExtra("type"));
            }
        }
    }

    class ViewPagerFragmentStateAdapter extends FragmentPagerAdapter {

        public ViewPagerFragmentStateAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            fragments.set(position, (PositionManageItemFragment) item);
            return item;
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
