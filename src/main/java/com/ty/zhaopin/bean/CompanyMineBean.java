/*
 * Holds a company account's profile as seven strings: the user id, nickname, company name and head
 * image, plus interview, enshrine and vitae values. Each passes through its getter and setter
 * unchanged.
 */
package com.ty.zhaopin.bean;

public class CompanyMineBean {

    /**
     * Plain user id string; nothing here checks that it is present.
     */
    private String companyAppUserId;
    private String nickName;
    private String companyName;
    private String headImage;
    /**
     * Interview, enshrine and vitae are strings, so any count or number they carry must be parsed
     * by the caller.
     */
    private String interview;
    private String enshrine;
    private String vitae;

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getInterview() {
        return interview;
    }

    public void setInterview(String interview) {
        this.interview = interview;
    }

    public String getEnshrine() {
        return enshrine;
    }

    public void setEnshrine(String enshrine) {
        this.enshrine = enshrine;
    }

    public String getVitae() {
        return vitae;
    }

    public void setVitae(String vitae) {
        this.vitae = vitae;
    }
}
