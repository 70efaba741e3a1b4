/*
 * Read-only id, value and overallValue strings; each is null unless filled reflectively.
 */
package com.ty.zhaopin.bean;

public class SearchPositionBean {
    private String id;
    private String value;
    private String overallValue;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getOverallValue() {
        return overallValue;
    }
}
