/*
 * Holds a token with a company's page fields. The three constructors fix the token and optionally
 * appUserId and id; every other field stays null until its setter runs. No getters exist, so
 * nothing in this class reads the values back.
 */
package com.ty.zhaopin.vo;

public class CompanyPageResp extends TokenResp {
    private String appUserId;
    private String id;
    private String logo;
    private String companyName;
    private String brandName;
    private String industryId;
    private String personScale;
    private String recommend;
    private String welfare;
    private String album;

    /**
     * Only the token; appUserId stays null for good here, since it has no setter, and id stays
     * null until setId runs.
     */
    public CompanyPageResp(String token) {
        super(token);
    }

    public CompanyPageResp(String token, String appUserId) {
        super(token);
        this.appUserId = appUserId;
    }

    /**
     * appUserId comes before id; both are Strings, so swapped arguments still compile and land in
     * the wrong fields.
     */
    public CompanyPageResp(String token, String appUserId, String id) {
        super(token);
        this.appUserId = appUserId;
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setPersonScale(String personScale) {
        this.personScale = personScale;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public void setAlbum(String album) {
        this.album = album;
    }
}
