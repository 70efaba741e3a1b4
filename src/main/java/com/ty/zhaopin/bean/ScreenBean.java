/*
 * An id-and-name option with a chosen flag, Parcelable so a list of options keeps its selection
 * when passed across Android components.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenBean implements Parcelable {
    private int id;
    private String name;
    private boolean isChoose;

    /**
     * Leaves isChoose at its default false; the three-argument form sets it explicitly.
     */
    public ScreenBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public ScreenBean(boolean isChoose, int id, String name) {
        this.isChoose = isChoose;
        this.id = id;
        this.name = name;
    }

    /**
     * isChoose travels as a single byte: writeToParcel writes 1 for true and 0 for false, and any
     * nonzero byte reads back as true. The read order id, name, flag must match the write order.
     */
    protected ScreenBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        isChoose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScreenBean> CREATOR = new Creator<ScreenBean>() {
        @Override
        public ScreenBean createFromParcel(Parcel in) {
            return new ScreenBean(in);
        }

        @Override
        public ScreenBean[] newArray(int size) {
            return new ScreenBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }
}
