/*
 * Read-only invoice record: five strings, createTime and money, with no setters, so every getter
 * returns null unless the fields were filled reflectively.
 */
package com.ty.zhaopin.bean;

public class InvoiceBean {
    private String id;
    private String createTime;
    private String number;
    private String rise;
    private String identifyNumber;
    private String postbox;
    private Double money;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNumber() {
        return number;
    }

    public String getRise() {
        return rise;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public String getPostbox() {
        return postbox;
    }

    /**
     * Boxed, so it can be null; unboxing it straight into a double would then throw a
     * NullPointerException.
     */
    public Double getMoney() {
        return money;
    }
}
