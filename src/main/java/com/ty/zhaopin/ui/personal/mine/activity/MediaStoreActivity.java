/*
 * Two parallel lists drive the pager: initView fills tabs with three labels and builds one
 * FolderDataFragment per label, so index i of tabs is the title of page i and index i of fragments
 * is its content. The inner adapter only reads these lists and never creates pages. The pager
 * keeps every page attached and resumes only the visible one. The TabLayout takes its tabs from
 * the adapter's titles once setupWithViewPager is called, which happens after the adapter is set.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.personal.mine.fragment.FolderDataFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the offline resume file from the device, one tab per kind of file. The chosen file goes
 * back to the caller with RESULT_OK under "path" (see FolderDataFragment); Back returns nothing.
 */
public class MediaStoreActivity extends BaseActivity {

    @BindView(R.id.tl_file)
    TabLayout tlFile;
    @BindView(R.id.vp_file)
    ViewPager vpFile;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Filled once in initView. Must stay the same length as fragments, because the adapter counts
     * by fragments and titles by tabs.
     */
    private List<String> tabs = new ArrayList<>();
    private List<FolderDataFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_store;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择文件");
        // Each label is passed to FolderDataFragment.newInstance and is also shown as the tab
        // title, so the order here is the page order.
        tabs.add("Word");
        tabs.add("PDF");
        tabs.add("图片");
        for (String tab : tabs) {
            fragments.add(FolderDataFragment.newInstance(tab));
        }
        // With this behavior only the page on screen reaches the resumed state; the other pages
        // stop at started.
        vpFile.setAdapter(new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The limit equals the tab count (3), so every page stays attached and its state survives
        // tab switches.
        vpFile.setOffscreenPageLimit(tabs.size());
        tlFile.setupWithViewPager(vpFile);
    }

    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView, so the list and the pager share the same
            // fragments.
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
