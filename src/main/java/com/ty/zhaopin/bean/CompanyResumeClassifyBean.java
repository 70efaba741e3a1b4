/*
 * Parcelable pairing an occupation name with a list of company occupation id strings, so the group
 * can pass between Android components.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyResumeClassifyBean implements Parcelable{

    private List<String> companyOccupationIds;
    private String occupationName;

    /**
     * The only constructor reads from a Parcel and is protected, so code outside this package and
     * its subclasses gets instances through CREATOR.
     */
    protected CompanyResumeClassifyBean(Parcel in) {
        // Fields must be read in the order writeToParcel writes them, list then name; a null list
        // written there comes back as null here.
        companyOccupationIds = in.createStringArrayList();
        occupationName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(companyOccupationIds);
        dest.writeString(occupationName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CompanyResumeClassifyBean> CREATOR = new Creator<CompanyResumeClassifyBean>() {
        @Override
        public CompanyResumeClassifyBean createFromParcel(Parcel in) {
            return new CompanyResumeClassifyBean(in);
        }

        @Override
        public CompanyResumeClassifyBean[] newArray(int size) {
            return new CompanyResumeClassifyBean[size];
        }
    };

    public List<String> getCompanyOccupationIds() {
        return companyOccupationIds;
    }

    public void setCompanyOccupationIds(List<String> companyOccupationIds) {
        this.companyOccupationIds = companyOccupationIds;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }
}
