/*
 * Search filter holding a token, fixed at construction, plus a search text, paging (current, size)
 * and city, area, street, industry and person-scale filters set one by one; any filter not set
 * stays null.
 */
package com.ty.zhaopin.vo;

public class CompanySearchResp extends TokenResp {
    private String search;
    private String current;
    private String size;
    private String companyCityId;
    private String companyAreaId;
    private String companyStreetIds;
    private String industryIds;
    private String personScales;

    public CompanySearchResp(String token) {
        super(token);
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * current is the only field that can be read back, which lets a caller step it, say from "1"
     * to "2", and reuse the same object.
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

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public void setPersonScales(String personScales) {
        this.personScales = personScales;
    }
}
