/*
 * Holds one company entry that is read-only except for isAdd and isEnshrine, which have setters so
 * that their values can be changed on the object.
 */
package com.ty.zhaopin.bean;

public class CompanyBean {
    private String id;
    private String appUserId;
    private String companyAppUserId;
    private String companyName;
    private String companyCity;
    private String logo;
    private String industry;
    private String personScale;
    private String welfare;
    private String occupationName;
    /**
     * number and isAdd are boxed, so they are null when never set, and unboxing them into an int
     * throws NullPointerException.
     */
    private Integer number;
    private Integer isAdd;
    /**
     * isEnshrine and isShield are primitive, so they read 0 when never set.
     */
    private int isEnshrine;
    private int isShield;

    public String getId() {
        return id;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getLogo() {
        return logo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getPersonScale() {
        return personScale;
    }

    public String getWelfare() {
        return welfare;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(Integer isAdd) {
        this.isAdd = isAdd;
    }

    public int getIsEnshrine() {
        return isEnshrine;
    }

    public void setIsEnshrine(int isEnshrine) {
        this.isEnshrine = isEnshrine;
    }

    public int getIsShield() {
        return isShield;
    }
}
