/*
 * Parcelable holder of one boolean selection flag, sent as a single byte so it can pass between
 * Android components.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseBean implements Parcelable {
    private boolean isChoose;

    public ChooseBean(boolean isChoose) {
        this.isChoose = isChoose;
    }


    protected ChooseBean(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        isChoose = in.readByte() != 0;
    }

    /**
     * Android builds instances through this static CREATOR; it always creates a plain ChooseBean.
     */
    public static final Creator<ChooseBean> CREATOR = new Creator<ChooseBean>() {
        @Override
        public ChooseBean createFromParcel(Parcel in) {
            return new ChooseBean(in);
        }

        @Override
        public ChooseBean[] newArray(int size) {
            return new ChooseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

}
