/*
 * Holds one interview entry that joins an individual (ID, nickname, phone, head image) with a
 * company position (company and brand name, logo, occupation name, compensation and several
 * occupation IDs). It is a plain holder with getters and setters only. No field is validated or
 * derived, so missing values stay null.
 */
package com.ty.zhaopin.bean;

public class InterviewPositionBean {

    private String singletonAppUserId;
    private String companyName;
    /**
     * Kept as text; no date parsing or ordering happens here.
     */
    private String interviewTime;
    private String nickName;
    /**
     * Stored as given, with no format check.
     */
    private String phone;
    /**
     * companyOccupationIdInterview and companyOccupationIdInterviews are two separate fields that
     * differ only by the final s. Each has its own getter and setter, so the right one must be
     * chosen by its exact name.
     */
    private String companyOccupationIdInterview;
    private String companyOccupationIdInterviews;
    /**
     * Independent of the two company occupation IDs above, and nothing keeps them equal.
     */
    private String orderOccupationId;
    private String headImage;
    private String logo;
    private String occupationName;
    /**
     * Text, so a range or unit written by the source is kept verbatim with no numeric handling.
     */
    private String compensation;
    /**
     * brandName and companyName are stored separately, and neither getter falls back to the other
     * when null.
     */
    private String brandName;

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompanyOccupationIdInterview() {
        return companyOccupationIdInterview;
    }

    public void setCompanyOccupationIdInterview(String companyOccupationIdInterview) {
        this.companyOccupationIdInterview = companyOccupationIdInterview;
    }

    public String getCompanyOccupationIdInterviews() {
        return companyOccupationIdInterviews;
    }

    public void setCompanyOccupationIdInterviews(String companyOccupationIdInterviews) {
        this.companyOccupationIdInterviews = companyOccupationIdInterviews;
    }

    public String getOrderOccupationId() {
        return orderOccupationId;
    }

    public void setOrderOccupationId(String orderOccupationId) {
        this.orderOccupationId = orderOccupationId;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
