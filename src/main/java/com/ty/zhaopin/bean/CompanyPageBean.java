/*
 * Holds a company's full page data, all as strings, and implements Parcelable so the whole object
 * can travel in an Intent or Bundle. The Parcel constructor and writeToParcel walk the same 23
 * fields in the same order. CREATOR rebuilds objects from a Parcel and is the only code here that
 * calls the constructor.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyPageBean implements Parcelable {
    private String id;
    private String appUserId;
    private String companyName;
    private String brandName;
    private String logo;
    private String industry;
    private String industryId;
    private String personScale;
    private String recommend;
    private String welfare;
    private String album;
    private String address;
    private String companyCity;
    private String companyArea;
    private String lat;
    private String lng;
    private String creditCode;
    private String legalPerson;
    private String manageScope;
    private String manageStatus;
    private String registerAddress;
    private String registerCapital;
    private String registerDate;

    protected CompanyPageBean(Parcel in) {
        // Reads must follow writeToParcel's order exactly, because a Parcel keeps no field names,
        // so a swapped or missing line shifts every later value into the wrong field.
        id = in.readString();
        appUserId = in.readString();
        companyName = in.readString();
        brandName = in.readString();
        logo = in.readString();
        industry = in.readString();
        industryId = in.readString();
        personScale = in.readString();
        recommend = in.readString();
        welfare = in.readString();
        album = in.readString();
        address = in.readString();
        companyCity = in.readString();
        companyArea = in.readString();
        lat = in.readString();
        lng = in.readString();
        creditCode = in.readString();
        legalPerson = in.readString();
        manageScope = in.readString();
        manageStatus = in.readString();
        registerAddress = in.readString();
        registerCapital = in.readString();
        registerDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field has to be written here and read in the constructor at the same position;
        // writeString accepts null, and readString gives it back as null.
        dest.writeString(id);
        dest.writeString(appUserId);
        dest.writeString(companyName);
        dest.writeString(brandName);
        dest.writeString(logo);
        dest.writeString(industry);
        dest.writeString(industryId);
        dest.writeString(personScale);
        dest.writeString(recommend);
        dest.writeString(welfare);
        dest.writeString(album);
        dest.writeString(address);
        dest.writeString(companyCity);
        dest.writeString(companyArea);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(creditCode);
        dest.writeString(legalPerson);
        dest.writeString(manageScope);
        dest.writeString(manageStatus);
        dest.writeString(registerAddress);
        dest.writeString(registerCapital);
        dest.writeString(registerDate);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by the exact name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Creator<CompanyPageBean> CREATOR = new Creator<CompanyPageBean>() {
        @Override
        public CompanyPageBean createFromParcel(Parcel in) {
            return new CompanyPageBean(in);
        }

        @Override
        public CompanyPageBean[] newArray(int size) {
            // Creates a typed array of the requested size with all entries null, for use when a
            // parcel holds an array of this type.
            return new CompanyPageBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getLogo() {
        return logo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getPersonScale() {
        return personScale;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getAlbum() {
        return album;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    /**
     * lat and lng are text here, so a caller that needs numbers has to parse them, and parsing a
     * null or non-numeric value throws.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getManageScope() {
        return manageScope;
    }

    public String getManageStatus() {
        return manageStatus;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterCapital() {
        return registerCapital;
    }

    public String getRegisterDate() {
        return registerDate;
    }
}
