/*
 * Stand-in for Baidu's BaiduMap (the map engine is not served here). It draws nothing: it keeps
 * the map status, the overlays and the location dot the app sets, reports "loaded" once, and tells
 * the status listener about every animateMapStatus, all posted on the main looper.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    /** Baidu's reason code for a move the app made itself (1 would be a user gesture). */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.9042, 116.4074), 12f);
    private MyLocationData locationData;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private boolean destroyed;

    BaiduMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null || destroyed) {
            return;
        }
        final MapStatus next = update.applyTo(status);
        status = next;
        main.post(() -> {
            OnMapStatusChangeListener l = statusListener;
            if (l != null && !destroyed) {
                l.onMapStatusChangeStart(next);
                l.onMapStatusChangeStart(next, REASON_DEVELOPER_ANIMATION);
                l.onMapStatusChange(next);
                l.onMapStatusChangeFinish(next);
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    /** What the app has drawn so far (the stand-in's record, so tests can read it). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** The location layer: the stand-in keeps the dot's data whether or not it is shown. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            main.post(() -> {
                if (!destroyed) {
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
        statusListener = null;
        markerClickListener = null;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
