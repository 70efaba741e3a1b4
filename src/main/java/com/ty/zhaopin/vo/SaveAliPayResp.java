/*
 * Pairs the token from TokenResp with one Alipay account string, set once.
 */
package com.ty.zhaopin.vo;

public class SaveAliPayResp extends TokenResp {
    private String alipayAccount;

    public SaveAliPayResp(String token, String alipayAccount) {
        super(token);
        this.alipayAccount = alipayAccount;
    }
}
