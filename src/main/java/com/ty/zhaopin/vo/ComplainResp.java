/*
 * Carries a token, the serial number of an occupation order and the complaint text, each a String
 * set after construction.
 */
package com.ty.zhaopin.vo;

public class ComplainResp extends TokenResp {
    private String orderOccupationSn;
    /**
     * Stored as given; length and emptiness are not checked here.
     */
    private String content;

    public String getOrderOccupationSn() {
        return orderOccupationSn;
    }

    public void setOrderOccupationSn(String orderOccupationSn) {
        this.orderOccupationSn = orderOccupationSn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ComplainResp(String token) {
        super(token);
    }
}
