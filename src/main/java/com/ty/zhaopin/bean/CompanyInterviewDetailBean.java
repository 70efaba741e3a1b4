/*
 * Holds one interview's display data (the person, pay, time, place and an int status), and every
 * field is read-only from outside.
 */
package com.ty.zhaopin.bean;

public class CompanyInterviewDetailBean {
    private String nickName;
    private String headImage;
    private String compensation;
    private String companyOccupationIdInterviews;
    private String interviewTime;
    private String address;
    private String companyCity;
    private String companyArea;
    /**
     * status is primitive, so it is 0 when never set, and that cannot be told apart from a real
     * status of 0.
     */
    private int status;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCompensation() {
        return compensation;
    }

    public String getCompanyOccupationIdInterviews() {
        return companyOccupationIdInterviews;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public int getStatus() {
        return status;
    }
}
