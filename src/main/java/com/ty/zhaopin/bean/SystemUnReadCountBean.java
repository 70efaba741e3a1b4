/*
 * Read-only pair of an int count, 0 when absent, and a createTime string.
 */
package com.ty.zhaopin.bean;

public class SystemUnReadCountBean {
    private int count;
    private String createTime;

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }
}
