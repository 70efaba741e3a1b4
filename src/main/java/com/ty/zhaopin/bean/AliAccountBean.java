/*
 * Carries one account string, which stays null unless reflection such as Gson fills it.
 */
package com.ty.zhaopin.bean;

public class AliAccountBean {
    private String alipayAccount;

    public String getAlipayAccount() {
        return alipayAccount;
    }
}
