package com.ty.zhaopin.vo;

/**
 * Carries a token and a money amount, both fixed at construction; the amount has no getter or
 * setter here.
 */
public class ApplyCashResp extends TokenResp {
    private String money;

    public ApplyCashResp(String token, String money) {
        super(token);
        this.money = money;
    }
}
