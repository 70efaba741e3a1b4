/*
 * Groups reward amounts, a status, an sn value, and headhunter and occupation fields as mutable
 * state, with plain getters and setters that pass values through unchanged. Unlike ServiceBean,
 * reward and rewardDiscount are primitive double and status is a String, so an unset amount reads
 * 0.0 and an unset status reads null.
 */
package com.ty.zhaopin.bean;

public class TestBean {
    /**
     * singletonAppUserId and singletonOccupationId are independent strings, null until set.
     */
    private String singletonAppUserId;
    private String singletonOccupationId;
    /**
     * Primitive doubles start at 0.0, so a getter result of 0.0 can mean unset or a real zero
     * amount; the values are binary floating point, so 0.1 + 0.2 is not exactly 0.3.
     */
    private double reward;
    private double rewardDiscount;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    private String sn;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createTime;
    /**
     * status is a String here, so a value moved between this bean and ServiceBean's int status
     * must be converted by the caller.
     */
    private String status;

    public String getLookOccupation() {
        return lookOccupation;
    }

    public void setLookOccupation(String lookOccupation) {
        this.lookOccupation = lookOccupation;
    }

    private String lookOccupation;

    public String getLookOccupationId() {
        return lookOccupationId;
    }

    public void setLookOccupationId(String lookOccupationId) {
        this.lookOccupationId = lookOccupationId;
    }

    private String lookOccupationId;

    public String getHeadhunterName() {
        return headhunterName;
    }

    public void setHeadhunterName(String headhunterName) {
        this.headhunterName = headhunterName;
    }

    private String headhunterName;

    public String getHeadhunterId() {
        return headhunterId;
    }

    public void setHeadhunterId(String headhunterId) {
        this.headhunterId = headhunterId;
    }

    /**
     * headhunterId is stored apart from headhunterName and headhunterIdHeadPortrait; no method
     * here keeps the three consistent.
     */
    private String headhunterId;

    public String getHeadhunterIdHeadPortrait() {
        return headhunterIdHeadPortrait;
    }

    public void setHeadhunterIdHeadPortrait(String headhunterIdHeadPortrait) {
        this.headhunterIdHeadPortrait = headhunterIdHeadPortrait;
    }

    private String headhunterIdHeadPortrait;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
