/*
 * Describes a chat request: the token, the occupation that accepts the headhunter's contact, the
 * user at the previous level of the chat, and the person currently being contacted. The
 * constructor sets only the token, so the three ids stay null until their setters run.
 */
package com.ty.zhaopin.vo;

public class SendCommunicateResp extends TokenResp {
    public SendCommunicateResp(String token) {
        super(token);
    }

    /**
     * 接受猎头沟通的职位
     */
    private String companyOccupationId;

    /**
     * 上一层沟通的用户
     */
    private String headhunterAppUserId;

    /**
     * 当前沟通个人
     */
    private String singletonAppUserId;

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getHeadhunterAppUserId() {
        return headhunterAppUserId;
    }

    public void setHeadhunterAppUserId(String headhunterAppUserId) {
        this.headhunterAppUserId = headhunterAppUserId;
    }
}
