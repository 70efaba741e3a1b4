/*
 * Pairs the token with a withdrawal amount kept as text; the amount stays null until setMoney is
 * called.
 */
package com.ty.zhaopin.vo;

public class WithdrawalResp extends TokenResp {
    public WithdrawalResp(String token) {
        super(token);
    }
    /**
     * 提现余额
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
