/*
 * Represents a region entry with a selection flag; each constructor fills a different subset of
 * fields, leaving the rest null and isChoose false.
 */
package com.ty.zhaopin.bean;

public class CityBean {
    private String id;
    private String areaName;
    private String shortName;
    /**
     * parentId and pinyin are set by no constructor or setter, so only reflection can fill them.
     */
    private String parentId;
    private String pinyin;
    private boolean isChoose;

    public CityBean(boolean isChoose, String areaName) {
        this.isChoose = isChoose;
        this.areaName = areaName;
    }

    public CityBean(String shortName) {
        this.shortName = shortName;
    }

    /**
     * level (0 province, 1 city, 2 area, 3 street) only tells the callers' four slots apart; it is not kept.
     */
    public CityBean(String id, String areaName, long level) {
        this.id = id;
        this.areaName = areaName;
    }

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * isChoose is the only field that can change after construction.
     */
    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }
}
