/*
 * Bundles a token with paging values, an occupation id, experience and compensation filters and an
 * app user id for a position query. All six fields are Strings left null after construction until
 * set.
 */
package com.ty.zhaopin.vo;

public class CompanyPositionResp extends TokenResp {
    /**
     * current and size are text, for example "1" and "20"; nothing here parses or bounds them.
     */
    private String current;
    private String size;
    private String occupationId;
    private String experiences;
    private String compensation;
    private String appUserId;

    public CompanyPositionResp(String token) {
        super(token);
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getExperiences() {
        return experiences;
    }

    public void setExperiences(String experiences) {
        this.experiences = experiences;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
