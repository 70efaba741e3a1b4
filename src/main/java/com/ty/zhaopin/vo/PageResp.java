/*
 * Carries a token and paging values as strings. The constructors fill at most token, current and
 * size plus one filter; setters fill the other filters, which otherwise stay null. Which
 * constructor runs depends on how many Strings and longs are passed, so the shape of the argument
 * list decides which field each String lands in.
 */
package com.ty.zhaopin.vo;

/**
 * Paged request. The trailing long parameters carry no value (every caller passes 0): they only keep
 * constructors with the same run of String parameters apart, and they are not sent.
 */
public class PageResp extends TokenResp {
    private String current;
    private String size;
    private String code;
    private String parentId;
    private String cityName;
    private String type;
    private String status;
    private String appUserId;
    private String search;
    private String value;
    private String sn;
    private String interviewTime;
    private String lookOccupationId;

    /**
     * Only the token; paging then has to come from setCurrent and setSize.
     */
    public PageResp(String token) {
        super(token);
    }

    /**
     * No token.
     */
    public PageResp(String current, String size) {
        // With two Strings the first is current, not a token: new PageResp("1", "10") leaves the
        // token null.
        super(null);
        this.current = current;
        this.size = size;
    }

    /**
     * Children of the given parent code (industry / position-type trees); no token.
     */
    public PageResp(String code, String current, String size) {
        // Three Strings are read as code, current, size; to send a token with current and size
        // instead, add a long, as in new PageResp(token, "1", "10", 0L).
        super(null);
        this.code = code;
        this.current = current;
        this.size = size;
    }

    public PageResp(String token, String current, String size, long unused) {
        super(token);
        this.current = current;
        this.size = size;
    }

    public PageResp(String token, String current, String size, String parentId, long unused) {
        // One long after four Strings puts the fourth into parentId; the two-long form puts it
        // into appUserId, and the form with no long puts it into type.
        super(token);
        this.current = current;
        this.size = size;
        this.parentId = parentId;
    }

    public PageResp(String token, String current, String size, String type) {
        super(token);
        this.current = current;
        this.size = size;
        this.type = type;
    }

    /**
     * Five Strings add status after type; with a long in place of status the call goes to the
     * parentId form instead.
     */
    public PageResp(String token, String current, String size, String type, String status) {
        super(token);
        this.current = current;
        this.size = size;
        this.type = type;
        this.status = status;
    }

    /**
     * appUserId is the company user whose addresses / recommended positions are listed.
     */
    public PageResp(String token, String current, String size, String appUserId, long unused1, long unused2) {
        super(token);
        this.current = current;
        this.size = size;
        this.appUserId = appUserId;
    }

    /**
     * current can be read back, so a caller can advance the page on the same object.
     */
    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * value is the only filter with a getter as well as a setter.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public void setLookOccupationId(String lookOccupationId) {
        this.lookOccupationId = lookOccupationId;
    }
}
