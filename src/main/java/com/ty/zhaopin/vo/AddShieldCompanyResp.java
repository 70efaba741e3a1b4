/*
 * Holds a token, fixed at construction, plus a company id and name that stay null until their
 * setters run and can be read back through getters.
 */
package com.ty.zhaopin.vo;

public class AddShieldCompanyResp extends TokenResp {
    private String companyId;
    private String companyName;

    public AddShieldCompanyResp(String token) {
        super(token);
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
