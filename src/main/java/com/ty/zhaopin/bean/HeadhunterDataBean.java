/*
 * Holds one entry's appUserId, nickName, headPortrait and status as strings. Only nickName and
 * headPortrait have setters, so appUserId and status stay null unless filled reflectively.
 */
package com.ty.zhaopin.bean;

public class HeadhunterDataBean {
    private String appUserId;
    private String nickName;
    private String headPortrait;
    private String status;

    public String getAppUserId() {
        return appUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getStatus() {
        return status;
    }
}
