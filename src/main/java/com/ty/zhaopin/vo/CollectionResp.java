/*
 * Pairs a token with a singleton app user id and a company app user id. Both start null after
 * construction and are filled through setters, so a caller can set either or both.
 */
package com.ty.zhaopin.vo;

public class CollectionResp extends TokenResp {
    private String singletonAppUserId;
    private String companyAppUserId;
    public CollectionResp(String token) {
        super(token);
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }
}
