/*
 * Holds a platform name with a page number and page size as public string fields that the
 * constructor sets.
 */
package com.ty.zhaopin.vo;

public class VersionResp {
    public String platform;
    public String current;
    public String size;

    public VersionResp(String platform, String current, String size) {
        this.platform = platform;
        this.current = current;
        this.size = size;
    }
}
