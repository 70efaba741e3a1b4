/*
 * Each open method builds one map app's route URI from a start and an end point with names,
 * percent-encoding the names, and hands it to open. open fires an ACTION_VIEW intent pinned to
 * that app's package. The three installed checks share isInstalled and the same package constants,
 * so a caller can offer only the apps that are present; open still shows a toast when no activity
 * takes the intent.
 */
package com.ty.zhaopin.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ty.zhaopin.app.MyApplication;

/**
 * Opens route planning in the installed map apps by their URI schemes. Coordinates come in as
 * Baidu bd09ll (the app's location and map SDK); Gaode and Tencent take gcj02, so they are
 * converted for those two.
 */
public class MapUtil {
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";
    // Identifies the calling app to the map apps (Baidu: src, Tencent: referer).
    private static final String SOURCE = "com.ty.zhaopin";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT_PACKAGE);
    }

    /**
     * Queries the package manager through the application context, so no Activity is needed. Flags
     * 0 asks for no extra details, so any installed version counts.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.sContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车路线
     */
    public static void openBaiDuNavi(Context context, double startLat, double startLng, String startName,
                                     double endLat, double endLng, String endName) {
        // Coordinates go in unconverted, with coord_type=bd09ll. Each origin and destination
        // value, such as latlng:30.5,114.3|name:Home, is encoded as a whole so the | and : stay
        // inside the parameter.
        String uri = "baidumap://map/direction?origin=" + Uri.encode("latlng:" + startLat + "," + startLng + "|name:" + startName)
                + "&destination=" + Uri.encode("latlng:" + endLat + "," + endLng + "|name:" + endName)
                + "&coord_type=bd09ll&mode=driving&src=" + SOURCE;
        open(context, uri, BAIDU_PACKAGE);
    }

    /**
     * 高德地图驾车路线
     */
    public static void openGaoDeNavi(Context context, double startLat, double startLng, String startName,
                                     double endLat, double endLng, String endName) {
        // Index 0 of each converted array is latitude and index 1 is longitude, matching the
        // slat/slon order.
        double[] start = bd09ToGcj02(startLat, startLng);
        double[] end = bd09ToGcj02(endLat, endLng);
        // dev=0: the coordinates are already gcj02; t=0: driving.
        String uri = "amapuri://route/plan/?slat=" + start[0] + "&slon=" + start[1] + "&sname=" + Uri.encode(startName)
                + "&dlat=" + end[0] + "&dlon=" + end[1] + "&dname=" + Uri.encode(endName)
                + "&dev=0&t=0";
        open(context, uri, GAODE_PACKAGE);
    }

    /**
     * 腾讯地图驾车路线
     */
    public static void openTencentMap(Context context, double startLat, double startLng, String startName,
                                      double endLat, double endLng, String endName) {
        double[] start = bd09ToGcj02(startLat, startLng);
        double[] end = bd09ToGcj02(endLat, endLng);
        String uri = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(startName) + "&fromcoord=" + start[0] + "," + start[1]
                + "&to=" + Uri.encode(endName) + "&tocoord=" + end[0] + "," + end[1]
                + "&referer=" + SOURCE;
        open(context, uri, TENCENT_PACKAGE);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package sends the intent to that app only, so another app that claims the
        // same scheme is never chosen.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("手机设备未安装该地图软件");
        }
    }

    /**
     * Baidu bd09 to gcj02, returned as {lat, lng}.
     */
    private static double[] bd09ToGcj02(double lat, double lng) {
        // Shifts the point, turns it into a radius and an angle, nudges each by a small term that
        // depends on the other coordinate, then turns it back. For lat 0.006 and lng 0.0065, x and
        // y are 0, so z is 0 and both results are zero.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
