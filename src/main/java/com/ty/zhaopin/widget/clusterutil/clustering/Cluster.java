/*
 * Collects the items of one map cell; position is copied once from the first item, so items added
 * later never move the marker, and getItems hands out the live list.
 */
package com.ty.zhaopin.widget.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组聚合在一起的点, drawn as one marker at the first item's position.
 */
public class Cluster<T extends ClusterItem> {
    final LatLng position;
    private final List<T> items = new ArrayList<>();

    Cluster(T first) {
        position = first.getPosition();
        items.add(first);
    }

    void add(T item) {
        items.add(item);
    }

    public List<T> getItems() {
        return items;
    }
}
