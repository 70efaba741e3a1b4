/*
 * Collects the token, the headhunter, occupation, company and personal user ids, and three flags
 * for sending a phone number, a resume and a messaging contact. Only the token is set by the
 * constructor; every other field starts null and is filled through its setter. The flags are held
 * as strings rather than booleans.
 */
package com.ty.zhaopin.vo;

public class SaveSendResp extends TokenResp {
    public SaveSendResp(String token) {
        super(token);
    }

    /**
     * 猎头编号
     */
    private String headhunterAppUserId;

    /**
     * 职位编号
     */
    private String companyOccupationId;

    /**
     * 企业编号
     */
    private String companyAppUserId;

    /**
     * The personal-user accessors sit before their field; where a field is declared has no effect
     * on behavior.
     */
    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    /**
     * 个人编号
     */
    private String singletonAppUserId;

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }

    public String getHeadhunterAppUserId() {
        return headhunterAppUserId;
    }

    public void setHeadhunterAppUserId(String headhunterAppUserId) {
        this.headhunterAppUserId = headhunterAppUserId;
    }

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    /**
     * 发送手机号
     */
    private String isPhone;

    /**
     * 发送简历
     */
    private String isVitae;

    /**
     * 发送微信
     */
    private String isWechat;

    /**
     * Each flag getter returns null until its setter runs, because the constructor leaves all
     * three flags unset.
     */
    public String getIsPhone() {
        return isPhone;
    }

    public void setIsPhone(String isPhone) {
        this.isPhone = isPhone;
    }

    public String getIsVitae() {
        return isVitae;
    }

    public void setIsVitae(String isVitae) {
        this.isVitae = isVitae;
    }

    public String getIsWechat() {
        return isWechat;
    }

    public void setIsWechat(String isWechat) {
        this.isWechat = isWechat;
    }
}
