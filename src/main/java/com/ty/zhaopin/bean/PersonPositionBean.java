/*
 * Holds one record's values in private fields, and every field has a getter and setter pair that
 * stores or returns the value unchanged, with no checks, defaults or derived values. Most fields
 * are strings, including age, createTime, interviewTime and startEndTime, so any parsing or
 * formatting of them happens outside this class. The numeric fields mix boxed and primitive types:
 * reward, rewardDiscount, guaranteeDay, residueGuaranteeDay and isAdd can be null, while status is
 * an int that reads 0 until set. The class has no shared state, no required call order and no
 * synchronization, and it does not override equals or hashCode, so two beans with equal values
 * still compare as different objects.
 */
package com.ty.zhaopin.bean;

public class PersonPositionBean {

    private String compensation;
    private String companyName;
    private String nickName;
    private String appUserId;
    /**
     * Boxed Double, so null means it was never set. Unboxing it throws NullPointerException when
     * it is null, for example when it is passed to PersonReleaseRewardBean.setReward(double).
     */
    private Double reward;
    /**
     * Follows the same boxing rule as reward. Nothing here ties the two values together or checks
     * that one is smaller than the other.
     */
    private Double rewardDiscount;
    private String highestExperience;
    private String highestEducation;
    private String companyWorkExperience;
    private String label;
    private String introduce;
    private String headImage;
    private String occupation;
    private String advantage;
    private String interviewTime;
    private String companyNickName;
    private String companyAppUserId;
    /**
     * Kept as text like the other profile fields. No range or number format is enforced, so any
     * string, including null, is stored as given.
     */
    private String age;
    private String headhunterAppUserId;
    private String workExperience;
    private String schoolName;
    private String education;
    private String specialty;
    /**
     * A single string. This class keeps no separate start and end values and never splits this
     * one.
     */
    private String startEndTime;
    /**
     * Integer rather than int, so a missing value stays null instead of becoming 0. Nothing here
     * keeps it non-negative or at least as large as residueGuaranteeDay.
     */
    private Integer guaranteeDay;
    /**
     * Set independently of guaranteeDay and never derived from it or from a date here. The two
     * values can disagree unless the caller updates both.
     */
    private Integer residueGuaranteeDay;
    private String headhunterName;
    private String companyOccupationIdInterview;
    private String companyHeadPortrait;
    private String companyId;
    /**
     * Identifier-style fields such as sn, companyId and headhunterId are plain strings with no
     * format check or uniqueness rule in this class.
     */
    private String sn;
    private String createTime;
    private String lookOccupation;
    private String lookOccupationId;
    /**
     * The three hx username fields are separate strings with no link between them, so each one
     * must be set on its own.
     */
    private String hxSingletonUsername;
    private String hxCompanyUsername;
    private String hxHeadhunterUsername;
    /**
     * Boxed Integer, so it reads null until set. Unboxing null, as in an if test or an assignment
     * to int, throws NullPointerException.
     */
    private Integer isAdd;
    private String headhunterId;
    private String headhunterIdHeadPortrait;
    private String singletonAppUserId;
    private String singletonOccupationId;
    /**
     * Primitive int, so a fresh bean reports 0 and a caller cannot tell 0 apart from never set.
     * statusDetails is a separate string and is not derived from this value.
     */
    private int status;
    private String statusDetails;

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    public Integer getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(Integer isAdd) {
        this.isAdd = isAdd;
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

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }


    /**
     * Returns the stored reference, which may be null. No rounding or discount is applied here, so
     * rewardDiscount has to be read separately.
     */
    public Double getReward() {
        return reward;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    public Double getRewardDiscount() {
        return rewardDiscount;
    }

    public void setRewardDiscount(Double rewardDiscount) {
        this.rewardDiscount = rewardDiscount;
    }

    public String getHighestExperience() {
        return highestExperience;
    }

    public void setHighestExperience(String highestExperience) {
        this.highestExperience = highestExperience;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public String getCompanyWorkExperience() {
        return companyWorkExperience;
    }

    public void setCompanyWorkExperience(String companyWorkExperience) {
        this.companyWorkExperience = companyWorkExperience;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeadhunterAppUserId() {
        return headhunterAppUserId;
    }

    public void setHeadhunterAppUserId(String headhunterAppUserId) {
        this.headhunterAppUserId = headhunterAppUserId;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    /**
     * May return null. Arithmetic such as guaranteeDay minus residueGuaranteeDay unboxes both
     * values and throws NullPointerException if either one is null.
     */
    public Integer getGuaranteeDay() {
        return guaranteeDay;
    }

    public void setGuaranteeDay(Integer guaranteeDay) {
        this.guaranteeDay = guaranteeDay;
    }

    public Integer getResidueGuaranteeDay() {
        return residueGuaranteeDay;
    }

    /**
     * Accepts any Integer, including null and negative values, and getResidueGuaranteeDay returns
     * it unchanged.
     */
    public void setResidueGuaranteeDay(Integer residueGuaranteeDay) {
        this.residueGuaranteeDay = residueGuaranteeDay;
    }
}
