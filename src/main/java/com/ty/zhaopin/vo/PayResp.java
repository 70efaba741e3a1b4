/*
 * Pairs the token with an sn value that the constructor sets and setSn can replace.
 */
package com.ty.zhaopin.vo;

public class PayResp extends TokenResp {
    private String sn;

    public PayResp(String token, String sn) {
        super(token);
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
