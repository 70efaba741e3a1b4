/*
 * Read-only int versionCode with url and content strings; versionCode reads 0 when absent.
 */
package com.ty.zhaopin.bean;

public class VersionBean {
    private int versionCode;
    private String url;
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
