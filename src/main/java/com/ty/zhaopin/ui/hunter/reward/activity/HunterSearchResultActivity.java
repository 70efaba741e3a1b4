/*
 * Shows search results for one keyword across four reward-list tabs, each a
 * HunterSearchRewardItemFragment hosted in a ViewPager. Per-tab filter state lives in parallel
 * four-slot arrays indexed by the pager position, so slot i always goes to fragments.get(i).
 * initView builds the tabs, records the keyword in the history stored by Hawk, wires the keyboard
 * search action and asks for location permission. A location fix fills every city slot and re-runs
 * each fragment's search. Picker and screen activities report back through onActivityResult, which
 * updates the current slot, pushes it to that tab's fragment and refreshes the tvCity and tvScreen
 * labels.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.PageBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.hunter.reward.fragment.HunterSearchRewardItemFragment;
import com.ty.zhaopin.ui.personal.recruit.activity.AreaPickerActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 猎头赏金单 搜索结果列表
 */
public class HunterSearchResultActivity extends BaseActivity {

    @BindView(R.id.et_search) ContainsEmojiEditText etSearch;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tabLayout) SlidingTabLayout tabLayout;
    @BindView(R.id.tv_city) TextView tvCity;
    @BindView(R.id.tv_screen) TextView tvScreen;
    @BindView(R.id.vp) ViewPager vp;

    private UserBean userBean;
    private String keyword;
    private List<String> keywords;

    private List<HunterSearchRewardItemFragment> fragments = new ArrayList<>();
    private List<PageBean> tabs = new ArrayList<>();
    /**
     * Four slots per array match the four tabs added in getData and are indexed by
     * vp.getCurrentItem(), so adding a tab without enlarging these arrays makes that index go out
     * of bounds.
     */
    private String[] city = new String[4];
    private String[] area = new String[4];
    private String[] areaId = new String[4];
    private ArrayList<StreetBean>[] streets = new ArrayList[4];
    /**
     * One entry per tab; each entry holds one ArrayList per name in
     * StringConfig.CompanyRewardAllTypes, in that order. The entry stays null until the tab's
     * first company screen result arrives.
     */
    private List<ArrayList<ScreenBean>>[] companyScreens = new List[4];    //筛选  企单
    /**
     * Number appended to the screen label, so 3 shows "筛选·3" and 0 shows plain "筛选".
     */
    private int[] companyScreenCount = new int[4];
    private List<ArrayList<ScreenBean>>[] personScreens = new List[4];     //筛选  面单
    private int[] personScreenCount = new int[4];

    /*****
     * 定位结果回调
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 非空判断
            if (bdLocation != null) {
                // On a server error type nothing changes: slots keep their values and no search is
                // re-run.
                if (bdLocation.getLocType() != BDLocation.TypeServerError) {
                    // With no city in the fix, every slot falls back to the last city saved under
                    // Hawk key "city", or "" if none, which updateCity then shows as "全国".
                    if (TextUtils.isEmpty(bdLocation.getCity())) {
                        for (int i = 0; i < city.length; i++) {
                            city[i] = Hawk.get("city", "");
                        }
                    } else {
                        // Strips suffixes before storing, so "广州市" becomes "广州".
                        String mCity = bdLocation.getCity().replace("市", "").replace("地区", "");
                        for (int i = 0; i < city.length; i++) {
                            city[i] = mCity;
                        }
                        Hawk.put("city", mCity);
                    }
                    // Each fragment gets its own tab's city flagged as located, with area, areaId
                    // and streets passed as null, then searches again with the current keyword
                    // field.
                    for (int i = 0; i < fragments.size(); i++) {
                        fragments.get(i).setCity(city[i], null, null, null, true);
                        fragments.get(i).search(keyword);
                    }
                    updateCity();
                }
            }
        }

        // Only delegates to the base listener.
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        /**
         * 定位诊断信息，以提示方式显示给用户
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            StringBuffer sb = new StringBuffer(256);
            if (locType == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                if (diagnosticType == 1) {
                    sb.append("网络定位成功，建议打开GPS");
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，建议打开WiFi");
                }
            } else if (locType == 67) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                }
            } else if (locType == 62) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
            // A toast appears only when one of the locType and diagnosticType pairs above appended
            // text; any other pair is silent.
            if (sb.length() > 0) {
                ToastUtil.showToast(sb.toString());
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hunter_search_result;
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

        userBean = UserCache.getUser();

        // Tabs and fragments are built before the keyword check, so with a missing keyword the
        // pager is still filled but no search listener, location request or page listener is set
        // up.
        getData();

        this.keyword = getIntent().getStringExtra("keyword");
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("传参异常");
            return;
        }
        userBean = UserCache.getUser();
        // History under "hunter_keywords" is newest first. An exact match, with empty entries
        // skipped, leaves the list unchanged; a new keyword is inserted at the front and saved.
        keywords = Hawk.get("hunter_keywords");
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        boolean bool = false;
        for (String s : keywords) {
            if (!TextUtils.isEmpty(s)) {
                if (s.equals(keyword)) {
                    bool = true;
                    break;
                }
            }
        }
        if (!bool) {
            keywords.add(0, keyword);
            Hawk.put("hunter_keywords", keywords);
        }

        etSearch.setText(keyword);
        // Puts the cursor after the last character.
        etSearch.setSelection(keyword.length());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword field is updated here so a later location callback searches with the
                // latest text.
                keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    // Returning false leaves an empty-input search action unconsumed.
                    return false;
                }
                if (keywords == null) {
                    keywords = new ArrayList<>();
                }
                // Removing then inserting at 0 moves an existing entry to the front without
                // duplicating it, e.g. [a, b, c] searching b gives [b, a, c].
                keywords.remove(keyword);
                keywords.add(0, keyword);
                Hawk.put("hunter_keywords", keywords);
                hideKeyboard();
                toSearch();
                handled = true;
            }
            return handled;
        });

        //定位初始化
        initLoc();

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Labels are refreshed on every page change because city and screen counts are
                // stored per tab.
                updateCity();
                // The tab title picks which counts apply: 求职快 uses person screen counts, every
                // other tab uses company screen counts.
                if (!"求职快".equals(tabs.get(position).getTitle())) {
                    if (tvScreen != null) {
                        tvScreen.setText("筛选" + (companyScreenCount[vp.getCurrentItem()] > 0 ? "·" +
                                companyScreenCount[vp.getCurrentItem()] : ""));
                    }
                } else {
                    if (tvScreen != null) {
                        tvScreen.setText("筛选" + (personScreenCount[vp.getCurrentItem()] > 0 ? "·" +
                                personScreenCount[vp.getCurrentItem()] : ""));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sends the same trimmed text to every fragment, not only the visible one.
     */
    private void toSearch() {
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).search(etSearch.getText().toString().trim());
            }
        }
    }

    /**
     * Tab order here fixes the slot index each tab uses in the state arrays and in fragments.
     */
    private void getData() {

        tabs.clear();
        tabs.add(new PageBean("入职快", 0));
        tabs.add(new PageBean("面试快", 1));
        tabs.add(new PageBean("人才库", 2));
        tabs.add(new PageBean("求职快", 3));

        for (PageBean bean : tabs) {
            fragments.add(HunterSearchRewardItemFragment.newInstance(bean));
        }

        vp.removeAllViews();
        // A limit equal to the page count keeps every page's fragment from being torn down when
        // scrolled away.
        vp.setOffscreenPageLimit(tabs.size());   //缓存
        vp.setAdapter(new MyPagerAdapter());
        // Jumps to the first tab without a scroll animation before the tab strip is attached.
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    //定位初始化
    private void initLoc() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        KLog.d(TAG, permission.name + " is granted.");
                        // Location starts only on the coarse permission's result, so it starts at
                        // most once per initLoc; fine granted with coarse denied never starts it.
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                            LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
                            LocationService.registerListener(mListener);
                            LocationService.start();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        KLog.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        KLog.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    @OnClick({R.id.tv_city, R.id.tv_screen})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {

            case R.id.tv_city:
                // City taps are ignored while the current tab has no city, such as before any
                // location fix.
                if (TextUtils.isEmpty(city[vp.getCurrentItem()])) {
                    return;
                }
                // 求职快 picks a city only; the other tabs pick an area and pass the tab's current
                // city, area, areaId and streets in the bundle.
                if ("求职快".equals(tabs.get(vp.getCurrentItem()).getTitle())) {
                    openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                } else {
                    bundle = new Bundle();
                    bundle.putString("city", city[vp.getCurrentItem()]);
                    bundle.putString("area", area[vp.getCurrentItem()]);
                    bundle.putString("areaId", areaId[vp.getCurrentItem()]);
                    bundle.putParcelableArrayList("streets", streets[vp.getCurrentItem()]);
                    openActivityForResult(AreaPickerActivity.class, StringConfig.ChooseArea, bundle);
                }
                break;

            case R.id.tv_screen:        // 筛选
                if ("求职快".equals(tabs.get(vp.getCurrentItem()).getTitle())) {
                    // The previous selection is passed only when the stored list has exactly one
                    // entry per type, each keyed by its type name; otherwise the screen opens with
                    // no extras.
                    if (personScreens[vp.getCurrentItem()] != null && personScreens[vp.getCurrentItem()].size() == StringConfig.PersonRewardAllTypes.length) {
                        bundle = new Bundle();
                        bundle.putInt("count", personScreenCount[vp.getCurrentItem()]);
                        for (int i = 0; i < StringConfig.PersonRewardAllTypes.length; i++) {
                            bundle.putParcelableArrayList(StringConfig.PersonRewardAllTypes[i],
                                    personScreens[vp.getCurrentItem()].get(i));
                        }
                        openActivityForResult(PersonRewardScreenActivity.class, StringConfig.PersonRewardScreen, bundle);
                    } else {
                        openActivityForResult(PersonRewardScreenActivity.class, StringConfig.PersonRewardScreen);
                    }
                } else {
                    if (companyScreens[vp.getCurrentItem()] != null && companyScreens[vp.getCurrentItem()].size() == StringConfig.CompanyRewardAllTypes.length) {
                        bundle = new Bundle();
                        bundle.putInt("count", companyScreenCount[vp.getCurrentItem()]);
                        for (int i = 0; i < StringConfig.CompanyRewardAllTypes.length; i++) {
                            bundle.putParcelableArrayList(StringConfig.CompanyRewardAllTypes[i],
                                    companyScreens[vp.getCurrentItem()].get(i));
                        }
                        openActivityForResult(CompanyRewardScreenActivity.class, StringConfig.CompanyRewardScreen, bundle);
                    } else {
                        openActivityForResult(CompanyRewardScreenActivity.class, StringConfig.CompanyRewardScreen);
                    }
                }
                break;

        }
    }

    /**
     * With isLocCity true, every tab gets the city, and the 求職快 tab gets no area or street data.
     * With isLocCity false, only the visible tab changes.
     */
    public void setCity(String city, String area, String areaId, ArrayList<StreetBean> streets, boolean isLocCity) {
        // Does nothing when the pager view is not bound.
        if (vp != null) {
            if (isLocCity) {
                for (int i = 0; i < tabs.size(); i++) {
                    if ("求职快".equals(tabs.get(i).getTitle())) {
                        fragments.get(i).setCity(city, null, null, null, true);
                    } else {
                        fragments.get(i).setCity(city, area, areaId, streets, true);
                    }
                }
            } else {
                // Only the visible tab's fragment is updated; the activity's own slot arrays and
                // tvCity are not touched here.
                fragments.get(vp.getCurrentItem()).setCity(city, area, areaId, streets, false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or screen changes no state.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case StringConfig.ChooseCity:  // 城市选择
                // Only the city slot changes here; the fragment gets null area, areaId and
                // streets.
                city[vp.getCurrentItem()] = data.getStringExtra("city");
                fragments.get(vp.getCurrentItem()).setCity(city[vp.getCurrentItem()], null, null, null, false);
                updateCity();
                break;
            case StringConfig.ChooseArea:  // 区县选择
                city[vp.getCurrentItem()] = data.getStringExtra("city");
                area[vp.getCurrentItem()] = data.getStringExtra("area");
                areaId[vp.getCurrentItem()] = data.getStringExtra("areaId");
                // Streets may come back null, in which case updateCity shows the area name alone.
                streets[vp.getCurrentItem()] = data.getParcelableArrayListExtra("streets");
                fragments.get(vp.getCurrentItem()).setCity(city[vp.getCurrentItem()], area[vp.getCurrentItem()],
                        areaId[vp.getCurrentItem()], streets[vp.getCurrentItem()], false);
                updateCity();
                break;

            case StringConfig.CompanyRewardScreen: //企单筛选
                // A missing count extra is read as 0.
                companyScreenCount[vp.getCurrentItem()] = data.getIntExtra("count", 0);
                // The list is reused and refilled in CompanyRewardAllTypes order, so entry i lines
                // up with type i when the screen is reopened with the saved selection.
                if (companyScreens[vp.getCurrentItem()] == null) {
                    companyScreens[vp.getCurrentItem()] = new ArrayList<>();
                } else {
                    companyScreens[vp.getCurrentItem()].clear();
                }
                for (int i = 0; i < StringConfig.CompanyRewardAllTypes.length; i++) {
                    companyScreens[vp.getCurrentItem()]
                            .add(data.getParcelableArrayListExtra(StringConfig.CompanyRewardAllTypes[i]));
                }

                if (tvScreen != null) {
                    tvScreen.setText("筛选" +
                            (companyScreenCount[vp.getCurrentItem()] > 0 ? "·" + companyScreenCount[vp
                                    .getCurrentItem()] : ""));
                }
                // The fragment receives the same list object the activity keeps for this tab.
                fragments.get(vp.getCurrentItem()).setCompanyRewardScreen(companyScreenCount[vp.getCurrentItem()],
                        companyScreens[vp.getCurrentItem()]);
                break;

            case StringConfig.PersonRewardScreen:  //面单筛选
                // Same flow as the company case, using the person types, counts and screen.
                personScreenCount[vp.getCurrentItem()] = data.getIntExtra("count", 0);
                if (personScreens[vp.getCurrentItem()] == null) {
                    personScreens[vp.getCurrentItem()] = new ArrayList<>();
                } else {
                    personScreens[vp.getCurrentItem()].clear();
                }
                for (int i = 0; i < StringConfig.PersonRewardAllTypes.length; i++) {
                    personScreens[vp.getCurrentItem()]
                            .add(data.getParcelableArrayListExtra(StringConfig.PersonRewardAllTypes[i]));
                }

                if (tvScreen != null) {
                    tvScreen.setText("筛选" +
                            (personScreenCount[vp.getCurrentItem()] > 0 ?
                                    "·" + personScreenCount[vp.getCurrentItem()] : ""));
                }
                fragments.get(vp.getCurrentItem()).setPersonRewardScreen(personScreenCount[vp.getCurrentItem
                        ()], personScreens[vp.getCurrentItem()]);
                break;
        }
    }

    /**
     * With city "深圳市" and no area or areaId the label reads "深圳"; with area "南山" and two streets
     * it reads "南山 · 2"; with an area but null or empty streets it reads "南山"; with no city it
     * reads "全国".
     */
    private void updateCity() {
        if (tvCity != null) {
            if (TextUtils.isEmpty(city[vp.getCurrentItem()])) {
                tvCity.setText("全国");
            } else {
                if (TextUtils.isEmpty(area[vp.getCurrentItem()]) || TextUtils.isEmpty(areaId[vp.getCurrentItem()])) {
                    tvCity.setText(city[vp.getCurrentItem()].replace("市", ""));
                } else {
                    if (streets[vp.getCurrentItem()] != null && streets[vp.getCurrentItem()].size() > 0) {
                        tvCity.setText(area[vp.getCurrentItem()] + " · " + streets[vp.getCurrentItem()].size());
                    } else {
                        tvCity.setText(area[vp.getCurrentItem()] + "");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the service stopped before the base teardown runs.
        LocationService.unregisterListener(mListener); // 注销掉监听
        LocationService.stop(); // 停止定位服务
        super.onDestroy();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter() {
            // With this behaviour only the visible page's fragment is resumed; the other kept
            // pages stay at a lower lifecycle state.
            super(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Page count follows tabs, which always has four entries after getData.
            return tabs == null ? 0 : tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in getData. instantiateItem keeps fragments.get(i) equal
            // to the page shown at tab i, even for pages restored by the fragment manager.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            HunterSearchRewardItemFragment fragment =
                    (HunterSearchRewardItemFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }

}
