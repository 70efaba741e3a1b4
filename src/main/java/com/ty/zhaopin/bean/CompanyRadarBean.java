/*
 * Holds a company name, its app user id and a position as primitive doubles, which read 0.0 when
 * unset.
 */
package com.ty.zhaopin.bean;

public class CompanyRadarBean {
    private String companyName;
    private double lat;
    private double lng;
    private String companyAppUserId;

    public String getCompanyName() {
        return companyName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }
}
