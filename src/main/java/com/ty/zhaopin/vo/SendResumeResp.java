/*
 * Describes sending a resume: the token, the company being contacted, the user at the previous
 * level of the chat, the person currently contacted, and an optional occupation for later resume
 * sends. Only the token is set at construction, and every id stays null until its setter is
 * called.
 */
package com.ty.zhaopin.vo;

public class SendResumeResp extends TokenResp {
    public SendResumeResp(String token) {
        super(token);
    }

    /**
     * 沟通的企业
     */
    private String companyAppUserId;

    /**
     * 上一层沟通的用户
     */
    private String headhunterAppUserId;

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

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    /**
     * 当前沟通个人
     */
    private String singletonAppUserId;

    /**
     * 后续发送简历指定的 职位,没有则不填
     */
    private String companyOccupationId;

    /**
     * Returns null when no occupation was named, which the field's own comment permits.
     */
    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }
}
