/*
 * Holds an address and its coordinates, with the coordinates kept as text rather than numbers.
 */
package com.ty.zhaopin.bean;

public class CompanyAddressBean {
    private String address;
    private String lat;
    private String lng;

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
