/*
 * Carries a map point and its address text, fixed at construction and Parcelable so it can be
 * passed between Android components.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A map target: x is the latitude, y the longitude.
 */
public class LatngBean implements Parcelable {
    private double x;
    private double y;
    private String address;

    public LatngBean(double x, double y, String address) {
        this.x = x;
        this.y = y;
        this.address = address;
    }

    /**
     * Reads two doubles and then a string, the order writeToParcel writes them. Changing either
     * order alone would swap latitude with longitude or misread the address.
     */
    protected LatngBean(Parcel in) {
        x = in.readDouble();
        y = in.readDouble();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(x);
        dest.writeDouble(y);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<LatngBean> CREATOR = new Creator<LatngBean>() {
        @Override
        public LatngBean createFromParcel(Parcel in) {
            return new LatngBean(in);
        }

        @Override
        public LatngBean[] newArray(int size) {
            return new LatngBean[size];
        }
    };

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public String getAddress() {
        return address;
    }
}
