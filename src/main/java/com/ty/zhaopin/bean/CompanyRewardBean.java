/*
 * Holds one record pairing a company with an individual user around a looked-for occupation. It
 * carries identifiers for both sides, the individual's profile text, an interview time, reward and
 * guarantee figures, and a status code. All state is plain fields with matching getters and
 * setters. Nothing is computed, checked or converted, so whatever the caller or a deserializer
 * stores is returned unchanged. Times, age and compensation are kept as strings in whatever format
 * the source supplied.
 */
package com.ty.zhaopin.bean;

public class CompanyRewardBean {

    /**
     * Kept as an opaque string; no uniqueness or format is enforced here.
     */
    private String sn;
    /**
     * Stored as text with no date parsing, so the format is whatever the source gave.
     */
    private String createTime;
    private String lookOccupation;
    private String lookOccupationId;
    private String nickName;
    private String education;
    private String experience;
    private String compensation;
    private String interviewTime;
    /**
     * Boxed Double, so an absent value stays null; assigning getRewardDiscount() to a primitive
     * double while it is null throws NullPointerException.
     */
    private Double rewardDiscount;
    /**
     * Identifiers of the individual side, kept separate from companyAppUserId below, so code must
     * read the field for the party it means.
     */
    private String singletonAppUserId;
    private String singletonHeadImage;
    private String companyName;
    private String companyId;
    private String companyHeadPortrait;
    private String companyOccupationId;
    /**
     * Primitive int, so a record whose status was never set reads as 0 rather than null. Any
     * status text goes separately in statusDetails, and nothing here keeps the two in sync.
     */
    private int status;
    /**
     * Chat usernames for the two sides; they are not derived from the app user IDs here, so both
     * must be set explicitly.
     */
    private String hxSingletonUsername;
    private String hxCompanyUsername;
    /**
     * Stored as a string, so no numeric range applies and an empty or non-numeric value passes
     * through.
     */
    private String age;
    private String companyNickName;
    private String companyAppUserId;
    private String singletonOccupationName;
    private String statusDetails;
    private String occupationName;
    /**
     * guaranteeDay and residueGuaranteeDay are boxed Integers, so either may be null. Nothing ties
     * them together or keeps the remainder at or below the total; values such as 30 and 12 are
     * returned exactly as given.
     */
    private Integer guaranteeDay;
    private Integer residueGuaranteeDay;

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public Double getRewardDiscount() {
        return rewardDiscount;
    }

    public void setRewardDiscount(Double rewardDiscount) {
        this.rewardDiscount = rewardDiscount;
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

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    /**
     * Returns 0 when setStatus was never called.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHxSingletonUsername() {
        return hxSingletonUsername;
    }

    public void setHxSingletonUsername(String hxSingletonUsername) {
        this.hxSingletonUsername = hxSingletonUsername;
    }

    public String getHxCompanyUsername() {
        return hxCompanyUsername;
    }

    public void setHxCompanyUsername(String hxCompanyUsername) {
        this.hxCompanyUsername = hxCompanyUsername;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getSingletonOccupationName() {
        return singletonOccupationName;
    }

    public void setSingletonOccupationName(String singletonOccupationName) {
        this.singletonOccupationName = singletonOccupationName;
    }

    public Integer getGuaranteeDay() {
        return guaranteeDay;
    }

    public void setGuaranteeDay(Integer guaranteeDay) {
        this.guaranteeDay = guaranteeDay;
    }

    public Integer getResidueGuaranteeDay() {
        return residueGuaranteeDay;
    }

    public void setResidueGuaranteeDay(Integer residueGuaranteeDay) {
        this.residueGuaranteeDay = residueGuaranteeDay;
    }
}
