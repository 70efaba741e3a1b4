/*
 * Read-only record of one work entry, keyed by id, holding companyName, occupation with its
 * occupationId, start and end time and jobContent. It is Parcelable so it can be handed between
 * Android components. Its only constructor is the protected Parcel one, so code outside the
 * package and subclasses gets instances through CREATOR or reflection.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkExperienceBean implements Parcelable {
    private String id;
    private String companyName;
    private String occupation;
    private String occupationId;
    private String startTime;
    private String endTime;
    private String jobContent;

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them. A field added to
     * only one side, or moved, shifts every later value into the wrong field.
     */
    protected WorkExperienceBean(Parcel in) {
        id = in.readString();
        companyName = in.readString();
        occupation = in.readString();
        occupationId = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        jobContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyName);
        dest.writeString(occupation);
        dest.writeString(occupationId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(jobContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static field Android requires for unparceling.
     */
    public static final Creator<WorkExperienceBean> CREATOR = new Creator<WorkExperienceBean>() {
        @Override
        public WorkExperienceBean createFromParcel(Parcel in) {
            return new WorkExperienceBean(in);
        }

        @Override
        public WorkExperienceBean[] newArray(int size) {
            return new WorkExperienceBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getJobContent() {
        return jobContent;
    }
}
