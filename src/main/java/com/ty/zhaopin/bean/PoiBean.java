/*
 * Pairs a Baidu map PoiInfo, fixed at construction, with an isChoose flag. The flag is the only
 * mutable part and is toggled through setChoose, so one result in a list can be marked as chosen.
 */
package com.ty.zhaopin.bean;

import com.baidu.mapapi.search.core.PoiInfo;

public class PoiBean {
    private boolean isChoose;
    private PoiInfo poiInfo;

    public PoiBean(boolean isChoose, PoiInfo poiInfo) {
        this.isChoose = isChoose;
        this.poiInfo = poiInfo;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }
}
