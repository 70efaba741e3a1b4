package com.ty.zhaopin.bean;

import java.util.List;

/**
 * Paged envelope: records and total; app/areaMore/cityList puts its hot cities in hotCity.
 */
public class PageDataBean<T> {
    private List<T> records;
    private int total;
    private List<T> hotCity;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getHotCity() {
        return hotCity;
    }
}
