/*
 * Shows job and company search results for a keyword passed in the intent, one
 * PersonalSearchResultItemFragment per tab in a ViewPager. initView records the keyword in a
 * search history kept in Hawk, presets the city label from the user's job city, and wires the
 * keyboard search action before calling getData once. getData builds the tabs and fragments and
 * runs the first search. toSearch sends the trimmed search text to every fragment. Location and
 * filter choices come back through onActivityResult, are stored in fields and are forwarded to
 * every fragment, so each tab filters the same way.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.recruit.fragment.PersonalSearchResultItemFragment;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 找工作-搜索结果页
 */

public class PersonalSearchResultActivity extends BaseActivity {

    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Read from the intent extra "keyword"; an empty value stops initView before any tabs or
     * fragments are built.
     */
    private String keyword;
    /**
     * Search history, newest first, saved under "person_keywords" each time it changes.
     */
    private List<String> keywords;
    /**
     * city and cityId start from the user's job city; all four values are replaced by the area
     * picker's result.
     */
    private String city, cityId, area, areaId;
    private ArrayList<StreetBean> streets;
    /**
     * One list per entry of StringConfig.PersonPositionAllTypes, in that order; stays null until
     * the filter screen returns OK.
     */
    private List<ArrayList<ScreenBean>> screens;
    /**
     * Number of chosen filters, shown after the filter label.
     */
    private int screenCount;

    /**
     * Index i here matches index i in tabs; the adapter returns fragments by that position.
     */
    private List<PersonalSearchResultItemFragment> fragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();

    private UserBean userBean;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_search_result;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("keyword");
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("传参异常");
            return;
        }
        keywords = Hawk.get("person_keywords");
        if (keywords == null)
            keywords = new ArrayList<>();
        // The tag carries the city id next to the visible city name.
        userBean = UserCache.getUser();
        if (userBean.getSingletonDataEntity() != null) {
            city = userBean.getSingletonDataEntity().getJobCity();
            cityId = userBean.getSingletonDataEntity().getJobCityId();
            tvCity.setText(city + "");
            tvCity.setTag(cityId);
        }
        // Adds the keyword at the front only when it is absent, so an existing entry keeps its
        // place here, unlike the search action below, which moves it to the front.
        boolean alreadyKept = false;
        for (String s : keywords) {
            if (!TextUtils.isEmpty(s) && s.equals(keyword))
                alreadyKept = true;
        }
        if (!alreadyKept) {
            keywords.add(0, keyword);
            Hawk.put("person_keywords", keywords);
        }
        etSearch.setText(keyword);
        etSearch.setSelection(keyword.length());
        // On the search action, empty trimmed input returns false so the event is not consumed.
        // Otherwise remove-then-insert moves the query to the front without duplicating it:
        // history [a, b] searched with b becomes [b, a].
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                //当按了搜索之后关闭软键盘
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    return false;
                } else {
                    if (keywords == null)
                        keywords = new ArrayList<>();
                    keywords.remove(key);
                    keywords.add(0, key);
                    Hawk.put("person_keywords", keywords);
                    hideKeyboard();
                    toSearch();
                    return true;
                }

            }
            return false;
        });
        getData();
    }

    /**
     * Appends to tabs and fragments, so it must run only once; initView calls it after the search
     * box already holds the keyword.
     */
    private void getData() {
        tabs.add("搜职位");
        tabs.add("搜公司");
        for (String title : tabs) {
            fragments.add(PersonalSearchResultItemFragment.newInstance(title));
        }
        // 预加载2个页面
        vp.removeAllViews();
        // The limit equals the tab count (2), so both pages stay loaded while the user switches
        // tabs.
        vp.setOffscreenPageLimit(tabs.size());
        // Only the visible page reaches the resumed state; the other page is kept but not resumed.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vp.setAdapter(pagerAdapter);
        vp.setCurrentItem(0, false);
        // 给 SlidingTabLayout 绑定 ViewPager
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
        toSearch();
    }

    private void toSearch() {
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).search(etSearch.getText().toString().trim());
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_city, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            // With no city chosen the city picker opens; otherwise the area picker opens prefilled
            // with the current city, area and streets.
            case R.id.tv_city:
                if (TextUtils.isEmpty(city)) {
                    openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("city", city);
                    bundle.putString("cityId", cityId);
                    bundle.putString("area", area);
                    bundle.putString("areaId", areaId);
                    bundle.putParcelableArrayList("streets", streets);
                    openActivityForResult(AreaPickerActivity.class, StringConfig.ChooseArea, bundle);
                }
                break;
            case R.id.tv_screen:
                // The filter screen gets the previous choices only when screens has one list per
                // type; each list is passed under its type name with the count.
                if (screens == null || screens.size() != StringConfig.PersonPositionAllTypes.length) {
                    openActivityForResult(ScreenActivity.class, StringConfig.ChooseScreen);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("count", screenCount);
                    for (int i = 0; i < StringConfig.PersonPositionAllTypes.length; i++)
                        bundle.putParcelableArrayList(StringConfig.PersonPositionAllTypes[i], screens.get(i));
                    openActivityForResult(ScreenActivity.class, StringConfig.ChooseScreen, bundle);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves all earlier selections and labels unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // 区域选择
            case StringConfig.ChooseArea:
                city = data.getStringExtra("city");
                cityId = data.getStringExtra("cityId");
                area = data.getStringExtra("area");
                areaId = data.getStringExtra("areaId");
                streets = data.getParcelableArrayListExtra("streets");
                if (vp != null) {
                    for (int i = 0; i < fragments.size(); i++) {
                        fragments.get(i).setCity(cityId, areaId, streets);
                    }
                }
                // Label rules: an area with 3 streets shows "area · 3", an area alone shows the
                // area, a city alone shows it without "市", and no city shows "全国".
                if (!TextUtils.isEmpty(city)) {
                    if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(areaId)) {
                        if (streets != null && streets.size() > 0)
                            tvCity.setText(area + " · " + streets.size());
                        else
                            tvCity.setText("" + area);
                    } else
                        tvCity.setText(city.replace("市", ""));
                } else {
                    tvCity.setText("全国");
                }
                break;
            // 筛选
            case StringConfig.ChooseScreen:
                // Rebuilds screens in type order and gives the same lists to every fragment; a
                // count of 2 makes the label "筛选·2", and 0 leaves plain "筛选".
                screenCount = data.getIntExtra("count", 0);
                screens = new ArrayList<>();
                for (int i = 0; i < StringConfig.PersonPositionAllTypes.length; i++) {
                    screens.add(data.getParcelableArrayListExtra(StringConfig.PersonPositionAllTypes[i]));
                }
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).setScreen(screens);
                }
                if (tvScreen != null) {
                    tvScreen.setText("筛选" + (screenCount > 0 ? ("·" + screenCount) : ""));
                }
                break;
        }
    }

    /**
     * Reads the outer tabs and fragments lists, so both must be filled before setAdapter runs.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return tabs == null ? 0 : tabs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
