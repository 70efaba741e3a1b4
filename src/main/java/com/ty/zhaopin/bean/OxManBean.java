/*
 * Read-only nickName, singletonAppUserId and lat/lng pair; the coordinates are boxed Doubles that
 * may be null, so check before unboxing.
 */
package com.ty.zhaopin.bean;

public class OxManBean {
    private String nickName;
    private Double lat;
    private Double lng;
    private String singletonAppUserId;

    public String getNickName() {
        return nickName;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }
}
