/*
 * A name and id pair that is Parcelable so it can be passed between Android components; only id is
 * exposed through a getter.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StreetBean implements Parcelable {
    private String name;
    private String id;

    public StreetBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Reads name before id, matching the write order in writeToParcel; swapping either side alone
     * would exchange the two values.
     */
    protected StreetBean(Parcel in) {
        name = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory the Android framework requires to rebuild StreetBean objects from a Parcel.
     */
    public static final Creator<StreetBean> CREATOR = new Creator<StreetBean>() {
        @Override
        public StreetBean createFromParcel(Parcel in) {
            return new StreetBean(in);
        }

        @Override
        public StreetBean[] newArray(int size) {
            return new StreetBean[size];
        }
    };

    public String getId() {
        return id;
    }
}
