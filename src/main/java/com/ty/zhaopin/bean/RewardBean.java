/*
 * Read-only reward offer keyed by id, with every field kept as a string. Numeric use of reward or
 * guaranteeDay needs parsing by the caller, and that parsing fails on null or non-numeric text.
 */
package com.ty.zhaopin.bean;

public class RewardBean {
    private String id;
    private String occupation;
    private String reward;
    private String guaranteeDay;
    private String serveTitle;
    private String serveContent;
    private String status;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getReward() {
        return reward;
    }

    public String getGuaranteeDay() {
        return guaranteeDay;
    }

    public String getServeTitle() {
        return serveTitle;
    }

    public String getServeContent() {
        return serveContent;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
