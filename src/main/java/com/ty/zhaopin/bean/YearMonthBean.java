/*
 * Immutable year and month pair set once in the constructor; nothing checks that month lies in a
 * valid range.
 */
package com.ty.zhaopin.bean;

public class YearMonthBean {
    private int year;
    private int month;

    public YearMonthBean(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
