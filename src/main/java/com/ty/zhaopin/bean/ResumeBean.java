/*
 * Holds one résumé record, with contact and profile strings, job preferences, three lists of
 * nested experience beans and reward figures, and exposes them through getters and setters with no
 * logic. It implements Parcelable, but writeToParcel and the protected constructor carry only
 * twenty of the string fields, in one matching order from appUserId to companyIsEnshrine. The
 * remaining fields are not written, so an instance rebuilt through CREATOR has them null, or 0 for
 * residueRewardPerson. Those fields include mobile, the three lists, hxSingletonUsername,
 * isAccept, gtCreateTime, label, companyOccupationId and the reward values.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResumeBean implements Parcelable{

    /**
     * Not part of the parcel layout, so it is null after a round trip through CREATOR.
     */
    private String mobile;
    private String appUserId;
    private String headImage;
    private String nickName;
    private String advantage;
    private String lookIndustryId;
    private String jobCityId;
    private String jobCity;
    private String compensation;
    private String isOccupation;
    private String singletonId;
    private String workExperience;
    private String jobStatus;
    private String jobProvinceId;
    private String age;
    private String education;
    private String lookOccupation;
    private String lookOccupationId;
    private String industry;
    private String companyIsEnshrine;
    /**
     * These three lists of nested beans are not parcelled, so a rebuilt instance holds null here,
     * not empty lists.
     */
    private List<ProjectExperienceBean> singletonItemsDtos;
    private List<WorkExperienceBean> singletonExperienceDtos;
    private List<EducationExperienceBean> singletonEducationEntities;
    private String hxSingletonUsername;
    /**
     * Declared late, but it travels tenth in the parcel, between isOccupation and singletonId.
     */
    private String singletonOccupationId;
    private String isAccept;
    private String gtCreateTime;
    private String label;
    private String companyOccupationId;

    private Double reward;//悬赏金额
    private Double rewardDiscount;//悬赏优惠
    /**
     * An int, so it reads 0 rather than null when never set or after unparceling.
     */
    private int residueRewardPerson;//剩余悬赏人数

    /**
     * Reads the twenty parcelled strings positionally, in the same sequence writeToParcel used;
     * any field not read here keeps its Java default. A read added or moved here without the
     * matching write would shift every later value into the wrong field.
     */
    protected ResumeBean(Parcel in) {
        appUserId = in.readString();
        headImage = in.readString();
        nickName = in.readString();
        advantage = in.readString();
        lookIndustryId = in.readString();
        jobCityId = in.readString();
        jobCity = in.readString();
        compensation = in.readString();
        isOccupation = in.readString();
        // The tenth read is singletonOccupationId, matching its position in writeToParcel.
        singletonOccupationId = in.readString();
        singletonId = in.readString();
        workExperience = in.readString();
        jobStatus = in.readString();
        jobProvinceId = in.readString();
        age = in.readString();
        education = in.readString();
        lookOccupation = in.readString();
        lookOccupationId = in.readString();
        industry = in.readString();
        companyIsEnshrine = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUserId);
        dest.writeString(headImage);
        dest.writeString(nickName);
        dest.writeString(advantage);
        dest.writeString(lookIndustryId);
        dest.writeString(jobCityId);
        dest.writeString(jobCity);
        dest.writeString(compensation);
        dest.writeString(isOccupation);
        dest.writeString(singletonOccupationId);
        dest.writeString(singletonId);
        dest.writeString(workExperience);
        dest.writeString(jobStatus);
        dest.writeString(jobProvinceId);
        dest.writeString(age);
        dest.writeString(education);
        dest.writeString(lookOccupation);
        dest.writeString(lookOccupationId);
        dest.writeString(industry);
        dest.writeString(companyIsEnshrine);
    }

    /**
     * Android looks this field up by name; createFromParcel delegates to the protected
     * constructor, and newArray returns an array of the requested size with null slots.
     */
    public static final Creator<ResumeBean> CREATOR = new Creator<ResumeBean>() {
        @Override
        public ResumeBean createFromParcel(Parcel in) {
            return new ResumeBean(in);
        }

        @Override
        public ResumeBean[] newArray(int size) {
            return new ResumeBean[size];
        }
    };

    /**
     * Set only through setMobile; an instance built from a parcel has null here.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getLookIndustryId() {
        return lookIndustryId;
    }

    public void setLookIndustryId(String lookIndustryId) {
        this.lookIndustryId = lookIndustryId;
    }

    public String getJobCityId() {
        return jobCityId;
    }

    public void setJobCityId(String jobCityId) {
        this.jobCityId = jobCityId;
    }

    public String getJobCity() {
        return jobCity;
    }

    public void setJobCity(String jobCity) {
        this.jobCity = jobCity;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getIsOccupation() {
        return isOccupation;
    }

    public void setIsOccupation(String isOccupation) {
        this.isOccupation = isOccupation;
    }

    public String getSingletonId() {
        return singletonId;
    }

    public void setSingletonId(String singletonId) {
        this.singletonId = singletonId;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobProvinceId() {
        return jobProvinceId;
    }

    public void setJobProvinceId(String jobProvinceId) {
        this.jobProvinceId = jobProvinceId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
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

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Returns the list reference held by this bean, not a copy, so changes made through it change
     * this bean; it may be null.
     */
    public List<ProjectExperienceBean> getSingletonItemsDtos() {
        return singletonItemsDtos;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that list show through
     * this bean.
     */
    public void setSingletonItemsDtos(List<ProjectExperienceBean> singletonItemsDtos) {
        this.singletonItemsDtos = singletonItemsDtos;
    }

    public List<WorkExperienceBean> getSingletonExperienceDtos() {
        return singletonExperienceDtos;
    }

    public void setSingletonExperienceDtos(List<WorkExperienceBean> singletonExperienceDtos) {
        this.singletonExperienceDtos = singletonExperienceDtos;
    }

    public List<EducationExperienceBean> getSingletonEducationEntities() {
        return singletonEducationEntities;
    }

    public void setSingletonEducationEntities(List<EducationExperienceBean> singletonEducationEntities) {
        this.singletonEducationEntities = singletonEducationEntities;
    }


    public String getCompanyIsEnshrine() {
        return companyIsEnshrine;
    }

    public void setCompanyIsEnshrine(String companyIsEnshrine) {
        this.companyIsEnshrine = companyIsEnshrine;
    }

    public String getHxSingletonUsername() {
        return hxSingletonUsername;
    }

    public void setHxSingletonUsername(String hxSingletonUsername) {
        this.hxSingletonUsername = hxSingletonUsername;
    }

    public String getSingletonOccupationId() {
        return singletonOccupationId;
    }

    public void setSingletonOccupationId(String singletonOccupationId) {
        this.singletonOccupationId = singletonOccupationId;
    }

    public String getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(String isAccept) {
        this.isAccept = isAccept;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getGtCreateTime() {
        return gtCreateTime;
    }

    public void setGtCreateTime(String gtCreateTime) {
        this.gtCreateTime = gtCreateTime;
    }

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    /**
     * May return null, since reward is boxed and is never restored from a parcel; unboxing it to a
     * double would then throw NullPointerException.
     */
    public Double getReward() {
        return reward;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    /**
     * Follows the same null rule as getReward.
     */
    public Double getRewardDiscount() {
        return rewardDiscount;
    }

    public void setRewardDiscount(Double rewardDiscount) {
        this.rewardDiscount = rewardDiscount;
    }

    /**
     * Returns 0 when the value was never set, so a 0 here cannot be told apart from an unset
     * value.
     */
    public int getResidueRewardPerson() {
        return residueRewardPerson;
    }

    public void setResidueRewardPerson(int residueRewardPerson) {
        this.residueRewardPerson = residueRewardPerson;
    }
}
