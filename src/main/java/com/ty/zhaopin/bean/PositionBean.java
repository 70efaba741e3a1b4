/*
 * Holds one position record as plain string fields plus two boxed Double reward amounts, and lets
 * it be passed between Android components by flattening it into a Parcel. writeToParcel writes
 * each field in a fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two lists must always change together. Getters and
 * setters expose each field with no checks or conversion, and values such as lat, lng and
 * createTime stay strings exactly as stored.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionBean implements Parcelable {

    private String id;
    private String appUserId;
    private String type;
    private String occupationId;
    /**
     * Declared before occupation but parcelled after it: writeToParcel and the constructor both
     * put occupation fifth and companyOccupationId sixth.
     */
    private String companyOccupationId;
    private String occupation;
    private String experience;
    private String education;
    private String compensation;
    private String occupationContent;
    /**
     * A boxed Double, so an unset amount stays null instead of 0.0; the same holds for rewardTotal
     * below.
     */
    private Double reward;
    private Double rewardTotal;
    private String rewardPerson;
    private String guaranteeDay;
    private String serveContent;
    private String occupationName;
    private String serveTitle;
    private String status;
    private String address;
    private String companyName;
    private String companyProvinceId;
    private String companyProvince;
    private String companyCityId;
    private String companyCity;
    private String companyAreaId;
    private String companyArea;
    private String companyStreetId;
    private String companyStreet;
    private String createTime;
    /**
     * lat and lng are held as strings exactly as set; nothing in this class parses or range-checks
     * them.
     */
    private String lat;
    private String lng;
    private String headPortrait;
    private String nickName;

    /**
     * Rebuilds an instance by reading values in the exact sequence writeToParcel wrote them.
     * Parcel reads are positional, so a skipped or reordered read would shift later values into
     * the wrong fields rather than throw. Because this is the only declared constructor, Java adds
     * no no-argument one; outside this package and its subclasses, instances come from CREATOR.
     */
    protected PositionBean(Parcel in) {
        id = in.readString();
        appUserId = in.readString();
        type = in.readString();
        occupationId = in.readString();
        // The fifth read is occupation and the sixth is companyOccupationId, matching the write
        // order rather than the field declaration order.
        occupation = in.readString();
        companyOccupationId = in.readString();
        experience = in.readString();
        education = in.readString();
        compensation = in.readString();
        occupationContent = in.readString();
        // Read as boxed values, so a null reward or rewardTotal stays null.
        reward = (Double) in.readValue(Double.class.getClassLoader());
        rewardTotal = (Double) in.readValue(Double.class.getClassLoader());
        // After the two boxed reads, the remaining string reads mirror the writes one for one,
        // through to nickName.
        rewardPerson = in.readString();
        guaranteeDay = in.readString();
        serveContent = in.readString();
        occupationName = in.readString();
        serveTitle = in.readString();
        status = in.readString();
        address = in.readString();
        companyName = in.readString();
        companyProvinceId = in.readString();
        companyProvince = in.readString();
        companyCityId = in.readString();
        companyCity = in.readString();
        companyAreaId = in.readString();
        companyArea = in.readString();
        companyStreetId = in.readString();
        companyStreet = in.readString();
        createTime = in.readString();
        lat = in.readString();
        lng = in.readString();
        headPortrait = in.readString();
        nickName = in.readString();
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel holds no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(appUserId);
        dest.writeString(type);
        dest.writeString(occupationId);
        // occupation goes out before companyOccupationId, which is the order the constructor
        // expects.
        dest.writeString(occupation);
        dest.writeString(companyOccupationId);
        dest.writeString(experience);
        dest.writeString(education);
        dest.writeString(compensation);
        dest.writeString(occupationContent);
        // Written as boxed values, so reward and rewardTotal may be null.
        dest.writeValue(reward);
        dest.writeValue(rewardTotal);
        dest.writeString(rewardPerson);
        dest.writeString(guaranteeDay);
        dest.writeString(serveContent);
        dest.writeString(occupationName);
        dest.writeString(serveTitle);
        dest.writeString(status);
        dest.writeString(address);
        dest.writeString(companyName);
        dest.writeString(companyProvinceId);
        dest.writeString(companyProvince);
        dest.writeString(companyCityId);
        dest.writeString(companyCity);
        dest.writeString(companyAreaId);
        dest.writeString(companyArea);
        dest.writeString(companyStreetId);
        dest.writeString(companyStreet);
        dest.writeString(createTime);
        // writeString accepts null, so a null lat or lng comes back as null from readString.
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(headPortrait);
        dest.writeString(nickName);
    }

    /**
     * Android finds this static field by name when unparceling. createFromParcel hands the parcel
     * to the protected constructor, and newArray returns an array of the given size with every
     * slot null.
     */
    public static final Creator<PositionBean> CREATOR = new Creator<PositionBean>() {
        @Override
        public PositionBean createFromParcel(Parcel in) {
            return new PositionBean(in);
        }

        @Override
        public PositionBean[] newArray(int size) {
            return new PositionBean[size];
        }
    };

    /**
     * Getters and setters in this class store and return values as given, with no validation,
     * copying or defaulting.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getOccupationContent() {
        return occupationContent;
    }

    public void setOccupationContent(String occupationContent) {
        this.occupationContent = occupationContent;
    }

    /**
     * May return null, because reward is boxed and a null survives parcelling; unboxing the result
     * to a double would then throw NullPointerException.
     */
    public Double getReward() {
        return reward;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    /**
     * The same null rule as getReward applies, so check the result before unboxing it.
     */
    public Double getRewardTotal() {
        return rewardTotal;
    }

    public void setRewardTotal(Double rewardTotal) {
        this.rewardTotal = rewardTotal;
    }

    public String getRewardPerson() {
        return rewardPerson;
    }

    public void setRewardPerson(String rewardPerson) {
        this.rewardPerson = rewardPerson;
    }

    public String getGuaranteeDay() {
        return guaranteeDay;
    }

    public void setGuaranteeDay(String guaranteeDay) {
        this.guaranteeDay = guaranteeDay;
    }

    public String getServeContent() {
        return serveContent;
    }

    public void setServeContent(String serveContent) {
        this.serveContent = serveContent;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public String getServeTitle() {
        return serveTitle;
    }

    public void setServeTitle(String serveTitle) {
        this.serveTitle = serveTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyProvinceId() {
        return companyProvinceId;
    }

    /**
     * companyProvinceId and companyProvince are separate fields; setting one does not update the
     * other, and the city, area and street pairs work the same way.
     */
    public void setCompanyProvinceId(String companyProvinceId) {
        this.companyProvinceId = companyProvinceId;
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public String getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(String companyCityId) {
        this.companyCityId = companyCityId;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyAreaId() {
        return companyAreaId;
    }

    public void setCompanyAreaId(String companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public void setCompanyArea(String companyArea) {
        this.companyArea = companyArea;
    }

    public String getCompanyStreetId() {
        return companyStreetId;
    }

    public void setCompanyStreetId(String companyStreetId) {
        this.companyStreetId = companyStreetId;
    }

    public String getCompanyStreet() {
        return companyStreet;
    }

    public void setCompanyStreet(String companyStreet) {
        this.companyStreet = companyStreet;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored text unchanged, so any numeric use needs its own parsing and null
     * handling.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * nickName is the last value written and read, so a field appended to the parcel goes after it
     * in both writeToParcel and the constructor.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
