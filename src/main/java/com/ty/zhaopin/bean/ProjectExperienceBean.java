/*
 * Read-only record of one project entry, keyed by id, with its name, role, start and end time and
 * description. It is Parcelable so it can be handed between Android components. Its only
 * constructor is the protected Parcel one, so code outside the package and subclasses gets
 * instances through CREATOR or reflection.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectExperienceBean implements Parcelable {
    private String id;
    private String itemsName;
    private String itemsRole;
    private String startTime;
    private String endTime;
    private String itemsDescribe;

    /**
     * Reads the six strings in the order writeToParcel writes them. A field added to only one
     * method, or moved in one, shifts every later value into the wrong field.
     */
    protected ProjectExperienceBean(Parcel in) {
        id = in.readString();
        itemsName = in.readString();
        itemsRole = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        itemsDescribe = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(itemsName);
        dest.writeString(itemsRole);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(itemsDescribe);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProjectExperienceBean> CREATOR = new Creator<ProjectExperienceBean>() {
        @Override
        public ProjectExperienceBean createFromParcel(Parcel in) {
            return new ProjectExperienceBean(in);
        }

        @Override
        public ProjectExperienceBean[] newArray(int size) {
            return new ProjectExperienceBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getItemsName() {
        return itemsName;
    }

    public String getItemsRole() {
        return itemsRole;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getItemsDescribe() {
        return itemsDescribe;
    }
}
