/*
 * Pairs a title with an int position and is Parcelable, so it can travel inside an Intent or
 * Bundle.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PageBean implements Parcelable {
    private String title;
    private int position;

    public PageBean(String title, int position) {
        this.title = title;
        this.position = position;
    }

    /**
     * Must read title and then position, the same order writeToParcel writes them; otherwise the
     * string read would consume the int's bytes.
     */
    protected PageBean(Parcel in) {
        title = in.readString();
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required static field that the Android framework uses to recreate PageBean objects from a
     * Parcel.
     */
    public static final Creator<PageBean> CREATOR = new Creator<PageBean>() {
        @Override
        public PageBean createFromParcel(Parcel in) {
            return new PageBean(in);
        }

        @Override
        public PageBean[] newArray(int size) {
            return new PageBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
