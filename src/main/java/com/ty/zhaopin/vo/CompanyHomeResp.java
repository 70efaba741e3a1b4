/*
 * Collects the paging, search and filter values for a company-side listing query, together with
 * the token kept by TokenResp. All fifteen fields are Strings that start null. A caller builds one
 * with a token and sets only the filters in use. Getters return null for any field left unset.
 */
package com.ty.zhaopin.vo;

public class CompanyHomeResp extends TokenResp {
    /**
     * Held beside companyOccupationIds; the single and plural forms are separate fields, and
     * setting one does not touch the other.
     */
    private String companyOccupationId;
    private String companyCity;
    private String companyCityId;
    private String search;
    private String lrSearch;
    private String lookOccupationId;
    /**
     * Page index and page size are Strings, so values such as "1" and "10" are stored as text, and
     * any numeric check is left to whoever reads them.
     */
    private String current;
    private String size;
    /**
     * Each plural-named filter holds one String; if several values are meant, joining them is up
     * to the caller.
     */
    private String highestEducations;
    private String compensation;
    private String highestExperiences;
    private String jobStatuss;
    private String type;
    private String rewardType;
    private String companyOccupationIds;

    public String getCompanyOccupationIds() {
        return companyOccupationIds;
    }

    public void setCompanyOccupationIds(String companyOccupationIds) {
        this.companyOccupationIds = companyOccupationIds;
    }

    /**
     * The only constructor; everything other than the token is null until a setter runs.
     */
    public CompanyHomeResp(String token) {
        super(token);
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

    public String getHighestEducations() {
        return highestEducations;
    }

    public void setHighestEducations(String highestEducations) {
        this.highestEducations = highestEducations;
    }

    public String getCompensation() {
        return compensation;
    }

    public void setCompensation(String compensation) {
        this.compensation = compensation;
    }

    public String getHighestExperiences() {
        return highestExperiences;
    }

    public void setHighestExperiences(String highestExperiences) {
        this.highestExperiences = highestExperiences;
    }

    public String getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(String companyCityId) {
        this.companyCityId = companyCityId;
    }

    public String getJobStatuss() {
        return jobStatuss;
    }

    public void setJobStatuss(String jobStatuss) {
        this.jobStatuss = jobStatuss;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getLrSearch() {
        return lrSearch;
    }

    public void setLrSearch(String lrSearch) {
        this.lrSearch = lrSearch;
    }

    public String getLookOccupationId() {
        return lookOccupationId;
    }

    public void setLookOccupationId(String lookOccupationId) {
        this.lookOccupationId = lookOccupationId;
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

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }
}
