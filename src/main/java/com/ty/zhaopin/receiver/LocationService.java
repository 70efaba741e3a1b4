/*
 * Wraps one process-wide Baidu LocationClient held in a static field. The constructor creates the
 * client once with the default options, and the static methods register listeners, swap options
 * and start or stop it. Every static method uses the client directly, so a LocationService must
 * have been constructed first.
 */
package com.ty.zhaopin.receiver;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：MyApplication creates it once, and the screens then use it through its static
 * members.
 */
public class LocationService {
    private static LocationClient client;

    /**
     * Only the first construction creates the client, with that call's context. Later
     * constructions leave the client and its options as they are.
     */
    public LocationService(Context context) {
        synchronized (LocationService.class) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    public static void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public static void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * A running client is stopped first, so callers must call start afterwards to locate with the
     * new option.
     */
    public static void setLocationOption(LocationClientOption option) {
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
    }

    /**
     * 默认定位参数：高精度、百度经纬度、带地址、单次定位
     */
    public static LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        return option;
    }

    public static void start() {
        synchronized (LocationService.class) {
            // Skips start when the client is already running, so repeated calls from several
            // screens do not restart it.
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public static void stop() {
        synchronized (LocationService.class) {
            client.stop();
        }
    }
}
