/*
 * Holds a collected company's name, head image, city, area and creation time as text; with no
 * setters or constructor arguments, the fields stay null unless filled reflectively.
 */
package com.ty.zhaopin.bean;

public class CollectionCompanyBean {
    private String companyName;
    private String companyHeadImage;
    private String companyCity;
    private String companyArea;
    private String createTime;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyHeadImage() {
        return companyHeadImage;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public String getCreateTime() {
        return createTime;
    }
}
