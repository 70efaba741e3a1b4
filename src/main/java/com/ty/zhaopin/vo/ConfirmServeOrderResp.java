/*
 * Holds a token with three ids: an order occupation id, a company occupation id and a singleton
 * occupation id, used when confirming a service order. The ids start null and are set one by one
 * through the setters after the token-only constructor.
 */
package com.ty.zhaopin.vo;

public class ConfirmServeOrderResp extends TokenResp {
    private String orderOccupationId;
    private String companyOccupationId;
    private String singletonOccupationId;
    public ConfirmServeOrderResp(String token) {
        super(token);
    }

    public String getSingletonOccupationId() {
        return singletonOccupationId;
    }

    public void setSingletonOccupationId(String singletonOccupationId) {
        this.singletonOccupationId = singletonOccupationId;
    }

    public String getOrderOccupationId() {
        return orderOccupationId;
    }

    public void setOrderOccupationId(String orderOccupationId) {
        this.orderOccupationId = orderOccupationId;
    }

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }
}
