/*
 * Holds a keyword and a page index and size as strings, all null until set; pageIndex is the only
 * one that can be read back.
 */
package com.ty.zhaopin.vo;

/**
 * Aliyun ECIV4/Search query; it carries no token.
 */
public class AliSearchResp {
    private String keyword;
    private String pageIndex;
    private String pageSize;

    /**
     * Takes nothing, so every field starts null and is filled through the setters.
     */
    public AliSearchResp() {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
