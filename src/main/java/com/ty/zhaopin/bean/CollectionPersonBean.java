/*
 * Holds one collected person's profile entirely as strings, covering name, head image, sought
 * occupation and its id, pay, education, experience and creation time. Each field has a getter and
 * setter, with no conversion or checks.
 */
package com.ty.zhaopin.bean;

/**
 * 我收藏的人
 */
public class CollectionPersonBean {

    private String singletonName;
    /**
     * Age is a String, so sorting or comparing by it needs parsing first.
     */
    private String age;
    /**
     * Creation time stays text; no date parsing happens here.
     */
    private String createTime;
    /**
     * User id paired with singletonName; nothing here ties the two together.
     */
    private String singletonAppUserId;
    private String advantage;
    private String lookOccupation;
    /**
     * Id for the lookOccupation text; the two are set separately, so callers must keep them
     * consistent.
     */
    private String lookOccupationId;
    /**
     * Pay is stored as given text, not as a number.
     */
    private String compensation;
//个人职业
    private String highestExperience;
    private String highestEducation;
    /**
     * Head image reference kept as a plain string; loading it is left to the caller.
     */
    private String singletonHeadImage;

    public String getSingletonHeadImage() {
        return singletonHeadImage;
    }

    public void setSingletonHeadImage(String singletonHeadImage) {
        this.singletonHeadImage = singletonHeadImage;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public void setHighestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
    }

    public String getHighestExperience() {
        return highestExperience;
    }

    public void setHighestExperience(String highestExperience) {
        this.highestExperience = highestExperience;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getLookOccupationId() {
        return lookOccupationId;
    }

    public void setLookOccupationId(String lookOccupationId) {
        this.lookOccupationId = lookOccupationId;
    }

    public String getLookOccupation() {
        return lookOccupation;
    }

    public void setLookOccupation(String lookOccupation) {
        this.lookOccupation = lookOccupation;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getSingletonName() {
        return singletonName;
    }

    public void setSingletonName(String singletonName) {
        this.singletonName = singletonName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
