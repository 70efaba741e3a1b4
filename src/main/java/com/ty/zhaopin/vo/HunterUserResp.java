/*
 * Token fixed at construction; the avatar and nickname start null and can be both set and read, so
 * one object can be filled, read and changed.
 */
package com.ty.zhaopin.vo;

/**
 * The hunter's own details (HunterInfoActivity): avatar key and nickname.
 */
public class HunterUserResp extends TokenResp {
    private String headPortrait;
    private String nickName;

    public HunterUserResp(String token) {
        super(token);
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
