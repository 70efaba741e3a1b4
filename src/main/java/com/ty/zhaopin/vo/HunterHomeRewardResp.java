/*
 * Gathers paging, keyword and filter values for a reward listing query, together with the token
 * kept by TokenResp. All fifteen fields are Strings that start null. A caller constructs with a
 * token and sets just the filters it needs, and getters return null for the rest.
 */
package com.ty.zhaopin.vo;

public class HunterHomeRewardResp extends TokenResp {
    private String type;
    private String rewardType;
    /**
     * Page number and page size as text, for example "1" and "20"; no parsing or bounds check is
     * done here.
     */
    private String current;
    private String size;
    private String educations;
    private String experiences;
    private String compensation;
    /**
     * Plural-named filters such as industryIds, personScales, rewards and companyStreetIds each
     * hold a single String, so combining several values into it is the caller's job.
     */
    private String industryIds;
    private String personScales;
    private String companyCity;
    private String rewards;
    private String companyStreetIds;
    /**
     * A single area id sits beside the plural street ids; both are independent fields.
     */
    private String companyAreaId;
    private String search;
    private String jobStatuss;

    /**
     * The token-only constructor is the only way to build one; the other fields are set
     * afterwards.
     */
    public HunterHomeRewardResp(String token) {
        super(token);
    }

    public String getJobStatuss() {
        return jobStatuss;
    }

    public void setJobStatuss(String jobStatuss) {
        this.jobStatuss = jobStatuss;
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

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEducations() {
        return educations;
    }

    public void setEducations(String educations) {
        this.educations = educations;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getExperiences() {
        return experiences;
    }

    public void setExperiences(String experiences) {
        this.experiences = experiences;
    }

    public String getIndustryIds() {
        return industryIds;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public String getPersonScales() {
        return personScales;
    }

    public void setPersonScales(String personScales) {
        this.personScales = personScales;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getRewards() {
        return rewards;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public String getCompanyAreaId() {
        return companyAreaId;
    }

    public void setCompanyAreaId(String companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    public String getCompanyStreetIds() {
        return companyStreetIds;
    }

    public void setCompanyStreetIds(String companyStreetIds) {
        this.companyStreetIds = companyStreetIds;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
