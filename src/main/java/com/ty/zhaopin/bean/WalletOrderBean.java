/*
 * Read-only types, moneyLog and createTime, all strings, so moneyLog must be parsed before any
 * arithmetic.
 */
package com.ty.zhaopin.bean;

public class WalletOrderBean {
    private String types;
    private String moneyLog;
    private String createTime;

    public String getTypes() {
        return types;
    }

    public String getMoneyLog() {
        return moneyLog;
    }

    public String getCreateTime() {
        return createTime;
    }
}
