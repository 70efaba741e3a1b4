/*
 * Collects what a chat screen needs about both sides of a conversation, plus the related ids;
 * values go in through setters, and the class itself has no getters.
 */
package com.ty.zhaopin.bean;

/**
 * 用于聊天需要的传递数据
 */
public class ChatBean {
    /**
     * Avatar, user id, identity, nickname and company name of the m-prefixed participant; the
     * ta-prefixed fields below hold the same five for the other participant.
     */
    private String mAvatar;
    private String mUserId;
    private String mIdentity;
    private String mNickName;
    private String mCompanyName;

    private String taAvatar;
    private String taUserId;
    private String taIdentity;
    private String taNickName;
    private String taCompanyName;


    /**
     * Related service, position and resume ids; each stays null unless its setter is called.
     */
    private String serviceId;
    private String positionId;
    private String resumeId;

    public void setmAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setmIdentity(String mIdentity) {
        this.mIdentity = mIdentity;
    }

    public void setmNickName(String mNickName) {
        this.mNickName = mNickName;
    }

    public void setmCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public void setTaAvatar(String taAvatar) {
        this.taAvatar = taAvatar;
    }

    public void setTaUserId(String taUserId) {
        this.taUserId = taUserId;
    }

    public void setTaIdentity(String taIdentity) {
        this.taIdentity = taIdentity;
    }

    public void setTaNickName(String taNickName) {
        this.taNickName = taNickName;
    }

    public void setTaCompanyName(String taCompanyName) {
        this.taCompanyName = taCompanyName;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
