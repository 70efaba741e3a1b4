/*
 * Shows a map of nearby companies around the device's location and opens a company page when one
 * is picked. Once both location permissions are requested, a granted coarse-location result starts
 * the shared LocationService with mListener. Each usable fix is stored in bdLocation, recentres
 * the map if it has loaded, and asks the presenter for companies near that point. The presenter
 * answers through getSuccess, which refills the ClusterManager and zooms in on the stored fix.
 * Marker and cluster taps both end in CompanyPageActivity with a companyUserId extra, and
 * onDestroy detaches the listener and stops the service.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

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
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyRadarBean;
import com.ty.zhaopin.bean.MyItem;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.login.interfaces.ICompanyRadarView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.LatLngResp;
import com.ty.zhaopin.widget.clusterutil.clustering.ClusterManager;
import com.ty.zhaopin.widget.dialog.OxManDialog;

import java.util.ArrayList;
import java.util.List;

public class MapCompanyActivity extends BaseActivity implements  BaiduMap.OnMapLoadedCallback, ICompanyRadarView {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mapView)
    MapView mapView;



    /**
     * Map obtained from mapView in initView; every camera move and cluster listener goes through
     * it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Set by onMapLoaded; until then a new fix is only stored, and onMapLoaded does the recentring
     * later.
     */
    private boolean mapLoad = false;
    /**
     * Latest usable fix; onMapLoaded and getSuccess both read it to centre the map.
     */
    private BDLocation bdLocation;
    private LoginPresenter presenter;
    private UserBean userBean;
    private OxManDialog oxManDialog;

    /**
     * Owns the company markers, groups nearby ones into clusters, and receives the map's
     * status-change and marker-click events.
     */
    private ClusterManager<MyItem> mClusterManager;


    /**
     * Receives fixes and diagnostics from LocationService after initLoc registers it; onDestroy
     * unregisters it.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Drops a missing fix and type 167, the code the diagnostic callback below reports as
            // a failure, so bdLocation keeps its last good value.
            if (location == null || location.getLocType() == 167){
                return;
            }
            // Stops a fix that arrives after the view is gone from touching the map.
            if (mapView == null) {
                return;
            }
            bdLocation = location;
            // Whichever comes second, map load or first fix, does the recentring: if the map is
            // not ready the fix is kept and onMapLoaded centres on it.
            if(mapLoad){
                LatLng mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mLatLng).zoom(17).build());
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            }

            // Runs on every accepted fix, whether or not the map has loaded, so each new location
            // triggers a fresh company query.
            getData(location.getLatitude(), location.getLongitude());

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        // 定位诊断回调：根据定位类型和诊断类型提示用户可能的失败原因
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            // Only some locType and diagnosticType pairs add text; any other pair leaves the
            // buffer empty, and the check at the end then shows no toast.
            String message = "";
            StringBuffer sb = new StringBuffer(256);
            if (locType == 161) { // 161： 网络定位结果，网络定位定位成功
                if (diagnosticType == 1) {
                    message = "网络定位成功，建议打开GPS";
                    sb.append(message);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，建议打开WiFi");
                }
            } else if (locType == 67) { // 67： 网络不通导致定位失败
                if (diagnosticType == 3) {
                    message = "定位失败，请您检查您的网络状态";
                    sb.append(message);
                }

            } else if (locType == 62) { // 62： 无法获取有效定位依据导致定位失败
                if (diagnosticType == 4) {
                    message = "定位失败，无法获取任何有效定位依据";
                    sb.append(message);
                } else if (diagnosticType == 5) {
                    message = "定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位";
                    sb.append(message);
                } else if (diagnosticType == 6) {
                    message = "定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试";
                    sb.append(message);
                } else if (diagnosticType == 7) {
                    message = "定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试";
                    sb.append(message);
                } else if (diagnosticType == 9) {
                    message = "定位失败，无法获取任何有效定位依据";
                    sb.append(message);
                }
            } else if (locType == 167) { // 167： 服务端定位失败
                if (diagnosticType == 8) {
                    message = "定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限";
                    sb.append(message);
                }
            }
            if (sb.length() > 0) {
                ToastUtil.showToast(sb.toString());
            }
        }
    };


    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view must follow the activity lifecycle, so resume and pause are passed on to
        // it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode(){ return null;}

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业雷达");
        userBean = UserCache.getUser();
        BaiduMapOptions baiduMapOptions = new BaiduMapOptions();
        baiduMapOptions.logoPosition(LogoPosition.logoPostionleftBottom);
        // The map view is created here, before getMap and the UI settings, so everything after it
        // works on a live map.
        mapView.onCreate(mActivity, savedInstanceState);
        mBaiduMap = mapView.getMap();
        UiSettings uiSetting = mBaiduMap.getUiSettings();
        // Compass, rotation and tilt are turned off so the map stays flat and north-up.
        uiSetting.setCompassEnabled(false);
        uiSetting.setRotateGesturesEnabled(false);
        uiSetting.setOverlookingGesturesEnabled(false);
        // Gets onMapLoaded, which sets mapLoad and may recentre on a fix that came earlier.
        mBaiduMap.setOnMapLoadedCallback(this);
        mClusterManager = new ClusterManager<MyItem>(this, mBaiduMap);
        // The ClusterManager handles camera changes and marker taps, so the map can regroup
        // clusters when the zoom changes and route taps to the two listeners below.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(cluster -> {
            // The dialog is built on the first cluster tap and reused; later taps only replace its
            // data with that cluster's items.
            if(oxManDialog == null){
                oxManDialog = new OxManDialog(mActivity, item -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyUserId", item.getCompanyRadarBean().getCompanyAppUserId());
                    openActivity(CompanyPageActivity.class, bundle);
                });
                oxManDialog.setOxman(true);
            }
            oxManDialog.setData(cluster.getItems());
            oxManDialog.show();
            // 已处理点击事件
            return true;
        });

        // A single, unclustered marker skips the dialog and opens its company page directly.
        mClusterManager.setOnClusterItemClickListener(myItem -> {
            Bundle bundle = new Bundle();
            bundle.putString("companyUserId", myItem.getCompanyRadarBean().getCompanyAppUserId());
            openActivity(CompanyPageActivity.class, bundle);
            return true;
        });

        initLoc();
    }



    private void getData(double lat, double lng){
        // Latitude and longitude are sent as strings, built by concatenating with an empty string;
        // the token comes from the user cached in initView.
        presenter.companyRadar(this, new LatLngResp(userBean.getToken(), lat + "", lng+"", "1", "40"));
    }

    private void initLoc(){
        // requestEach emits one result per permission, so the subscriber runs twice.
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> { // will emit 2 Permission objects
                    if (permission.granted) {
                        // `permission.name` is granted !
                        KLog.d(TAG, permission.name + " is granted.");
                        // Only the coarse-location grant starts the service, so it is started
                        // once; if coarse is denied, no fix arrives and no company query is made.
                        if(Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)){
                            LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
                            LocationService.registerListener(mListener);
                            LocationService.start();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        KLog.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        KLog.d(TAG, permission.name + " is denied.");
                    }
                });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_point;
    }

    @Override
    public void onMapLoaded() {
        // Covers a fix that arrived before the map was ready; in the other order the listener
        // itself recentres.
        mapLoad = true;
        if(bdLocation != null){
            LatLng mLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mLatLng).zoom(17).build());
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * A null list leaves the map as it is. An empty list clears every item. A non-empty list
     * replaces the items already present.
     */
    @Override
    public void getSuccess(List<CompanyRadarBean> beans) {
        if(beans == null){
            return;
        }
        if(beans.size() == 0){
            mClusterManager.clearItems();
        } else {
            List<MyItem> mList = new ArrayList<>();
            for (CompanyRadarBean bean :
                    beans) {
                mList.add(new MyItem(new LatLng(bean.getLat(), bean.getLng()), bean));
            }
            mClusterManager.clearItems();
            mClusterManager.addItems(mList);
        }

        // Reads bdLocation, which the listener sets before calling getData; the result zooms to
        // 18, one step closer than the 17 used on a new fix.
        LatLng mLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mLatLng).zoom(18).build());
        mBaiduMap.animateMapStatus(mapStatusUpdate);

    }

    @Override
    protected void onDestroy() {
        // The listener is removed and the service stopped before the map view is destroyed, so no
        // later fix calls into a destroyed map.
        LocationService.unregisterListener(mListener);
        LocationService.stop();
        mapView.onDestroy();
        super.onDestroy();


    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
