/*
 * Lets the user pick a city from a list and returns the choice to the calling activity as
 * provinceId, city and cityId extras. On start it requests hot cities. That callback adds a
 * hot-city section and then requests all cities, whose callback appends one section per side-bar
 * letter and hands the list to the adapter. In parallel it asks for location permission and starts
 * location, keeping the located city name in locCityName and in Hawk under "city". Tapping a city,
 * or the located-city entry once it can be matched, sets the result and finishes.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.CityListAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CityBean;
import com.ty.zhaopin.bean.LetterCity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.login.interfaces.ICityView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

public class CityPickerActivity extends BaseActivity implements ICityView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    
    private String type;
    private CityListAdapter cityListAdapter;
    private UserBean userBean;
    /**
     * Sections handed to the adapter: the hot-city section is added first and the letter sections
     * after it, so the located-city search below starts at index 1.
     */
    private List<LetterCity> mList = new ArrayList<>();
    private LoginPresenter presenter;
    /**
     * Starts from the last located name cached in Hawk, so the located entry can be shown and
     * matched before a new fix arrives; it is empty if no city was ever stored.
     */
    private String locCityName = Hawk.get("city", "");
    /**
     * Set by the located-city search in onLocateClick; once set it is kept, and later taps reuse
     * it.
     */
    private String locCityId;
    private String locProvinceId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_picker_city;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择城市");

        //初始化数据
        type = getIntent().getStringExtra("type");
        // Both list requests take the token from this user, so getData needs a cached user here.
        userBean = UserCache.getUser();

        initSideLetterBar();
        initListView();
        // The list requests and the location start run side by side; getCitiesSuccess applies a
        // name already known, and the location listener applies one that arrives after the list is
        // filled.
        getData();
        initLoc();

    }

    private void initListView() {
        cityListAdapter = new CityListAdapter(mActivity, type);
        listView.setAdapter(cityListAdapter);

        cityListAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityBean cityBean) {
                Bundle bundle = new Bundle();
                // The city's parent id is what callers receive as provinceId.
                bundle.putString("provinceId", cityBean.getParentId());
                bundle.putString("city", cityBean.getShortName());
                bundle.putString("cityId", cityBean.getId());
                setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                finish();
            }

            @Override
            public void onLocateClick(CityBean locateCityBean) {
                // No located name yet: the tap asks for permission and location again instead of
                // returning a result.
                if (TextUtils.isEmpty(locCityName)) {
                    initLoc();
                } else if (!TextUtils.isEmpty(locateCityBean.getShortName()) && !"全国".equals(locateCityBean.getShortName())) {
                    //===定位城市赋值
                    if (mList.size() == 23 && mList.get(2).getCities() != null) {
                        // Takes the first city, in any section after the hot one, whose area name
                        // contains the located name or is contained in it; e.g. located "Suzhou"
                        // matches an area named "Suzhou City". The outer break stops at the first
                        // section with a match.
                        for (int j = 1; j < mList.size(); j++) {
                            if (mList.get(j).getCities() != null && mList.get(j).getCities().size() > 0) {
                                for (int k = 0; k < mList.get(j).getCities().size(); k++) {
                                    if (locCityName.contains(mList.get(j).getCities().get(k).getAreaName()) || mList.get(j).getCities().get(k).getAreaName().contains(locCityName)) {
                                        locCityId = mList.get(j).getCities().get(k).getId();
                                        locProvinceId = mList.get(j).getCities().get(k).getParentId();
                                        break;
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(locCityId)) {
                                break;
                            }
                        }
                    }
                    // If no city matched, nothing is returned and the picker stays open.
                    if (!TextUtils.isEmpty(locCityId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("provinceId", locProvinceId);
                        bundle.putString("city", locCityName);
                        bundle.putString("cityId", locCityId);
                        setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                        finish();
                    }
                } else {
                    // Located name empty or equal to "全国": the result carries null for all three
                    // extras.
                    Bundle bundle = new Bundle();
                    bundle.putString("provinceId", null);
                    bundle.putString("city", null);
                    bundle.putString("cityId", null);
                    setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                    finish();
                }
            }
        });
        // Shows the locating state until a name is known.
        cityListAdapter.updateLocateState("定位中");
    }

    /**
     * init side letter bar
     */
    private void initSideLetterBar() {
        sideLetterBar.setOverlay(tvLetterOverlay);
        // A letter touched on the side bar scrolls the list to the row the adapter reports for
        // that letter's section.
        sideLetterBar.setOnLetterChangedListener((letter) -> {
            int position = cityListAdapter.getLetterPosition(letter);
            listView.setSelection(position);
        });
    }

    /**
     * 定位
     */
    private void initLoc(){
        RxPermissions permissions = new RxPermissions(this);
        // requestEach emits once per permission. Location is configured and started only when the
        // coarse permission is granted, so a request granting both starts it once, and granting
        // only fine never starts it.
        permissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        KLog.d(TAG, permission.name + " is granted.");

                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                            //百度地图配置
                            LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
                            //百度地图定位监听
                            LocationService.registerListener(mListener);
                            //百度地图启动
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

    /**
     * 异步读取列表数据
     */
    private void getData() {
        // Loading stays visible until getCitiesSuccess; the all-cities request is sent only from
        // getHotCitiesSuccess, so the two run one after the other.
        showLoading();
        PageResp pageResp = new PageResp(userBean.getToken(), "1", "1000", 0L);
        presenter.hotCities(this, pageResp);
    }

    @Override
    public void getCitiesSuccess(List<CityBean> cbList) {
        // Results arriving after the activity began finishing are dropped, leaving the adapter
        // untouched.
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        // An empty response leaves mList with only the hot section, which is still passed to the
        // adapter.
        if (cbList.size() > 0) {
            // Builds one section per SideLetterBar.LETTERS entry, even when a section is empty, so the
            // sections follow that order. A city whose pinyin matches no entry is not listed.
            for (int p = 0; p < SideLetterBar.LETTERS.length; p++) {
                List<CityBean> cbList2 = new ArrayList<>();
                for (int i = 0; i < cbList.size(); i++) {
                    if (SideLetterBar.LETTERS[p].equalsIgnoreCase(cbList.get(i).getPinyin())) {
                        cbList2.add(cbList.get(i));
                    }
                }
                LetterCity lc = new LetterCity(SideLetterBar.LETTERS[p], cbList2);
                mList.add(lc);
            }
        }
        cityListAdapter.updateData(mList);

        // Applies a location name that was known before the list was filled. updateData dropped
        // the located section, which has to stay first for the hot cities to pick a city.
        cityListAdapter.updateLocateState(TextUtils.isEmpty(locCityName) ? "定位中" : locCityName);
    }

    @Override
    public void getHotCitiesSuccess(List<CityBean> hotCities) {
        if (isFinishing()) {
            return;
        }
        // The hot section is added before the full request is sent, which keeps it at index 0 of
        // mList.
        LetterCity lcHot = new LetterCity("热门城市", hotCities);
        mList.add(lcHot);
        PageResp pageResp = new PageResp(userBean.getToken(), "1", "1000", 0L);
        presenter.allCities(this, pageResp);
    }


    /**
     * 百度定位监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            //获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                // A fix without a city name falls back to the cached name instead of clearing it.
                if (TextUtils.isEmpty(location.getCity())) {
                    locCityName = Hawk.get("city", "");
                } else {
                    // Strips the suffixes "市" and "地区" so the short name can be compared with area
                    // names, then caches it for the next launch.
                    locCityName = location.getCity().replace("市", "").replace("地区", "");
                    Hawk.put("city", locCityName);
                }
                // Before the list is filled the adapter is not updated; getCitiesSuccess shows the
                // name once the sections exist.
                if (mList.size() > 0) {
                    if (!TextUtils.isEmpty(locCityName)) {
                        cityListAdapter.updateLocateState(locCityName);
                    }
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
            // Builds a hint from the diagnostic type and code; any combination not listed leaves
            // the buffer empty, and then no toast is shown.
            StringBuffer sb = new StringBuffer(256);
            if (i == BDLocation.TypeNetWorkLocation) {
                if (i1 == 1) {
                    sb.append("网络定位成功，建议打开GPS");
                } else if (i1 == 2) {
                    sb.append("网络定位成功，建议打开WiFi");
                }
            } else if (i == 67) {
                if (i1 == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                }
            } else if (i == 62) {
                if (i1 == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                } else if (i1 == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                } else if (i1 == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                } else if (i1 == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                } else if (i1 == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                }
            } else if (i == BDLocation.TypeServerError) {
                if (i1 == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
            if (sb.length() > 0) {
                ToastUtil.showToast(sb.toString());
            }
        }

    };

    @Override
    protected void onDestroy() {
        // Unregisters the listener, which refers to this activity, before stopping location so it
        // does not stay registered after the activity is gone.
        LocationService.unregisterListener(mListener);
        LocationService.stop();
        super.onDestroy();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


}
