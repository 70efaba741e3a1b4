/*
 * Carries the token with a personal user id and a company-side user id, both given to the
 * constructor. The setters let a caller point the same object at a different pair of users.
 */
package com.ty.zhaopin.vo;

public class ResumeResp extends TokenResp {
    public ResumeResp(String token, String singletonAppUserId, String companyAppUserId) {
        super(token);
        this.singletonAppUserId = singletonAppUserId;
        this.companyAppUserId = companyAppUserId;
    }

    /**
     * 个人编号
     */
    private String singletonAppUserId;

    /**
     * 企业个人编号
     */
    private String companyAppUserId;

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }
}
