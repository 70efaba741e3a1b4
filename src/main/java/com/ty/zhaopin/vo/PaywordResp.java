/*
 * Pairs the token with a payment password that is set only in the constructor.
 */
package com.ty.zhaopin.vo;

public class PaywordResp extends TokenResp {
    public PaywordResp(String token, String pay_password)
    {
        super(token);
        this.pay_password=pay_password;
    }
    //支付密码
    private String pay_password;
}
