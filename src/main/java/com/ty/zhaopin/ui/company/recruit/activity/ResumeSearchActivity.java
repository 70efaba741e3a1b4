/*
 * Searches candidate resumes for a keyword taken from the launch intent and shows them in a paged
 * list with pull-to-refresh and load-more. Keywords are kept in a newest-first history stored
 * under "company_keywords", and a search action in the editor runs the query again. The location
 * callback, the city picker result and the filter screen result each update the query state (city,
 * screens, screenCount) and then call getData(true). getData builds a CompanyHomeResp and passes
 * it to the presenter. Results come back through getSuccess, which replaces or extends the
 * adapter's items. pageNum is the page being requested and loadedPage is the last page answered,
 * so load-more moves forward from loadedPage.
 */
package com.ty.zhaopin.ui.company.recruit.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CompanyRecruitAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.ICompanyHomeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanyHomeResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ResumeSearchActivity extends BaseActivity implements ICompanyHomeView {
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    /**
     * Set true on every getSuccess call, including one with a null list; nothing in this class
     * reads it.
     */
    public boolean isLoad = false;

    private LoginPresenter presenter;
    private CompanyRecruitAdapter recruitAdapter;

    private String keyword;
    /**
     * Newest-first search history; it is written back to Hawk after each change made here.
     */
    private List<String> keywords;
    private UserBean userBean;
    /**
     * City sent as the company-city filter; null or empty means no city filter. It is set by the
     * location callback or the city picker.
     */
    private String city;

    /**
     * Holds one list of selected ScreenBean per entry of StringConfig.CompanyPositionAllTypes, in
     * the same order; it is used only when the sizes match.
     */
    private List<ArrayList<ScreenBean>> screens;
    /**
     * Count of selected filters from the filter screen; it is shown on tvScreen and sent back to
     * that screen when it is reopened.
     */
    private int screenCount;
    /**
     * Page sent as "current" in the next request; getData(true) sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("keyword");
        // With no keyword the method returns before the list, listeners and location are set up,
        // so no request is ever made.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("传参异常");
            return;
        }
        userBean = UserCache.getUser();
        initRecyclerView();
        // Pull to refresh requests page one again. Load more requests the page after the last
        // loaded one.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true);
            refreshLayout.finishRefresh();
        }).setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 3 arrives, loadedPage is 3 and load-more asks for page 4; once a
            // refresh answer for page 1 arrives, loadedPage falls back to 1.
            pageNum = loadedPage + 1;
            getData(false);
            refreshLayout.finishLoadMore(500);
        });


        // A missing key gives null, which is replaced by an empty list so the loop below and the
        // editor listener can use it.
        keywords = Hawk.get("company_keywords");
        if (keywords == null) keywords = new ArrayList<>();
        userBean = UserCache.getUser();

        // The launch keyword is added to the front only when it is absent; an existing equal entry
        // keeps its position, unlike in the editor action below.
        boolean isHave = false;
        for (String str : keywords) {
            if (!TextUtils.isEmpty(str) && str.equals(keyword)) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            keywords.add(0, keyword);
            Hawk.put("company_keywords", keywords);
        }
        etSearch.setText(keyword);
        etSearch.setSelection(keyword.length());
        // Only the search action with non-blank text is consumed by returning true. Any other
        // action returns false so the editor handles it. The entered word moves to the front of
        // the history, replacing an equal entry.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    keywords.remove(keyword);
                    keywords.add(0, keyword);
                    Hawk.put("company_keywords", keywords);
                    hideKeyboard();
                    getData(true);
                    flag = true;
                }
            }
            return flag;
        });
        // initView sends no request itself; the first load comes from the location callback or
        // from a user action.
        initLoc();
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_resume_search;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private void initLoc() {
        // requestEach emits one result per permission. Only a coarse-location grant starts the
        // location service, so a fine-location grant on its own only logs.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        KLog.d(TAG, permission.name + " is granted.");
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                            LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
                            LocationService.registerListener(mListener);
                            LocationService.start();// 定位SDK
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        KLog.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        KLog.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location, or locType 167, is ignored and leaves city and the list unchanged.
            if (null != location && location.getLocType() != 167) {
                if (TextUtils.isEmpty(location.getCity())) {
                    city = Hawk.get("city","");
                } else {
                    // A named city has its suffixes stripped before it is stored, e.g. "杭州市"
                    // becomes "杭州"; with no city name, the last stored value is used, defaulting
                    // to "".
                    city = location.getCity().replace("市", "").replace("地区", "");
                    Hawk.put("city", city);
                }
                tvCity.setText(city);
                // Every accepted location callback runs the search again from page one.
                getData(true);
            }
        }

        /**
         * 回调WIFI热点信息（listener）
         */
        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        /**
         * 回调定位诊断信息，开发者可以根据相关信息解决定位遇到的一些问题
         *
         * @param locType        当前定位类型
         * @param diagnosticType 诊断类型（1~9）
         * @param diagnosticMessage 具体的诊断信息释义
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);

            // Matches locType and diagnosticType pairs to a message; for any pair not listed the
            // buffer stays empty and no toast is shown.
            StringBuffer sb = new StringBuffer(256);

            if (locType == 161) {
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
            } else if (locType == 167) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
            if (sb.length() > 0) ToastUtil.showToast(sb.toString());
        }
    };

    private void initRecyclerView() {
        recruitAdapter = new CompanyRecruitAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(recruitAdapter);
        recruitAdapter.setOnItemClickListener(new CompanyRecruitAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                // The resume screen is opened by the item's app user id.
                PersonPositionBean bean = recruitAdapter.getItem(position);
                // The resume screen receives only the tapped item's app user id.
                bundle.putString("userId", bean.getAppUserId());
                openActivity(ResumeActivity.class, bundle);
            }

            @Override
            public void addContacts(int position) {

            }
        });
    }

    private void getData(boolean isRefresh) {
        // The reset happens before the keyword check, so a refresh with no keyword still sets
        // pageNum to 1 but sends nothing.
        if (isRefresh) pageNum = 1;
        if (TextUtils.isEmpty(keyword)) return;
        CompanyHomeResp companyHomeResp = new CompanyHomeResp(userBean.getToken());
        companyHomeResp.setSearch(keyword);
        // The reward type, type and page size of 10 are fixed for every request made here.
        companyHomeResp.setRewardType("0");
        companyHomeResp.setType("1");
        companyHomeResp.setCurrent(pageNum + "");
        companyHomeResp.setSize("10");
        if (!TextUtils.isEmpty(city)) companyHomeResp.setCompanyCity(city);
        // Filters are sent only when screens has one group per CompanyPositionAllTypes entry.
        // Groups 0 to 3 fill education, compensation, experience and job status, and any later
        // group is ignored. A group is skipped when it is empty or its first item has id 0. Names
        // are joined with commas, e.g. picks "A" and "B" give "A,B". Job status joins ids instead,
        // e.g. "2,5". Compensation uses only the first item's name.
        if (screens != null && screens.size() == StringConfig.CompanyPositionAllTypes.length) {
            for (int i = 0; i < screens.size(); i++) {
                String str = null;
                if (i == 0 && screens.get(0).size() > 0 && screens.get(0).get(0).getId() != 0) {
                    for (int j = 0; j < screens.get(0).size(); j++) {
                        if (TextUtils.isEmpty(str))
                            str = screens.get(0).get(j).getName();
                        else
                            str += "," + screens.get(0).get(j).getName();
                    }
                    companyHomeResp.setHighestEducations(str);
                } else if (i == 1 && screens.get(1).size() > 0 && screens.get(1).get(0).getId() != 0) {
                    companyHomeResp.setCompensation(screens.get(1).get(0).getName());
                } else if (i == 2 && screens.get(2).size() > 0 && screens.get(2).get(0).getId() != 0) {
                    for (int j = 0; j < screens.get(2).size(); j++) {
                        if (TextUtils.isEmpty(str))
                            str = screens.get(2).get(j).getName();
                        else
                            str += "," + screens.get(2).get(j).getName();
                    }
                    companyHomeResp.setHighestExperiences(str);
                } else if (i == 3 && screens.get(3).size() > 0 && screens.get(3).get(0).getId() != 0) {
                    for (int j = 0; j < screens.get(3).size(); j++) {
                        if (TextUtils.isEmpty(str))
                            str = screens.get(3).get(j).getId() + "";
                        else
                            str += "," + screens.get(3).get(j).getId();
                    }
                    companyHomeResp.setJobStatuss(str);
                }
            }
        }
        presenter.companyHome(this, companyHomeResp);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_city, R.id.tv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_city:
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity);
                break;
            case R.id.tv_screen:
                // Current selections and their count are passed so the filter screen can show
                // them; before any filter result it opens with no extras.
                if (screens != null && screens.size() == StringConfig.CompanyPositionAllTypes.length) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("count", screenCount);
                    for (int i = 0; i < StringConfig.CompanyPositionAllTypes.length; i++) {
                        bundle.putParcelableArrayList(StringConfig.CompanyPositionAllTypes[i], screens.get(i));
                    }
                    openActivityForResult(PersonPositionScreenActivity.class, StringConfig.ChooseScreen, bundle);
                } else {
                    openActivityForResult(PersonPositionScreenActivity.class, StringConfig.ChooseScreen);
                }
                break;
        }
    }

    @Override
    public void getSuccess(List<PersonPositionBean> list) {
        isLoad = true;
        // A null list returns early and leaves loadedPage and the list unchanged.
        if (list == null) {
            return;
        }
        // Records the current value of pageNum, which may have changed since the request was sent.
        loadedPage = pageNum;
        // Page one replaces the list, shows tvEmpty when it is empty, and clears the no-more-data
        // state. Later pages append, and an empty later page marks the end of the data.
        if (pageNum == 1) {
            if (list.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recruitAdapter.clear();
            } else {
                recruitAdapter.updateData(list);
                tvEmpty.setVisibility(View.GONE);
            }
            lyRefresh.resetNoMoreData();
        } else {
            if (list.size() == 0) {
                lyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                lyRefresh.finishLoadMore();
                recruitAdapter.update(list);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // 筛选结果
            case StringConfig.ChooseScreen:
                // The selections are rebuilt group by group in CompanyPositionAllTypes order, so
                // the list size matches the checks in getData and onViewClicked.
                screenCount = data.getIntExtra("count", 0);
                if (screens == null) {
                    screens = new ArrayList<>();
                } else {
                    screens.clear();
                }
                for (int i = 0; i < StringConfig.CompanyPositionAllTypes.length; i++) {
                    screens.add(data.getParcelableArrayListExtra(StringConfig.CompanyPositionAllTypes[i]));
                }
                // E.g. a count of 3 shows "筛选 · 3", and a count of 0 shows just "筛选".
                tvScreen.setText("筛选" + (screenCount > 0 ? " · " + screenCount : ""));
                getData(true);
                break;
            // 城市选择结果
            case StringConfig.ChooseCity:
                city = data.getStringExtra("city");
                // The label drops "市", but city keeps the full name for the request; an empty
                // choice shows "全国" and sends no city filter.
                if (!TextUtils.isEmpty(city)) {
                    tvCity.setText(city.replace("市", ""));
                } else {
                    tvCity.setText("全国");
                }
                getData(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // 关闭定位
        LocationService.unregisterListener(mListener);
        LocationService.stop();
        super.onDestroy();
    }
}
