/*
 * Carries the token plus an order-occupation id and a company-occupation id. The constructor takes
 * only the token, so both ids start null and are filled through the setters.
 */
package com.ty.zhaopin.vo;

public class InterviewDetailResp extends TokenResp {
    public InterviewDetailResp(String token) {
        super(token);
    }

    /**
     * 订单编号
     */
    private String orderOccupationId;

    /**
     * 职位编号
     */
    private String companyOccupationId;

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
