/*
 * Holds a company profile: display fields, a status, an address split into province, city, area
 * and street (each with its id) and coordinates. Only nickName, headPortrait and companyName have
 * setters, so edits to those three can be kept on the object.
 */
package com.ty.zhaopin.bean;

public class CompanyInfoBean {
    private String appUserId;
    private String nickName;
    private String headPortrait;
    private String companyName;
    private String status;
    private String address;
    private String companyProvince;
    private String companyProvinceId;
    private String companyCity;
    private String companyCityId;
    private String companyArea;
    private String companyAreaId;
    private String companyStreet;
    private String companyStreetId;
    /**
     * lat and lng are primitive doubles, so an object that is never filled reads 0.0, 0.0, which
     * is a valid point rather than null; unlike CompanyAddressBean, they are numbers rather than
     * text.
     */
    private double lat;
    private double lng;

    public String getAppUserId() {
        return appUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public String getCompanyProvinceId() {
        return companyProvinceId;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyCityId() {
        return companyCityId;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public String getCompanyAreaId() {
        return companyAreaId;
    }

    public String getCompanyStreet() {
        return companyStreet;
    }

    public String getCompanyStreetId() {
        return companyStreetId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
