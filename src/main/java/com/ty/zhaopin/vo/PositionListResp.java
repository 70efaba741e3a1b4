/*
 * Position search filter: the token is fixed at construction, and every other field is set one by
 * one and left null if the caller skips it. Only current can be read back, which lets the same
 * object be advanced page by page.
 */
package com.ty.zhaopin.vo;

public class PositionListResp extends TokenResp {
    /**
     * type, rewardType and occupationId narrow the list alongside search; none of them is checked
     * or defaulted here.
     */
    private String type;
    private String rewardType;
    private String occupationId;
    private String search;
    private String current;
    private String size;
    private String companyCityId;
    private String companyAreaId;
    private String companyStreetIds;
    /**
     * The plural fields (companyStreetIds, educations, experiences, industryIds, personScales) are
     * each a single string; nothing here joins or splits several values.
     */
    private String educations;
    private String compensation;
    private String experiences;
    private String industryIds;
    private String personScales;

    public PositionListResp(String token) {
        super(token);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Reading current back lets a caller move from "1" to "2" by setting the next value on the
     * same object.
     */
    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCompanyCityId(String companyCityId) {
        this.companyCityId = companyCityId;
    }

    public void setCompanyAreaId(String companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    public void setCompanyStreetIds(String companyStreetIds) {
        this.companyStreetIds = companyStreetIds;
    }

    public void setEducations(String educations) {
        this.educations = educations;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public void setExperiences(String experiences) {
        this.experiences = experiences;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public void setPersonScales(String personScales) {
        this.personScales = personScales;
    }
}
