/*
 * Read-only view of one service offer. It combines the company side (company* fields, branding,
 * industry, scale), the offer itself (serveTitle, serveContent, createTime, reward figures) and
 * the person side (singleton* fields). Only isAccept can change after filling, through
 * setIsAccept; every other field keeps its filled value, or null or 0.
 */
package com.ty.zhaopin.bean;

public class ServiceDetailBean {
    private String companyOccupationId;
    private String companyAppUserId;
    private String companyName;
    private String companyNickName;
    private String companyCity;
    private String companyArea;
    private String brandName;
    private String logo;
    private String industry;
    private String personScale;
    private String headImage;
    private String nickName;
    private String createTime;
    private String serveTitle;
    private String serveContent;
    /**
     * hxCompanyUsername and hxSingletonUsername hold one value for each side.
     */
    private String hxCompanyUsername;
    private String hxSingletonUsername;
    private String singletonAppUserId;
    private String singletonNickName;
    private String singletonOccupationId;
    /**
     * isAccept, status and residueRewardPerson are primitive ints, so a missing value reads as 0
     * and cannot be told from a real 0.
     */
    private int isAccept;
    private int status;
    private int residueRewardPerson;
    /**
     * reward and rewardDiscount are boxed Doubles and may be null; unboxing one in arithmetic
     * without a check throws a NullPointerException.
     */
    private Double reward;
    private Double rewardDiscount;

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNickName() {
        return companyNickName;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyArea() {
        return companyArea;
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

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getServeTitle() {
        return serveTitle;
    }

    public String getServeContent() {
        return serveContent;
    }

    public String getHxCompanyUsername() {
        return hxCompanyUsername;
    }

    public String getHxSingletonUsername() {
        return hxSingletonUsername;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public String getSingletonNickName() {
        return singletonNickName;
    }

    public String getSingletonOccupationId() {
        return singletonOccupationId;
    }

    public int getIsAccept() {
        return isAccept;
    }

    /**
     * Updates isAccept in place on this same object, so every holder of the reference sees the new
     * value.
     */
    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public int getStatus() {
        return status;
    }

    public int getResidueRewardPerson() {
        return residueRewardPerson;
    }

    public Double getReward() {
        return reward;
    }

    public Double getRewardDiscount() {
        return rewardDiscount;
    }
}
