/*
 * Shows a job position passed in through the intent on a Baidu map, then tracks the user's
 * location and plans a driving route from the user to that position. initView reads the LatngBean,
 * centres the map on it, adds a marker and only then asks for location permission through initLoc.
 * Once permission is granted, LocationService feeds fixes to mListener. The first valid fix
 * recentres the map and starts a driving search, and the result listener draws the first route and
 * shows its length. The latest fix is kept in bdLocation for the navigation dialog, and onDestroy
 * tears down the listener, the service and the search.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.LatngBean;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.MapUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.dialog.MapDialog;
import com.ty.zhaopin.widget.overlayutil.DrivingRouteOverlay;

public class MapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;

    /**
     * Read from the intent in initView, where getX is used as latitude and getY as longitude. When
     * it is null, initView returns early, so no location is requested and no route is planned.
     */
    private LatngBean latngBean;
    private BaiduMap mBaidumap;
    private RoutePlanSearch mSearch;
    /**
     * Makes recentring and the route search happen once, on the first valid fix; without it every
     * fix would start a new search and animate the map again.
     */
    private boolean isFirst = true;
    /**
     * Latest valid fix, null until the first one arrives; the navigation callbacks do nothing
     * while it is null.
     */
    private BDLocation bdLocation;
    /**
     * Only onGetDrivingRouteResult has a body, because drivingSearch is the only search this
     * activity issues.
     */
    private OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            // A null result, null route lines or an empty list shows a toast and draws nothing.
            if (drivingRouteResult == null || drivingRouteResult.getRouteLines() == null
                    || drivingRouteResult.getRouteLines().size() == 0) {
                ToastUtil.showToast("抱歉，未查询到路线");
                return;
            }
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaidumap);
            if (drivingRouteResult.getRouteLines().size() > 0) {
                // The route distance is in metres, so it is divided by 1000 to two decimals; a
                // 12500 m route reads as about 12.5 km.
                tvDistance.setText("距离当前位置" + BigDecimalUtil.div(drivingRouteResult.getRouteLines().get(0).getDistance(), 1000d, 2) + "km");
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                //添加到地图
                overlay.addToMap();
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }
    };
    private MapDialog mapDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the position under the key "latngBean"; without it the activity shows only a toast
        // and an empty map.
        latngBean = getIntent().getParcelableExtra("latngBean");
        if (latngBean == null) {
            ToastUtil.showToast("坐标异常");
            return;
        }
        tvAddress.setText("" + latngBean.getAddress());
        mBaidumap = mapView.getMap();
        // Turns on the my-location layer, so the data passed to setMyLocationData in the listener
        // is drawn.
        mBaidumap.setMyLocationEnabled(true);
        //移动地图中心点至目标位置
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(latngBean.getX(), latngBean.getY()));
        // Centres the map on the target and then zooms to 14; the first location fix later moves
        // the view to the user at zoom 11.
        mBaidumap.animateMapStatus(u);
        //设置地图放大比例
        MapStatusUpdate u1 = MapStatusUpdateFactory.zoomTo(14);
        mBaidumap.animateMapStatus(u1);
        //添加地图maker
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.ico_company_position);
        LatLng point = new LatLng(latngBean.getX(), latngBean.getY());
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions markerOption = new MarkerOptions()
                .position(point)
                .icon(bdA);
        mBaidumap.addOverlay(markerOption);
        // Called last, so the map, the marker and latngBean are ready before any location callback
        // can use them.
        initLoc();
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 初始化请求定位
     */
    private void initLoc() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per permission, so the subscriber runs once for coarse and
        // once for fine location.
        rxPermissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        KLog.d(TAG, permission.name + " is granted.");
                        // The service is started only on the coarse grant, so it is not registered
                        // and started twice; if only fine location is granted, no location is
                        // requested.
                        if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                            LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
                            LocationService.registerListener(mListener);//绑定之后会一直监听直到数据返回
                            LocationService.start();// 开始定位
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
     * 定位监听，收到新位置时更新地图上的定位数据
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and server-error fixes are ignored; every other location type updates the
            // map.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                // Guards against fixes that arrive after the views have been unbound.
                if (mapView == null) {
                    return;
                }
                bdLocation = location;
                if (isFirst) {
                    isFirst = false;
                    //移动地图中心点至用户位置
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    mBaidumap.animateMapStatus(u);
                    //设置地图放大比例
                    MapStatusUpdate u1 = MapStatusUpdateFactory.zoomTo(11);
                    mBaidumap.animateMapStatus(u1);
                    //开始路径规划
                    if (latngBean != null) {
                        //设置起点坐标
                        PlanNode stNode = PlanNode.withLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                        //设置终点坐标
                        PlanNode enNode = PlanNode.withLocation(new LatLng(latngBean.getX(), latngBean.getY()));
                        // The search is created once, on the first fix, and destroyed in
                        // onDestroy.
                        mSearch = RoutePlanSearch.newInstance();
                        mSearch.setOnGetRoutePlanResultListener(listener);
                        mSearch.drivingSearch(new DrivingRoutePlanOption()
                                .from(stNode)
                                .to(enNode));
                    }
                }
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // 设置定位数据
                mBaidumap.setMyLocationData(locData);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        /**
         * 定位诊断信息
         *
         * @param locType   当前类型
         * @param diagnosis 诊断类型（1~9）
         * @param diagnosisMessage 具体的诊断信息
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosis, String diagnosisMessage) {
            super.onLocDiagnosticMessage(locType, diagnosis, diagnosisMessage);
            // Holds the message for the given type and diagnosis; for pairs not listed below it
            // stays empty and no toast is shown.
            StringBuffer stringBuffer = new StringBuffer(256);
            if (locType == 161) {
                if (diagnosis == 1) {
                    stringBuffer.append("网络定位成功，建议打开GPS");
                } else if (diagnosis == 2) {
                    stringBuffer.append("网络定位成功，建议打开WiFi");
                }
            } else if (locType == 67) {
                if (diagnosis == 3) {
                    stringBuffer.append("定位失败，请您检查您的网络状态");
                }
            } else if (locType == 62) {
                if (diagnosis == 4) {
                    stringBuffer.append("定位失败，无法获取任何有效定位依据");
                } else if (diagnosis == 5) {
                    stringBuffer.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                } else if (diagnosis == 6) {
                    stringBuffer.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                } else if (diagnosis == 7) {
                    stringBuffer.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                }  else if (diagnosis == 9) {
                    stringBuffer.append("定位失败，无法获取任何有效定位依据");
                }
            } else if (locType == 167) {
                if (diagnosis == 8) {
                    stringBuffer.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                }
            }
            if (stringBuffer.length() > 0) {
                ToastUtil.showToast(stringBuffer.toString());
            }
        }
    };

    /**
     * 打开导航App
     *
     */
    @OnClick(R.id.tv_nav)
    public void onViewClicked() {
        // A toast is shown only when none of the three navigation apps that MapUtil checks is
        // installed.
        if (!MapUtil.isGdMapInstalled() && !MapUtil.isBaiduMapInstalled() && !MapUtil.isTencentMapInstalled()) {
            ToastUtil.showToast("手机设备未安装可使用的地图软件");
        } else {
            // The dialog is created once and reused; initView and setCallBack run again on each
            // click.
            if (mapDialog == null) {
                mapDialog = new MapDialog(mActivity);
            }
            mapDialog.initView();
            mapDialog.setCallBack(new MapDialog.CallBack() {
                @Override
                public void gaodeMap() {
                    if (bdLocation != null) {
                        // bdLocation is set only after initLoc has run, which needs a non-null
                        // latngBean, so latngBean is set whenever this branch runs.
                        MapUtil.openGaoDeNavi(MapActivity.this, bdLocation.getLatitude(), bdLocation.getLongitude(), "我的位置", latngBean.getX(), latngBean.getY(), latngBean.getAddress());
                    }
                }

                @Override
                public void baiduMap() {
                    if (bdLocation != null) {
                        MapUtil.openBaiDuNavi(MapActivity.this, bdLocation.getLatitude(), bdLocation.getLongitude(), "我的位置", latngBean.getX(), latngBean.getY(), latngBean.getAddress());
                    }
                }

                @Override
                public void tencentMap() {
                    if (bdLocation != null) {
                        MapUtil.openTencentMap(MapActivity.this, bdLocation.getLatitude(), bdLocation.getLongitude(), "我的位置", latngBean.getX(), latngBean.getY(), latngBean.getAddress());
                    }
                }
            });
            mapDialog.show();
        }

    }

    //******************************生命周期方法区域**********************************
    @Override
    protected void onResume() {
        super.onResume();
        // Passes the lifecycle on to the MapView, as the map SDK expects.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the service stops, and the search and MapView are
        // released before super.onDestroy.
        LocationService.unregisterListener(mListener); //注销掉监听
        LocationService.stop(); //停止定位服务
        if (mSearch != null) {
            mSearch.destroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }
}
