/*
 * Carries a pair of strings, an occupation value and its id, and makes them Parcelable so they can
 * pass between Android components. writeToParcel writes lookOccupation and then lookOccupationId,
 * and the protected constructor, called from CREATOR, reads them in that same order.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionTypeBean implements Parcelable{

    private String lookOccupation;
    private String lookOccupationId;

    /**
     * The reads must keep the write order, since parcel reads are positional; swapping them would
     * silently exchange the value and its id.
     */
    protected PositionTypeBean(Parcel in) {
        lookOccupation = in.readString();
        lookOccupationId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lookOccupation);
        dest.writeString(lookOccupationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<PositionTypeBean> CREATOR = new Creator<PositionTypeBean>() {
        @Override
        public PositionTypeBean createFromParcel(Parcel in) {
            return new PositionTypeBean(in);
        }

        @Override
        public PositionTypeBean[] newArray(int size) {
            return new PositionTypeBean[size];
        }
    };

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
}
