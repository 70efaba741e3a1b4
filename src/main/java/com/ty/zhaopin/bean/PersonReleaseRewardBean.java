/*
 * Carries a subset of the values PersonPositionBean holds, using getter and setter pairs that
 * store and return each value unchanged. Unlike PersonPositionBean, reward and rewardDiscount are
 * primitive doubles, so they read 0.0 until set and cannot hold null, and status is an int that
 * reads 0. Copying PersonPositionBean's Double values into these setters auto-unboxes them and
 * throws NullPointerException when either value is null.
 */
package com.ty.zhaopin.bean;

public class PersonReleaseRewardBean {
    /**
     * Every String field, including sn and the id fields, starts as null and stays null until its
     * setter runs.
     */
    private String sn;
    private String createTime;
    private String lookOccupation;
    private String lookOccupationId;
    private String companyName;
    private String companyId;
    private String companyHeadPortrait;
    private String headhunterName;
    private String headhunterId;
    private String headhunterIdHeadPortrait;
    /**
     * Primitive double, so a record that never had a discount set looks the same as one set to
     * 0.0.
     */
    private double rewardDiscount;
    /**
     * Same primitive rule as rewardDiscount. Passing a null Double from a boxed source to
     * setReward fails at the call site, before this field changes.
     */
    private double reward;
    private String singletonAppUserId;
    private String singletonOccupationId;
    /**
     * Defaults to 0. No value is rejected, so any int, including a negative one, is stored.
     */
    private int status;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLookOccupation() {
        return lookOccupation;
    }

    public void setLookOccupation(String lookOccupation) {
        this.lookOccupation = lookOccupation;
    }

    public String getLookOccupationId() {
        return lookOccupationId;
    }

    public void setLookOccupationId(String lookOccupationId) {
        this.lookOccupationId = lookOccupationId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyHeadPortrait() {
        return companyHeadPortrait;
    }

    public void setCompanyHeadPortrait(String companyHeadPortrait) {
        this.companyHeadPortrait = companyHeadPortrait;
    }

    public String getHeadhunterName() {
        return headhunterName;
    }

    public void setHeadhunterName(String headhunterName) {
        this.headhunterName = headhunterName;
    }

    public String getHeadhunterId() {
        return headhunterId;
    }

    public void setHeadhunterId(String headhunterId) {
        this.headhunterId = headhunterId;
    }

    public String getHeadhunterIdHeadPortrait() {
        return headhunterIdHeadPortrait;
    }

    public void setHeadhunterIdHeadPortrait(String headhunterIdHeadPortrait) {
        this.headhunterIdHeadPortrait = headhunterIdHeadPortrait;
    }


    public double getRewardDiscount() {
        return rewardDiscount;
    }

    public void setRewardDiscount(double rewardDiscount) {
        this.rewardDiscount = rewardDiscount;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getSingletonOccupationId() {
        return singletonOccupationId;
    }

    public void setSingletonOccupationId(String singletonOccupationId) {
        this.singletonOccupationId = singletonOccupationId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
