/*
 * Stand-in for Baidu's LocationClient (a device service not served here). The device location
 * comes from the System property "zhaopin.location" as "lat,lng,city" (default
 * "39.9042,116.4074,北京市"). start() delivers one network fix (TypeNetWorkLocation) to every
 * registered listener, posted on the main looper; a property that cannot be read gives a
 * TypeServerError fix instead.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String LOCATION_PROPERTY = "zhaopin.location";
    private static final String DEFAULT_LOCATION = "39.9042,116.4074,北京市";

    private Handler main;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (!started) {
                return;
            }
            BDLocation fix = readLocation();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
        if (main != null) {
            main.removeCallbacksAndMessages(null);
        }
    }

    public boolean isStarted() {
        return started;
    }

    private static BDLocation readLocation() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",", 3);
        try {
            String city = parts.length > 2 ? parts[2].trim() : "";
            return new BDLocation(BDLocation.TypeNetWorkLocation,
                    Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), city);
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TypeServerError, Double.MIN_VALUE, Double.MIN_VALUE, null);
        }
    }
}
