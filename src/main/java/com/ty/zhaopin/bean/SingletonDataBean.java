/*
 * Carries one job seeker's profile as mutable fields whose plain getters and setters store and
 * return values unchanged. Almost every value is kept as a String with no parsing or format check,
 * including dates such as birthDate and createTime and the coordinates lat and lng, so callers
 * must convert and validate them. Several facts come as ID and text pairs, such as industryId with
 * industry, lookOccupationId with lookOccupation and jobCityId with jobCity, and the bean never
 * keeps a pair in step. The only primitive field is identityType, which reads 0 until it is set.
 */
package com.ty.zhaopin.bean;

/**
 * 求职者信息
 */
public class SingletonDataBean {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id and appUserId are separate fields; setting one leaves the other untouched.
     */
    private String id;
    private String appUserId;//求职登录表id
    private String headImage;//头像
    private String nickName;//名字
    private String sex;//性别
    private String birthDate;//出生日期
    private String industryId;//行业ID
    private String advantage;//内容

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    private String label;//标签

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private String jobStatus;//在职状态
    private String lookOccupationId;//期望职业id

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getLookOccupationId() {
        return lookOccupationId;
    }

    public void setLookOccupationId(String lookOccupationId) {
        this.lookOccupationId = lookOccupationId;
    }

    private String lookIndustryId;//期望行业Id

    public String getLookIndustryId() {
        return lookIndustryId;
    }

    public void setLookIndustryId(String lookIndustryId) {
        this.lookIndustryId = lookIndustryId;
    }

    private String jobCityId;//工作城市Id
    /**
     * jobProvinceId is independent of jobCityId; nothing here checks that the city belongs to the
     * province.
     */
    private String jobProvinceId;//工作地点ID
    private String jobCity;//期望工作城市 （汉字）

    /**
     * industry and lookOccupation have no inline comment; each is a free String beside the ID
     * fields above, and its getter returns whatever was last set.
     */
    private String industry;
    private String lookOccupation;

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getLookOccupation() {
        return lookOccupation;
    }

    public void setLookOccupation(String lookOccupation) {
        this.lookOccupation = lookOccupation;
    }

    public String getJobProvinceId() {
        return jobProvinceId;
    }

    public void setJobProvinceId(String jobProvinceId) {
        this.jobProvinceId = jobProvinceId;
    }

    public String getJobCity() {
        return jobCity;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public String getJobCityId() {
        return jobCityId;
    }

    public void setJobCityId(String jobCityId) {
        this.jobCityId = jobCityId;
    }

    /**
     * compensation is text, not a number, so any comparison or sorting by pay needs conversion by
     * the caller.
     */
    private String compensation;//期望薪资

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    private String createTime;//创建时间

    /**
     * Primitive int with no inline comment; a new bean reports 0, which cannot be told apart from
     * an explicit setIdentityType(0).
     */
    private int identityType;

    public String getIsOccupation() {
        return isOccupation;
    }

    public void setIsOccupation(String isOccupation) {
        this.isOccupation = isOccupation;
    }

    /**
     * isOccupation is a String, not a boolean, so its getter can return null or any text the
     * caller stored.
     */
    private String isOccupation;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * lat and lng are Strings in separate fields; nothing pairs or range-checks them, so a caller
     * that needs a coordinate must parse both.
     */
    private String lat;

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    private String lng;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getJobStart() {
        return jobStart;
    }

    public void setJobStart(String jobStart) {
        this.jobStart = jobStart;
    }

    private String modifyTime;//修改时间
    /**
     * jobStart, highestEducation and highestExperience are all Strings; the bean stores whatever
     * codes or text the caller supplies without checking them.
     */
    private String jobStart;//进入职场时间
    private String highestEducation;//最高学历
    private String highestExperience;//工作年限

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

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }
}
