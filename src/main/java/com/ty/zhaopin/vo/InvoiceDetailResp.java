/*
 * Token plus an id that stays null until setId and has no getter.
 */
package com.ty.zhaopin.vo;

public class InvoiceDetailResp extends TokenResp {
    private String id;

    public InvoiceDetailResp(String token) {
        super(token);
    }

    public void setId(String id) {
        this.id = id;
    }
}
