/*
 * Shows OxManBean results from the server as clustered markers on a Baidu map centred on the
 * device. initView configures the map and makes a ClusterManager handle map movement and marker
 * taps, then initLoc asks for location permissions. Once coarse location is granted,
 * LocationService feeds fixes to mListener. Each fix is stored in bdLocation, re-centres the map
 * if it has loaded, and triggers a presenter.oxManRadar request. getSuccess swaps the cluster
 * items for the response and re-centres on bdLocation. The map-loaded and first-location callbacks
 * may come in either order; mapLoad and bdLocation let whichever comes second do the centring. The
 * lifecycle methods pass their calls on to the MapView.
 */
package com.ty.zhaopin.ui.company.recruit.activity;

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
import com.ty.zhaopin.bean.MyItem;
import com.ty.zhaopin.bean.OxManBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IOxManView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.LatLngResp;
import com.ty.zhaopin.widget.clusterutil.clustering.Cluster;
import com.ty.zhaopin.widget.clusterutil.clustering.ClusterManager;
import com.ty.zhaopin.widget.dialog.OxManDialog;

import java.util.ArrayList;
import java.util.List;

public class MapOxManActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback, IOxManView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mapView)
    MapView mapView;
    private BaiduMap mBaiduMap;
    private LoginPresenter presenter;

    private UserBean userBean;
    /**
     * Becomes true only in onMapLoaded; until then location callbacks store the fix without
     * animating the map.
     */
    private boolean mapLoad = false;
    /**
     * The latest fix that was neither null nor a server error; it stays null until the first one
     * arrives.
     */
    private BDLocation bdLocation;

    private ClusterManager<MyItem> mClusterManager;
    /**
     * Created on the first cluster tap and reused afterwards; setData replaces its contents on
     * each tap.
     */
    private OxManDialog oxManDialog;


    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_point;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("牛人雷达");
        userBean = UserCache.getUser();

        BaiduMapOptions options = new BaiduMapOptions()
                .logoPosition(LogoPosition.logoPostionleftBottom);

        // The MapView must get onCreate before getMap is asked for the BaiduMap.
        mapView.onCreate(mActivity, savedInstanceState);
        mBaiduMap = mapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);//设置指南针不存在
        uiSettings.setRotateGesturesEnabled(false);//设置不支持旋转
        uiSettings.setOverlookingGesturesEnabled(false);//设置不支持俯视
        mBaiduMap.setOnMapLoadedCallback(this);
        //创建ClusterManager;
        mClusterManager = new ClusterManager<>(this, mBaiduMap);
        //添加事件监听;
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        // A cluster tap lists every item in that cluster in the dialog; returning true consumes
        // the tap.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                if (oxManDialog == null) {
                    oxManDialog = new OxManDialog(mActivity, item -> {
                        Bundle bundle = new Bundle();
                        // The chosen item's getSingletonAppUserId is passed as "userId" to
                        // ResumeActivity, just as a single marker tap does below.
                        bundle.putString("userId", item.getOxManBean().getSingletonAppUserId());
                        openActivity(ResumeActivity.class, bundle);
                    });
                    oxManDialog.setOxman(false);
                }
                oxManDialog.setData(cluster.getItems());
                oxManDialog.show();
                return true;

            }
        });
        // A single unclustered marker skips the dialog and opens its resume directly.
        mClusterManager.setOnClusterItemClickListener(item -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", item.getOxManBean().getSingletonAppUserId());
            openActivity(ResumeActivity.class, bundle);
            return true;
        });

        // Location tracking, and so the first radar request, starts only after the permission
        // result.
        initLoc();

    }

    private void getData(double latitude, double longitude) {
        // The coordinates are sent as decimal strings, e.g. 30.5 becomes "30.5", followed by the
        // fixed strings "1" and "40".
        presenter.oxManRadar(this, new LatLngResp(userBean.getToken(), latitude + "", longitude + "", "1", "40"));
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private void initLoc() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission, so this subscriber runs twice. The service
        // is started only on the coarse-location result, which registers mListener once. If only
        // fine location is granted, tracking never starts.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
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

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and server-error fixes are ignored. mapView becomes null once the
            // bindings are cleared, so late callbacks stop there.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                if (mapView == null) {
                    return;
                }
                bdLocation = location;
                if (mapLoad) {
                    LatLng ll = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    // Zoom 17 is used when centring on a new fix; getSuccess later zooms to 18.
                    MapStatus ms = new MapStatus.Builder().target(ll).zoom(17f).build();
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
                    mBaiduMap.animateMapStatus(u);
                }
                // Every accepted fix sends a new radar request, whether or not the map has loaded.
                getData(location.getLatitude(), location.getLongitude());
            }
        }


        @Override
        public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
            super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            // Holds a message only for the type and diagnostic pairs matched below; any other pair
            // leaves it empty and nothing is shown.
            StringBuffer sb = new StringBuffer(256);
            // 根据定位类型和诊断类型提示用户

            if (locType == BDLocation.TypeNetWorkLocation) {
                if (diagnosticType == 1) {
                    // 定位诊断结果信息
                    sb.append("网络定位成功，建议打开GPS");
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，建议打开WiFi");
                }
            } else if (locType == BDLocation.TypeOffLineLocationFail) {
                // 定位诊断结果信息
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                }
            } else if (locType == BDLocation.TypeCriteriaException) {
                if (diagnosticType == 4) {
                    // 定位诊断结果信息
                    sb.append("定位失败，无法获取任何有效定位依据");
                } else if (diagnosticType == 5) {
                    // 定位诊断结果信息
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                } else if (diagnosticType == 6) {
                    // 定位诊断结果信息
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                } else if (diagnosticType == 7) {
                    // 定位诊断结果信息
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                } else if (diagnosticType == 9) {
                    // 定位诊断结果信息
                    sb.append("定位失败，无法获取任何有效定位依据");
                }
            } else if (locType == BDLocation.TypeServerError) {
                if (diagnosticType == 8) {
                    // 定位诊断结果信息
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
            // A toast appears only when one of the listed combinations produced text.
            if (sb.length() > 0) {
                ToastUtil.showToast(sb.toString());
            }
        }
    };

    //地图加载完成回调时接口
    @Override
    public void onMapLoaded() {
        // If a fix arrived before the map finished loading, the map is centred on it here, since
        // the location callback skipped the animation.
        mapLoad = true;
        if (bdLocation != null) {
            LatLng ll = new LatLng(bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatus ms = new MapStatus.Builder().target(ll).zoom(17f).build();
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
            mBaiduMap.animateMapStatus(u);
        }
    }

    @Override
    public void getSuccess(List<OxManBean> list) {
        // A null list leaves the markers and the camera as they are, while an empty list clears
        // every marker.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            mClusterManager.clearItems();
        } else {
            //添加覆盖物
            List<MyItem> items = new ArrayList<>();
            for (OxManBean oxManBean : list) {
                // Each bean becomes a cluster item at its own lat/lng and keeps the bean, so click
                // handlers can reach its user id.
                MyItem item = new MyItem(new LatLng(oxManBean.getLat().doubleValue(), oxManBean.getLng().doubleValue()), oxManBean);
                items.add(item);
            }
            // A non-empty result replaces the items already held by the manager.
            mClusterManager.clearItems();
            mClusterManager.addItems(items);
        }

        // bdLocation is set before any request goes out, since getData is only called from
        // onReceiveLocation, so each response re-centres on the fix that triggered it.
        LatLng ll = new LatLng(bdLocation.getLatitude(),
                bdLocation.getLongitude());
        MapStatus ms = new MapStatus.Builder().target(ll).zoom(18f).build();
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
        mBaiduMap.animateMapStatus(u);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs these lifecycle calls from its host to pause and resume rendering.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the service stopped before the map is destroyed, so no
        // fix arrives for a torn-down map.
        LocationService.unregisterListener(mListener);
        LocationService.stop();
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Intentionally empty override.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
