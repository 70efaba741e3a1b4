/*
 * Company profile request: the token is fixed at construction, and every other field, from
 * nickname and avatar to the region chain and coordinates, stays null until its setter runs. There
 * are no getters, so this class only writes the values.
 */
package com.ty.zhaopin.vo;

public class CompanyUserResp extends TokenResp {
    private String nickName;
    private String headPortrait;
    private String companyName;
    /**
     * businessLicense is a plain string like the rest; nothing here checks its form.
     */
    private String businessLicense;
    /**
     * Each region level comes as a name and id pair (province, city, area, street); setting one
     * half leaves the other null, since no setter fills both.
     */
    private String companyProvince;
    private String companyProvinceId;
    private String companyCity;
    private String companyCityId;
    private String companyArea;
    private String companyAreaId;
    private String companyStreet;
    private String companyStreetId;
    private String address;
    /**
     * lat and lng are held as strings, so no number format or range is checked here; whatever text
     * the caller passes is kept as is.
     */
    private String lat;
    private String lng;

    public CompanyUserResp(String token) {
        super(token);
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public void setCompanyProvinceId(String companyProvinceId) {
        this.companyProvinceId = companyProvinceId;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public void setCompanyCityId(String companyCityId) {
        this.companyCityId = companyCityId;
    }

    public void setCompanyArea(String companyArea) {
        this.companyArea = companyArea;
    }

    public void setCompanyAreaId(String companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    public void setCompanyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
    }

    public void setCompanyStreetId(String companyStreetId) {
        this.companyStreetId = companyStreetId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
