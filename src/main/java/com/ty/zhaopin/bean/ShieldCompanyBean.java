/*
 * Holds id, companyId and companyName. The empty constructor and the two setters let a caller
 * build one locally, and id then stays null.
 */
package com.ty.zhaopin.bean;

public class ShieldCompanyBean {
    private String id;
    private String companyId;
    private String companyName;

    public ShieldCompanyBean() {
    }

    public String getId() {
        return id;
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
