/*
 * Hosts a search screen with one tab, labelled "求职者" or "公司" according to the "type" extra, inside
 * a ViewPager backed by HunterSearchResultItemFragment. Pressing the keyboard's search action with
 * non-blank text hides the keyboard and calls searchAgain on the current fragment. Selecting a
 * page calls search with the current text instead. The fragments and tabs lists share indexes and
 * feed the inner PagerAdapter. With an empty type, initView returns before any tab, adapter or
 * listener is set up.
 */
package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.message.fragment.HunterSearchResultItemFragment;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HunterSearchResultActivity extends BaseActivity {

    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private List<HunterSearchResultItemFragment> fragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    private String keyword;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hunter_search_result2;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if ("求职者".equals(type)) {
            etSearch.setHint("请输入简历名称");
        } else {
            etSearch.setHint("请输入公司名称");
        }

        // Returning false for other actions or a blank keyword lets the editor's default handling
        // run. Returning true consumes the search action.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                }
                hideKeyboard();
                toSearchAgain();

                return true;
            }
            return false;
        });

        // The tabs are built before the page listener is added, so the initial setCurrentItem(0)
        // in getData cannot trigger a search through it.
        getData();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Changing tabs reruns the current text through search(), not searchAgain().
                fragments.get(i).search(etSearch.getText().toString().trim());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        etSearch.requestFocus();
    }

    /**
     * 初始化标签页和对应的页面
     */
    private void getData() {
        // Always exactly one tab. Each fragment is created with its tab label, at the same index
        // in fragments as in tabs.
        if ("求职者".equals(type)) {
            tabs.add("求职者");
        } else {
            tabs.add("公司");
        }

        for (String str : tabs) {
            fragments.add(HunterSearchResultItemFragment.newInstance(str));
        }

        vp.removeAllViews();
        // The offscreen limit equals the tab count, here 1, so pages are not torn down while
        // paging.
        vp.setOffscreenPageLimit(tabs.size());
        // With this behavior, only the current page's fragment is moved to the resumed state.
        vp.setAdapter(new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);

    }

    /**
     * 在当前页搜索
     */
    private void toSearch() {
        if (vp != null) {
            fragments.get(vp.getCurrentItem()).search(etSearch.getText().toString().trim());
        }
    }

    private void toSearchAgain() {
        // Uses the current page index to pick the fragment from the shared list.
        if (vp != null) {
            fragments.get(vp.getCurrentItem()).searchAgain(etSearch.getText().toString().trim());
        }
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Titles and pages come from the tabs and fragments lists at the same position, so both lists
     * must stay the same length.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
