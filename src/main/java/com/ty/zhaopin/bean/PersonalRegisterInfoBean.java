/*
 * Holds one set of personal registration values as strings and lets Android pass them between
 * components by flattening them into a Parcel and rebuilding them from it. writeToParcel writes
 * the 27 fields one after another. The protected Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in the same sequence. Because every value is a string,
 * an order mismatch does not fail but silently puts values into the wrong fields. The getters and
 * setters store and return values unchanged. The only declared constructor takes a Parcel, so Java
 * generates no no-argument constructor, and every instance created here comes from a Parcel.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalRegisterInfoBean implements Parcelable {

    /**
     * Every field is a String, including birthDate, isOccupation and jobCityId, so the Parcel code
     * writes and reads all of them with the same string calls.
     */
    private String id;
    private String appUserId;
    private String headImage;
    private String nickName;
    private String sex;
    private String birthDate;
    private String industryId;
    private String advantage;
    private String label;
    private String introduce;
    private String jobStatus;
    private String lookOccupationId;
    private String lookIndustryId;
    private String jobCityId;
    private String jobProvinceId;
    private String jobCity;
    private String jobProvince;
    private String compensation;
    private String createTime;
    private String jobStart;
    private String highestEducation;
    private String highestExperience;
    private String isOccupation;
    private String placeIndustry;
    private String offlineVitaeWord;
    private String offlineVitaePng;
    private String singletonOffLineVitae;

    // Fields are read in the same order writeToParcel writes them
    protected PersonalRegisterInfoBean(Parcel in) {
        // Each readString consumes the next string in the parcel, so a line's position decides its
        // value, not the field's name. For example, if sex and birthDate were swapped here but not
        // in writeToParcel, each would receive the other's value and no error would be raised.
        id = in.readString();
        appUserId = in.readString();
        headImage = in.readString();
        nickName = in.readString();
        sex = in.readString();
        birthDate = in.readString();
        industryId = in.readString();
        advantage = in.readString();
        label = in.readString();
        introduce = in.readString();
        jobStatus = in.readString();
        lookOccupationId = in.readString();
        lookIndustryId = in.readString();
        jobCityId = in.readString();
        jobProvinceId = in.readString();
        jobCity = in.readString();
        jobProvince = in.readString();
        compensation = in.readString();
        createTime = in.readString();
        jobStart = in.readString();
        highestEducation = in.readString();
        highestExperience = in.readString();
        isOccupation = in.readString();
        placeIndustry = in.readString();
        offlineVitaeWord = in.readString();
        offlineVitaePng = in.readString();
        // If writeToParcel gained a 28th string, this constructor would stop one string short.
        // Anything read after this object from the same parcel would then start at that leftover
        // string.
        singletonOffLineVitae = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel. createFromParcel simply delegates to the protected constructor.
     */
    public static final Creator<PersonalRegisterInfoBean> CREATOR = new Creator<PersonalRegisterInfoBean>() {
        @Override
        public PersonalRegisterInfoBean createFromParcel(Parcel in) {
            return new PersonalRegisterInfoBean(in);
        }

        @Override
        public PersonalRegisterInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null. No instances are
            // created here.
            return new PersonalRegisterInfoBean[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Setters replace the value without checks. A change made after writeToParcel has run does not
     * alter a parcel that was already written.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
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

    public String getJobProvince() {
        return jobProvince;
    }

    public void setJobProvince(String jobProvince) {
        this.jobProvince = jobProvince;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getJobStart() {
        return jobStart;
    }

    public void setJobStart(String jobStart) {
        this.jobStart = jobStart;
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

    public String getIsOccupation() {
        return isOccupation;
    }

    public void setIsOccupation(String isOccupation) {
        this.isOccupation = isOccupation;
    }

    public String getPlaceIndustry() {
        return placeIndustry;
    }

    public void setPlaceIndustry(String placeIndustry) {
        this.placeIndustry = placeIndustry;
    }

    public String getOfflineVitaeWord() {
        return offlineVitaeWord;
    }

    public void setOfflineVitaeWord(String offlineVitaeWord) {
        this.offlineVitaeWord = offlineVitaeWord;
    }

    public String getOfflineVitaePng() {
        return offlineVitaePng;
    }

    public void setOfflineVitaePng(String offlineVitaePng) {
        this.offlineVitaePng = offlineVitaePng;
    }

    public String getSingletonOffLineVitae() {
        return singletonOffLineVitae;
    }

    public void setSingletonOffLineVitae(String singletonOffLineVitae) {
        this.singletonOffLineVitae = singletonOffLineVitae;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor; all contents are strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored. Parcel.writeString accepts null and readString returns it
        // as null, so fields that were never set survive the round trip as null.
        dest.writeString(id);
        dest.writeString(appUserId);
        dest.writeString(headImage);
        dest.writeString(nickName);
        dest.writeString(sex);
        dest.writeString(birthDate);
        dest.writeString(industryId);
        dest.writeString(advantage);
        dest.writeString(label);
        dest.writeString(introduce);
        dest.writeString(jobStatus);
        dest.writeString(lookOccupationId);
        dest.writeString(lookIndustryId);
        dest.writeString(jobCityId);
        dest.writeString(jobProvinceId);
        dest.writeString(jobCity);
        dest.writeString(jobProvince);
        dest.writeString(compensation);
        dest.writeString(createTime);
        dest.writeString(jobStart);
        dest.writeString(highestEducation);
        dest.writeString(highestExperience);
        dest.writeString(isOccupation);
        dest.writeString(placeIndustry);
        dest.writeString(offlineVitaeWord);
        dest.writeString(offlineVitaePng);
        // Adding a field means adding one writeString here and one readString at the matching
        // position in the constructor. Both lists hold 27 entries.
        dest.writeString(singletonOffLineVitae);
    }
}
