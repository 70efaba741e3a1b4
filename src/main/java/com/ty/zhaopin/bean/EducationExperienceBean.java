/*
 * Holds one education entry as seven strings and implements Parcelable so entries can be passed in
 * an Intent or Bundle; the Parcel constructor and writeToParcel must list the fields in the same
 * order.
 */
package com.ty.zhaopin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EducationExperienceBean implements Parcelable {
    private String id;
    private String schoolName;
    private String education;
    private String educationLevel;
    private String specialty;
    private String startEndTime;
    private String experience;

    protected EducationExperienceBean(Parcel in) {
        // The order here mirrors writeToParcel (id, schoolName, education, educationLevel,
        // specialty, startEndTime, experience), so changing one side alone shifts all later
        // values.
        id = in.readString();
        schoolName = in.readString();
        education = in.readString();
        educationLevel = in.readString();
        specialty = in.readString();
        startEndTime = in.readString();
        experience = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(schoolName);
        dest.writeString(education);
        dest.writeString(educationLevel);
        dest.writeString(specialty);
        dest.writeString(startEndTime);
        dest.writeString(experience);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the name CREATOR; createFromParcel is the only path here that builds
     * an instance, since the single constructor is protected and takes a Parcel.
     */
    public static final Creator<EducationExperienceBean> CREATOR = new Creator<EducationExperienceBean>() {
        @Override
        public EducationExperienceBean createFromParcel(Parcel in) {
            return new EducationExperienceBean(in);
        }

        @Override
        public EducationExperienceBean[] newArray(int size) {
            return new EducationExperienceBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getEducation() {
        return education;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public String getExperience() {
        return experience;
    }
}
