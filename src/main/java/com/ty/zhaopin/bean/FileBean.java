/*
 * Carries a text together with an image's local path and URL. It implements Parcelable so
 * instances can be put into Intents or Bundles and rebuilt on the other side.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FileBean implements Parcelable {

    private String text;
    private String imgPath;
    private String imgUrl;

    /**
     * Required by Parcelable; Android calls createFromParcel to rebuild an instance through the
     * protected constructor.
     */
    public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel in) {
            return new FileBean(in);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
        }
    };

    public FileBean(String text, String imgPath, String imgUrl) {
        this.text = text;
        this.imgPath = imgPath;
        this.imgUrl = imgUrl;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; reordering only one side
     * would swap values between fields.
     */
    protected FileBean(Parcel in) {
        text = in.readString();
        imgPath = in.readString();
        imgUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(imgPath);
        dest.writeString(imgUrl);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


}
