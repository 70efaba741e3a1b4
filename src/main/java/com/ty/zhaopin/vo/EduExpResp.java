/*
 * Built whole in one call: the constructor takes the token and all seven fields, and with no
 * setters or getters the values stay as given.
 */
package com.ty.zhaopin.vo;

public class EduExpResp extends TokenResp {
    private String id;
    private String schoolName;
    private String educationLevel;
    private String education;
    private String specialty;
    private String startEndTime;
    private String experience;

    /**
     * All eight parameters are Strings, so arguments passed in the wrong order still compile; keep
     * to the declared order.
     */
    public EduExpResp(String token, String id, String schoolName, String educationLevel, String education, String specialty, String startEndTime, String experience) {
        super(token);
        this.id = id;
        this.schoolName = schoolName;
        this.educationLevel = educationLevel;
        this.education = education;
        this.specialty = specialty;
        this.startEndTime = startEndTime;
        this.experience = experience;
    }
}
