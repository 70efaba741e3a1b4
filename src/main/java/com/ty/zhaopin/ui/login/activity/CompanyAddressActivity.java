/*
 * Lets the user pick a company address on a Baidu map and hands the chosen point of interest back
 * to the caller. Once location permission is granted, LocationService reports a fix to mListener.
 * The listener stores the fix, shows its city, recenters the map if it has loaded and
 * reverse-geocodes the point. Results from reverse geocoding and from the keyword POI search both
 * replace the address list, with the first entry pre-selected. A map move that started with reason
 * 1 reverse-geocodes the new center, and tapping a row marks it chosen and pans the map to it. The
 * confirm button returns the chosen row's PoiInfo under "poi", and onDestroy releases the
 * location, search and map resources.
 */
package com.ty.zhaopin.ui.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.ScreenUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ChooseAddressAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.PoiBean;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

public class CompanyAddressActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback,
        BaiduMap.OnMapStatusChangeListener {

    private String KEY = "建筑|小区|景点|餐厅|学校|美食|企业";

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.v_point)
    View vPoint;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;

    private BaiduMap mBaiduMap;
    /**
     * Latest accepted location fix from mListener. onMapLoaded reads it so the map is still
     * centered when the fix arrives before the map has finished loading.
     */
    private BDLocation bdLocation;
    /**
     * Set only by onMapLoaded. mListener animates the camera only when this is true, so whichever
     * of the two events comes last does the centering.
     */
    private boolean mapLoad = false;
    private PoiSearch poiSearch;
    private GeoCoder mCoder;
    /**
     * Holds PoiBean rows, each with a chosen flag. Row taps set the flags and the confirm button
     * reads them, so at most one row is meant to be chosen.
     */
    private ChooseAddressAdapter addressAdapter;
    /**
     * Reason code recorded when a map movement starts and read when it finishes, to decide whether
     * the new center is reverse-geocoded.
     */
    private int statusChangeReason = 0;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing or empty "title" extra falls back to the default Chinese heading.
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "选择公司地址" : title);
        tvRightBar.setText("确定");
        initRecyclerView();

        BaiduMapOptions mapOptions = new BaiduMapOptions().logoPosition(LogoPosition.logoPostionleftBottom);
        // Forwards creation state to the MapView; onResume, onPause and onDestroy below forward
        // the other lifecycle events.
        mapView.onCreate(mActivity, savedInstanceState);
        mapView.showZoomControls(false);
        mBaiduMap = mapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false); // 指南针
        uiSettings.setRotateGesturesEnabled(false); // 禁止旋转手势
        uiSettings.setOverlookingGesturesEnabled(false); // 禁止俯视手势
        // Only this callback flips mapLoad to true.
        mBaiduMap.setOnMapLoadedCallback(this);
        //poi搜索
        poiSearch = PoiSearch.newInstance();
        // Registered before any search is issued, so the first keyword search already reports to
        // resultListener.
        poiSearch.setOnGetPoiSearchResultListener(resultListener);
        mBaiduMap.setOnMapStatusChangeListener(this);
        //逆地址反编码
        mCoder = GeoCoder.newInstance();
        // Results from every reverseGeoCode call, whether from a location fix or a map move, go to
        // geoResultListener.
        mCoder.setOnGetGeoCodeResultListener(geoResultListener);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A search runs on every edit, in the city currently shown in tvCity, asking for
                // the first page of up to 20 results. Empty text starts no search, so clearing the
                // box leaves the last results in the list.
                if (s.length() > 0) {
                    poiSearch.searchInCity(new PoiCitySearchOption().city(tvCity.getText().toString().trim()).keyword(etSearch.getText().toString().trim()).pageCapacity(20).pageNum(0));
                }
            }
        });

        // Location is requested immediately, so the list can fill from the current position before
        // the user types anything.
        initLoc();
    }

    /**
     * requestEach emits one result per permission. The service is configured, given the listener
     * and started only on the coarse-location emission, so a grant of fine location alone starts
     * nothing. Denials are only logged.
     */
    private void initLoc() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
                .permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        KLog.d(TAG, permission.name + " is granted.");
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                            //-----------location config ------------
                            LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
                            LocationService.registerListener(mListener);
                            LocationService.start();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        KLog.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        KLog.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    private void initRecyclerView() {
        addressAdapter = new ChooseAddressAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(addressAdapter);
        // The tapped row becomes the only chosen row and every other row is cleared. The map then
        // pans to that row's location at the current zoom. A row without PoiInfo is still marked
        // chosen but the map does not move.
        addressAdapter.setOnItemClickListener(position -> {
            PoiInfo poiInfo = addressAdapter.getItem(position).getPoiInfo();
            for (int i = 0; i < addressAdapter.getItemCount(); i++) {
                addressAdapter.getItem(i).setChoose(i == position);
            }
            addressAdapter.notifyDataSetChanged();
            if (poiInfo != null) {
                LatLng latLng = new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(latLng).zoom(mapView.getMap().getMapStatus().zoom).build());
                mBaiduMap.animateMapStatus(u);
            }
        });
    }

    @OnClick({R.id.tv_city, R.id.tv_right_bar, R.id.btn_loc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Bundle bundle = new Bundle();
                // The picker's answer comes back in onActivityResult under
                // StringConfig.ChooseCity.
                bundle.putString("type", "wishCity");
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity, bundle);
                break;
            case R.id.btn_loc:
                // Runs the permission request and location start again to recenter on the device
                // position.
                initLoc();
                break;
            case R.id.tv_right_bar:
                // Returns the first chosen row with RESULT_OK and finishes. If the list is empty
                // or no row is chosen, the button does nothing.
                for (int i = 0; i < addressAdapter.getItemCount(); i++) {
                    if (addressAdapter.getItem(i).isChoose()) {
                        bundle = new Bundle();
                        bundle.putParcelable("poi", addressAdapter.getItem(i).getPoiInfo());
                        setResult(RESULT_OK, new Intent().putExtras(bundle));
                        finish();
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void onMapLoaded() {
        // If a fix is already stored, the map centers on it at zoom 13. Otherwise mListener does
        // this when its fix arrives.
        mapLoad = true;
        if (bdLocation != null) {
            LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(latLng).zoom(13).build());
            mBaiduMap.animateMapStatus(u);
        }
    }

    private OnGetPoiSearchResultListener resultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // On success the list is replaced and the first result pre-selected, so pressing
            // confirm right away returns it. Any other error code empties the list.
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                List<PoiBean> poiBeanList = new ArrayList<>();
                for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
                    poiBeanList.add(new PoiBean(i == 0, poiResult.getAllPoi().get(i)));
                }
                addressAdapter.updateData(poiBeanList);
            } else {
                addressAdapter.clear();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    private OnGetGeoCoderResultListener geoResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A null result or an error code leaves the current list untouched. A successful
            // result with no POIs empties it, and otherwise the first POI is pre-selected, as with
            // keyword search.
            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                if (reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {
                    List<PoiBean> poiBeanList = new ArrayList<>();
                    for (int i = 0; i < reverseGeoCodeResult.getPoiList().size(); i++) {
                        poiBeanList.add(new PoiBean(i == 0, reverseGeoCodeResult.getPoiList().get(i)));
                    }
                    addressAdapter.updateData(poiBeanList);
                } else {
                    addressAdapter.clear();
                }
            }
        }
    };

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        // Records why this movement started and raises the center marker while the map moves,
        // using a bottom margin of 29 instead of the resting 20 passed to ScreenUtil.toPx.
        statusChangeReason = reason;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vPoint.getLayoutParams();
        params.setMargins(0, 0, 0, ScreenUtil.toPx(29));
        vPoint.setLayoutParams(params);
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Puts the marker back to its resting margin before deciding whether to look up the new
        // center.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vPoint.getLayoutParams();
        params.setMargins(0, 0, 0, ScreenUtil.toPx(20));
        vPoint.setLayoutParams(params);
        // Only movements that started with reason 1 reverse-geocode the center within a radius of
        // 1000. Other reasons leave the list as it is.
        if (statusChangeReason == 1) {
            mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(mapStatus.target.latitude, mapStatus.target.longitude)).radius(1000));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the city unchanged, and an empty "city" extra is ignored, so
        // the previous city keeps steering searches.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case StringConfig.ChooseCity:
                String result = data.getStringExtra("city");
                if (!TextUtils.isEmpty(result)) {
                    tvCity.setText(result);
                }
                break;
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_address;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mapView. onResume ()
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mapView. onPause ()
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Detaches and stops location updates before the search objects and map are destroyed, so
        // a late fix cannot call into a destroyed GeoCoder.
        LocationService.unregisterListener(mListener);
        LocationService.stop();
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (mCoder != null) {
            mCoder.destroy();
        }
        //在activity执行onDestroy时必须调用mapView.onDestroy()
        mapView.onDestroy();
        super.onDestroy();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes reported as TypeServerError are dropped. The mapView check returns early when
            // a callback arrives after the bound views have been cleared.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                if (mapView == null) {
                    return;
                }
                bdLocation = location;
                CompanyAddressActivity.this.bdLocation = location;
                // String concatenation turns a null city into the literal text "null" in the
                // label.
                tvCity.setText(location.getCity() + "");
                // Before the map has loaded, only the fix is stored here, and onMapLoaded does the
                // centering later.
                if (mapLoad) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(latLng).zoom(13).build());
                    mBaiduMap.animateMapStatus(u);
                }
                // Reverse geocoding runs for every accepted fix, whether or not the map has
                // loaded, so the address list fills either way.
                mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())).radius(1000));
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        // Matches the SDK's diagnostic type and code pairs against a fixed set and builds one
        // Chinese hint for the user. Pairs not matched leave the buffer empty, so no toast is
        // shown.
        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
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
}
