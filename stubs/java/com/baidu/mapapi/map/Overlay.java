/* Stand-in for Baidu's Overlay: something added to a BaiduMap; remove() takes it off again. */
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
