/*
 * Holds one resume entry as the company sees it, all as strings. These cover the sought
 * occupation, the singleton-prefixed applicant's details and hx username, the headhunter's details
 * and hx username, an offline resume value, and the resume and company occupation ids. The class
 * stores and returns values with no checks or conversions.
 */
package com.ty.zhaopin.bean;

public class CompanyResumeBean {

    /**
     * Occupation text and its id are set separately; keep them consistent when changing either.
     */
    private String lookOccupation;
    private String lookOccupationId;
    private String singletonNickName;
    /**
     * Education, experience and pay stay free text and are never parsed here.
     */
    private String education;
    private String experience;
    private String compensation;
    private String singletonAppUserId;
    private String singletonHeadImage;
    /**
     * Its accessors are getHxSingletonUserName and setHxSingletonUserName with a capital N, while
     * the headhunter pair is spelled getHxHeadhunterUsername; anything that matches by name must
     * use each spelling as it stands.
     */
    private String hxSingletonUserName;
    /**
     * Headhunter name, id, portrait and hx username form one group, independent of the applicant
     * fields above.
     */
    private String headhunterName;
    private String headhunterAppUserId;
    private String headhunterIdHeadPortrait;
    private String hxHeadhunterUsername;
    /**
     * Offline resume value kept as an opaque string beside the vitaeId below.
     */
    private String singletonOffLineVitae;
    /**
     * The resume id and the company occupation id are separate keys; nothing here checks that they
     * belong together.
     */
    private String vitaeId;
    private String companyOccupationId;
    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    /**
     * Returns null until setVitaeId is called.
     */
    public String getVitaeId() {
        return vitaeId;
    }

    public void setVitaeId(String vitaeId) {
        this.vitaeId = vitaeId;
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

    public String getSingletonNickName() {
        return singletonNickName;
    }

    public void setSingletonNickName(String singletonNickName) {
        this.singletonNickName = singletonNickName;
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

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    /**
     * Head image reference as a plain string; loading it is left to callers.
     */
    public String getSingletonHeadImage() {
        return singletonHeadImage;
    }

    public void setSingletonHeadImage(String singletonHeadImage) {
        this.singletonHeadImage = singletonHeadImage;
    }

    public String getHxSingletonUserName() {
        return hxSingletonUserName;
    }

    public void setHxSingletonUserName(String hxSingletonUserName) {
        this.hxSingletonUserName = hxSingletonUserName;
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

    public String getSingletonOffLineVitae() {
        return singletonOffLineVitae;
    }

    public void setSingletonOffLineVitae(String singletonOffLineVitae) {
        this.singletonOffLineVitae = singletonOffLineVitae;
    }
}
