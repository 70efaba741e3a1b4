/*
 * Stores a latitude and longitude pair as strings.
 */
package com.ty.zhaopin.bean;

public class LocationBean {
    private String longitude;
    private String latitude;

    /**
     * The argument order is latitude then longitude, the reverse of the field order.
     */
    public LocationBean(String latitude, String longitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
