/*
 * Adapts a map position plus either an OxManBean or a CompanyRadarBean to the ClusterItem
 * interface, so the clustering code can place and draw it.
 */
package com.ty.zhaopin.bean;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.clusterutil.clustering.ClusterItem;

public class MyItem implements ClusterItem {

    private final LatLng mPosition;
    private OxManBean mOxManBean;
    private CompanyRadarBean mCompanyRadarBean;

    /**
     * Each constructor sets only one bean, so the other getter returns null and callers must check
     * which one is present.
     */
    public MyItem(LatLng latLng, OxManBean mOxManBean) {
        this.mPosition = latLng;
        this.mOxManBean = mOxManBean;
    }

    public MyItem(LatLng latLng, CompanyRadarBean mCompanyRadarBean) {
        this.mPosition = latLng;
        this.mCompanyRadarBean = mCompanyRadarBean;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Builds a new descriptor from the same drawable on each call.
        return BitmapDescriptorFactory.fromResource(R.drawable.ico_maker_bg);
    }

    @Override
    public OxManBean getOxManBean() {
        return mOxManBean;
    }

    @Override
    public CompanyRadarBean getCompanyRadarBean() {
        return mCompanyRadarBean;
    }
}
