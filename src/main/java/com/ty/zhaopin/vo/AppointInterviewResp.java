/*
 * Holds a token plus the time, company occupation, interviewee app user and occupation ids for one
 * interview appointment. All are Strings set after construction.
 */
package com.ty.zhaopin.vo;

public class AppointInterviewResp extends TokenResp {
    /**
     * Kept as plain text; nothing here parses or validates it, so the format is whatever the
     * caller sets.
     */
    private String interviewTime;
    private String companyOccupationId;
    private String interviewAppUserId;
    private String occupationId;
    /**
     * Only the token is taken here; the four other fields start null.
     */
    public AppointInterviewResp(String token) {
        super(token);
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    public String getInterviewAppUserId() {
        return interviewAppUserId;
    }

    public void setInterviewAppUserId(String interviewAppUserId) {
        this.interviewAppUserId = interviewAppUserId;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }
}
