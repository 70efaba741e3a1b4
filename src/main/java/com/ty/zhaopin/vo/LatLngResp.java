/*
 * Holds the token with latitude and longitude text, and optionally a page number and page size.
 * Fields are set only through the constructors and have no accessors; the three-argument form
 * leaves current and size null.
 */
package com.ty.zhaopin.vo;

public class LatLngResp extends TokenResp {
    //纬度
    private String lat;
    //经度
    private String lng;

    /**
     * 当前页码
     */
    private String current;
    /**
     * 当页条数
     */
    private String size;

    public LatLngResp(String token, String lat, String lng) {
        super(token);
        this.lat = lat;
        this.lng = lng;
    }

    public LatLngResp(String token, String lat, String lng, String current, String size) {
        super(token);
        this.lat = lat;
        this.lng = lng;
        this.current = current;
        this.size = size;
    }
}
