/*
 * Holds three paging numbers (page size, page index, total records) as primitive ints, so an unset
 * value reads as 0; the class has no logic beyond getters and setters.
 */
package com.ty.zhaopin.bean;

public class AliPagingBean {

    private int PageSize;
    private int PageIndex;
    private int TotalRecords;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getTotalRecords() {
        return TotalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }
}
