/* Stand-in for Baidu's PoiCitySearchOption: the city, keyword and page the app searches for. */
package com.baidu.mapapi.search.poi;

/**
 * This stub keeps four settings that nothing reads, while Baidu's option also offers scope, tag
 * and cityLimit.
 */
public class PoiCitySearchOption {

    private String city;
    private String keyword;
    private int pageCapacity = 10;
    private int pageNum;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
