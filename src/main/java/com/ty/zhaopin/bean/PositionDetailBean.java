/*
 * Read-only record of one position with its company and contact person. It holds the occupation
 * fields, compensation and requirements, the company's name, location and branding, and the
 * contact's nickName, headPortrait and mobile. Map coordinates and reward figures complete it.
 * Only gtCreateTime has a setter; every other field keeps its reflectively filled value, or null
 * or 0 when none was given.
 */
package com.ty.zhaopin.bean;

public class PositionDetailBean {
    private String companyOccupationId;
    private String appUserId;
    private String occupationId;
    private String occupationName;
    private String occupationContent;
    private String compensation;
    private String education;
    private String experience;
    private String companyName;
    private String companyCity;
    private String companyArea;
    private String address;
    private String brandName;
    private String logo;
    private String industry;
    private String personScale;
    private String headPortrait;
    private String nickName;
    private String mobile;
    private String hxCompanyUsername;
    private String singletonAppUserId;
    /**
     * isAccept is a String here, so compare it as text rather than as a number.
     */
    private String isAccept;
    private String gtCreateTime;
    /**
     * isEnshrine and residueRewardPerson are primitive ints, so an absent value reads as 0 and
     * can't be told apart from a real 0.
     */
    private int isEnshrine;
    private int residueRewardPerson;
    /**
     * rewardDiscount, lat and lng are boxed Doubles that may be null. Check them before unboxing,
     * for instance before building a map point from lat and lng.
     */
    private Double rewardDiscount;
    private Double lat;
    private Double lng;

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getOccupationContent() {
        return occupationContent;
    }

    public String getCompensation() {
        return compensation;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public String getAddress() {
        return address;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getLogo() {
        return logo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getPersonScale() {
        return personScale;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHxCompanyUsername() {
        return hxCompanyUsername;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public String getIsAccept() {
        return isAccept;
    }

    public String getGtCreateTime() {
        return gtCreateTime;
    }

    /**
     * The one field a caller can overwrite after the record has been filled.
     */
    public void setGtCreateTime(String gtCreateTime) {
        this.gtCreateTime = gtCreateTime;
    }

    public int getIsEnshrine() {
        return isEnshrine;
    }

    public int getResidueRewardPerson() {
        return residueRewardPerson;
    }

    public Double getRewardDiscount() {
        return rewardDiscount;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
