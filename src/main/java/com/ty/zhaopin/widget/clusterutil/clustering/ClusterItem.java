package com.ty.zhaopin.widget.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.ty.zhaopin.bean.CompanyRadarBean;
import com.ty.zhaopin.bean.OxManBean;

/**
 * 可聚合的地图点
 */
public interface ClusterItem {
    /**
     * 点的位置
     */
    LatLng getPosition();

    /**
     * 单独显示时的图标
     */
    BitmapDescriptor getBitmapDescriptor();

    /**
     * 牛人雷达的数据, null for a company point
     */
    OxManBean getOxManBean();

    /**
     * 公司雷达的数据, null for a person point
     */
    CompanyRadarBean getCompanyRadarBean();
}
