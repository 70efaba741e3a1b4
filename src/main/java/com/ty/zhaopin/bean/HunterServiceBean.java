/*
 * Describes a cooperation record involving a headhunter, an individual and a company. It keeps
 * paired individual-side and company-side values for serial number, creation time, reward discount
 * and serve title, plus a status code and chat usernames for each party. All members are fields
 * with straight getters and setters. No value is computed, validated or copied between the paired
 * fields, so each half must be set separately.
 */
package com.ty.zhaopin.bean;

/**
 * 类描述：猎头邀请合作
 */
public class HunterServiceBean {

    /**
     * sn, companySn and orderSn are independent strings; setting one never fills the others.
     */
    private String sn;
    private String companySn;
    private String orderSn;
    /**
     * createTime and companyCrateTime are separate text values; neither is parsed, so any date
     * format from the source passes through unchanged.
     */
    private String createTime;
    private String companyCrateTime;
    /**
     * Both discounts are boxed Doubles, so either may be null; unboxing a null one for double
     * arithmetic throws NullPointerException.
     */
    private Double rewardDiscount;
    private Double companyRewardDiscount;
    private String companyName;
    private String companyId;
    private String companyHeadPortrait;
    private String companyOccupationId;
    /**
     * serveTitle and companyServeTitle are stored side by side with no fallback, so if only one is
     * set the other getter returns null.
     */
    private String serveTitle;
    private String companyServeTitle;
    /**
     * Primitive int, so it reads 0 when never set. statusDetails holds text alongside it, and
     * nothing here keeps the two consistent.
     */
    private int status;
    /**
     * The individual is identified by singletonAppUserId and the company by companyAppUserId,
     * while the headhunter's ID lives in headhunterAppUserId. Code addressing one party must read
     * that party's field.
     */
    private String singletonAppUserId;
    private String singletonNickName;
    private String singletonHeadImage;
    /**
     * singletonOccupationId and companyOccupationId are separate strings, and nothing checks that
     * they match.
     */
    private String singletonOccupationId;
    /**
     * companyNickName is distinct from companyName, and neither falls back to the other.
     */
    private String companyNickName;
    private String companyAppUserId;
    /**
     * The chat usernames for each party (individual, company and, further down, headhunter) are
     * plain strings with no link to the app user IDs, so each must be set explicitly.
     */
    private String hxSingletonUsername;
    private String hxCompanyUsername;
    private String statusDetails;
    private String headhunterName;//猎头名称
    private String headhunterAppUserId;//猎头id
    private String headhunterIdHeadPortrait;//猎头头像
    private String hxHeadhunterUsername;//猎头环信id


    public String getHeadhunterName() {
        return headhunterName;
    }

    public void setHeadhunterName(String headhunterName) {
        this.headhunterName = headhunterName;
    }

    public String getHeadhunterAppUserId() {
        return headhunterAppUserId;
    }

    public void setHeadhunterAppUserId(String headhunterAppUserId) {
        this.headhunterAppUserId = headhunterAppUserId;
    }

    public String getHeadhunterIdHeadPortrait() {
        return headhunterIdHeadPortrait;
    }

    public void setHeadhunterIdHeadPortrait(String headhunterIdHeadPortrait) {
        this.headhunterIdHeadPortrait = headhunterIdHeadPortrait;
    }

    public String getHxHeadhunterUsername() {
        return hxHeadhunterUsername;
    }

    public void setHxHeadhunterUsername(String hxHeadhunterUsername) {
        this.hxHeadhunterUsername = hxHeadhunterUsername;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    public String getCompanySn() {
        return companySn;
    }

    public void setCompanySn(String companySn) {
        this.companySn = companySn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCompanyCrateTime() {
        return companyCrateTime;
    }

    public void setCompanyCrateTime(String companyCrateTime) {
        this.companyCrateTime = companyCrateTime;
    }

    /**
     * May return null; check before unboxing.
     */
    public Double getCompanyRewardDiscount() {
        return companyRewardDiscount;
    }

    public void setCompanyRewardDiscount(Double companyRewardDiscount) {
        this.companyRewardDiscount = companyRewardDiscount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyHeadPortrait() {
        return companyHeadPortrait;
    }

    public void setCompanyHeadPortrait(String companyHeadPortrait) {
        this.companyHeadPortrait = companyHeadPortrait;
    }

    public String getCompanyServeTitle() {
        return companyServeTitle;
    }

    public void setCompanyServeTitle(String companyServeTitle) {
        this.companyServeTitle = companyServeTitle;
    }

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    /**
     * Returns 0 if setStatus was never called, which callers cannot tell apart from an explicit 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHxCompanyUsername() {
        return hxCompanyUsername;
    }

    public void setHxCompanyUsername(String hxCompanyUsername) {
        this.hxCompanyUsername = hxCompanyUsername;
    }

    public String getCompanyNickName() {
        return companyNickName;
    }

    public void setCompanyNickName(String companyNickName) {
        this.companyNickName = companyNickName;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getSingletonHeadImage() {
        return singletonHeadImage;
    }

    public void setSingletonHeadImage(String singletonHeadImage) {
        this.singletonHeadImage = singletonHeadImage;
    }

    public String getSingletonOccupationId() {
        return singletonOccupationId;
    }

    public void setSingletonOccupationId(String singletonOccupationId) {
        this.singletonOccupationId = singletonOccupationId;
    }

    public String getHxSingletonUsername() {
        return hxSingletonUsername;
    }

    public void setHxSingletonUsername(String hxSingletonUsername) {
        this.hxSingletonUsername = hxSingletonUsername;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSingletonNickName() {
        return singletonNickName;
    }

    public void setSingletonNickName(String singletonNickName) {
        this.singletonNickName = singletonNickName;
    }

    /**
     * May return null, like getCompanyRewardDiscount.
     */
    public Double getRewardDiscount() {
        return rewardDiscount;
    }

    public void setRewardDiscount(Double rewardDiscount) {
        this.rewardDiscount = rewardDiscount;
    }

    public String getServeTitle() {
        return serveTitle;
    }

    public void setServeTitle(String serveTitle) {
        this.serveTitle = serveTitle;
    }
}
