/*
 * Holds one record from the company's side that links three parties: the singleton-prefixed
 * person, the headhunter and the huntsman, each with an app user id and display data, plus an
 * hx-prefixed username per party. It also carries the sought occupation, interview time, a reward
 * discount, guarantee days, and a numeric status with separate text. The class only stores and
 * returns values and has no logic beyond getters and setters.
 */
package com.ty.zhaopin.bean;

public class CompanyAcceptRewardBean {

    /**
     * Display data for the singleton-prefixed person: occupation name, head image and nickname.
     */
    private String singletonOccupationName;
    private String singletonHeadImage;
    private String singletonNickName;
    private String sn;
    private String createTime;
    /**
     * Occupation text and its id are set separately; nothing here keeps them in step.
     */
    private String lookOccupation;
    private String lookOccupationId;
    /**
     * A nickname separate from singletonNickName and huntsmanHeadNickName; each is set on its own.
     */
    private String nickName;
    /**
     * Kept as an opaque string id; nothing here links it to lookOccupationId.
     */
    private String companyOccupationIdInterview;
    /**
     * Headhunter name, id and head portrait form one group; headhunterIdHeadPortrait sits further
     * down but belongs to it.
     */
    private String headhunterName;
    private String headhunterAppUserId;
    /**
     * Huntsman fields are independent of the headhunter fields; both ids may be set, and nothing
     * here compares them.
     */
    private String huntsmanAppUserId;
    private String huntsmanHeadNickName;
    private String headhunterIdHeadPortrait;
    /**
     * Boxed Double, so it reads as null when absent; unboxing it into a double then throws
     * NullPointerException.
     */
    private Double rewardDiscount;
    private String singletonAppUserId;
    /**
     * One hx username per party, stored apart from the app user ids; nothing here maps one to the
     * other.
     */
    private String hxSingletonUsername;
    private String hxCompanyUsername;
    private String hxHeadhunterUsername;
    /**
     * Boxed Integers that may be null; nothing here keeps residueGuaranteeDay within 0 to
     * guaranteeDay, so callers must check both before computing with them.
     */
    private Integer guaranteeDay;
    private Integer residueGuaranteeDay;
    /**
     * A primitive int, so an unset status reads as 0, while the boxed fields read as null;
     * statusDetails is separate text and is not derived from this number.
     */
    private int status;
    /**
     * Education, experience, pay and interview time are free text; none is parsed or validated.
     */
    private String education;
    private String experience;
    private String compensation;
    private String interviewTime;

    private String statusDetails;

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    public String getSingletonOccupationName() {
        return singletonOccupationName;
    }

    public void setSingletonOccupationName(String singletonOccupationName) {
        this.singletonOccupationName = singletonOccupationName;
    }

    public String getSingletonHeadImage() {
        return singletonHeadImage;
    }

    public void setSingletonHeadImage(String singletonHeadImage) {
        this.singletonHeadImage = singletonHeadImage;
    }

    public String getSingletonNickName() {
        return singletonNickName;
    }

    public void setSingletonNickName(String singletonNickName) {
        this.singletonNickName = singletonNickName;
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

    public String getHxHeadhunterUsername() {
        return hxHeadhunterUsername;
    }

    public void setHxHeadhunterUsername(String hxHeadhunterUsername) {
        this.hxHeadhunterUsername = hxHeadhunterUsername;
    }

    /**
     * Returns the raw code; mapping it to a meaning is left to callers.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCompanyOccupationIdInterview() {
        return companyOccupationIdInterview;
    }

    public void setCompanyOccupationIdInterview(String companyOccupationIdInterview) {
        this.companyOccupationIdInterview = companyOccupationIdInterview;
    }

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

    public String getHuntsmanAppUserId() {
        return huntsmanAppUserId;
    }

    public void setHuntsmanAppUserId(String huntsmanAppUserId) {
        this.huntsmanAppUserId = huntsmanAppUserId;
    }

    public String getHuntsmanHeadNickName() {
        return huntsmanHeadNickName;
    }

    public void setHuntsmanHeadNickName(String huntsmanHeadNickName) {
        this.huntsmanHeadNickName = huntsmanHeadNickName;
    }

    public String getHeadhunterIdHeadPortrait() {
        return headhunterIdHeadPortrait;
    }

    public void setHeadhunterIdHeadPortrait(String headhunterIdHeadPortrait) {
        this.headhunterIdHeadPortrait = headhunterIdHeadPortrait;
    }

    public Integer getGuaranteeDay() {
        return guaranteeDay;
    }

    public void setGuaranteeDay(Integer guaranteeDay) {
        this.guaranteeDay = guaranteeDay;
    }

    /**
     * May be null even when guaranteeDay is set, since each has its own setter.
     */
    public Integer getResidueGuaranteeDay() {
        return residueGuaranteeDay;
    }

    public void setResidueGuaranteeDay(Integer residueGuaranteeDay) {
        this.residueGuaranteeDay = residueGuaranteeDay;
    }
}
