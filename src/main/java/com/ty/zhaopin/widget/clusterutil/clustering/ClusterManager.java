/*
 * Groups map items by cutting the map into square latitude/longitude cells sized from the zoom,
 * then draws one marker per occupied cell at its first item's position. cluster() removes every
 * marker drawn before, rebuilds the cells from all items and records each new marker against its
 * Cluster; onMarkerClick reads that record to route taps. Reclustering happens on addItems,
 * clearItems and when a map movement finishes, never during the movement itself.
 */
package com.ty.zhaopin.widget.clusterutil.clustering;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点聚合管理. Items closer together on screen than about 100 px are drawn as one numbered marker;
 * the grouping is redone whenever the items change or the map stops moving. Register it as the
 * map's status-change and marker-click listener; taps go to the cluster or item listener.
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener {
    /**
     * 聚合半径 (像素)
     */
    private static final int GRID_PIXELS = 100;

    private final Context context;
    private final BaiduMap map;
    /**
     * Every item added so far; addItems appends, so adding the same list twice counts each item
     * twice.
     */
    private final List<T> items = new ArrayList<>();
    /**
     * Markers now on the map, each mapped to the cluster it shows.
     */
    private final Map<Marker, Cluster<T>> markers = new HashMap<>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;

    public interface OnClusterClickListener<T extends ClusterItem> {
        /**
         * @return true if the tap was handled
         */
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        /**
         * @return true if the tap was handled
         */
        boolean onClusterItemClick(T item);
    }

    public ClusterManager(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    public void addItems(List<T> list) {
        items.addAll(list);
        cluster();
    }

    public void clearItems() {
        items.clear();
        // With the list empty, cluster() just removes every marker drawn so far.
        cluster();
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    /**
     * 重新聚合并重画覆盖物
     */
    private void cluster() {
        for (Overlay marker : markers.keySet()) {
            marker.remove();
        }
        markers.clear();
        MapStatus status = map.getMapStatus();
        // Zoom 12 is used when the map reports no status.
        float zoom = status == null ? 12f : status.zoom;
        // Baidu levels: at zoom z one pixel is about 2^(18 - z) metres; one degree about 111 km.
        double cell = GRID_PIXELS * Math.pow(2, 18 - zoom) / 111000d;
        // Example: at zoom 18 a cell is 100 / 111000 ≈ 0.0009°, so latitudes 30.0005 and 30.0008
        // land in row 33300 and share a marker, while 30.0010 lands in row 33301 and gets its own,
        // though it is only about 22 px from 30.0008.
        Map<String, Cluster<T>> grid = new HashMap<>();
        // Keeps clusters in first-seen order, which the HashMap does not, so markers are added in
        // item order.
        List<Cluster<T>> clusters = new ArrayList<>();
        for (T item : items) {
            // floor, not a cast, keeps negative coordinates in the lower cell, e.g. -0.5 cells
            // gives -1.
            String key = (long) Math.floor(item.getPosition().latitude / cell) + ","
                    + (long) Math.floor(item.getPosition().longitude / cell);
            Cluster<T> c = grid.get(key);
            if (c == null) {
                c = new Cluster<>(item);
                grid.put(key, c);
                clusters.add(c);
            } else {
                c.add(item);
            }
        }
        for (Cluster<T> c : clusters) {
            BitmapDescriptor icon = c.getItems().size() == 1
                    ? c.getItems().get(0).getBitmapDescriptor() : clusterIcon(c.getItems().size());
            // The returned overlay is the key onMarkerClick later looks up.
            Marker marker = (Marker) map.addOverlay(new MarkerOptions().position(c.position).icon(icon));
            markers.put(marker, c);
        }
    }

    /**
     * 聚合点图标: a blue circle with the number of items.
     */
    private BitmapDescriptor clusterIcon(int count) {
        TextView tv = new TextView(context);
        tv.setText(String.valueOf(count));
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        // 40 dp in pixels, so the badge keeps its physical size on any screen density.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        tv.setWidth(size);
        tv.setHeight(size);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#CC2D7FF9"));
        tv.setBackground(bg);
        return BitmapDescriptorFactory.fromView(tv);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> c = markers.get(marker);
        // Markers not drawn here return false so the map handles them itself.
        if (c == null) {
            return false;
        }
        // One item goes to the item listener; with no listener set the tap is left unhandled.
        if (c.getItems().size() == 1) {
            return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(c.getItems().get(0));
        }
        return clusterClickListener != null && clusterClickListener.onClusterClick(c);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Reclusters once the map settles, since the cell size depends on the new zoom.
        cluster();
    }
}
