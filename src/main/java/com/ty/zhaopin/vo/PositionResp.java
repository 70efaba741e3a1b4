/*
 * Position request: the token is fixed at construction and id is either passed in or set later;
 * every other field is set one by one and stays null when skipped. Only id, status, reward and
 * rewardPerson have getters, so those are the values a caller can read back after filling the
 * object.
 */
package com.ty.zhaopin.vo;

public class PositionResp extends TokenResp {
    private String id;
    private String type;
    private String status;
    private String occupationId;
    private String occupationName;
    private String experience;
    private String education;
    private String compensation;
    private String occupationContent;
    /**
     * reward, rewardPerson, guaranteeDay, serveTitle and serveContent are independent strings;
     * nothing here ties them to type, so the caller chooses which to fill.
     */
    private String reward;
    private String rewardPerson;
    private String guaranteeDay;
    private String serveTitle;
    private String serveContent;
    private String address;
    /**
     * Each region level is a name and id pair (province, city, area, street) with a setter per
     * half; setting only one half leaves the other null.
     */
    private String companyProvince;
    private String companyProvinceId;
    private String companyCity;
    private String companyCityId;
    private String companyArea;
    private String companyAreaId;
    private String companyStreet;
    private String companyStreetId;
    /**
     * lat and lng are strings, so no number format or range check happens here.
     */
    private String lat;
    private String lng;

    /**
     * Leaves id null; the two-argument constructor or setId fills it.
     */
    public PositionResp(String token) {
        super(token);
    }

    /**
     * Token then id, both Strings; every other field stays null until set.
     */
    public PositionResp(String token, String id) {
        super(token);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public void setOccupationContent(String occupationContent) {
        this.occupationContent = occupationContent;
    }

    /**
     * reward and rewardPerson can be read back after they are set, unlike the other reward fields.
     */
    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getRewardPerson() {
        return rewardPerson;
    }

    public void setRewardPerson(String rewardPerson) {
        this.rewardPerson = rewardPerson;
    }

    public void setGuaranteeDay(String guaranteeDay) {
        this.guaranteeDay = guaranteeDay;
    }

    public void setServeTitle(String serveTitle) {
        this.serveTitle = serveTitle;
    }

    public void setServeContent(String serveContent) {
        this.serveContent = serveContent;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
