/*
 * Carries the token with a company-occupation id and a company-person id. The constructors cover
 * three cases: the token alone leaves both ids null, the token and occupation id leaves the person
 * id null, and the three-argument form sets both. The setters can fill or replace either id
 * afterwards.
 */
package com.ty.zhaopin.vo;

public class PositionDetailResp extends TokenResp {
    public PositionDetailResp(String token) {
        super(token);
    }

    /**
     * 职位编号
     */
    private String companyOccupationId;


    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    /**
     * 企业个人编号
     */
    private String companyAppUserId;

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }

    public PositionDetailResp(String token, String companyOccupationId, String companyAppUserId) {
        super(token);

        this.companyOccupationId = companyOccupationId;
        this.companyAppUserId = companyAppUserId;
    }

    public PositionDetailResp(String token, String companyOccupationId) {
        super(token);
        this.companyOccupationId = companyOccupationId;
    }

}
