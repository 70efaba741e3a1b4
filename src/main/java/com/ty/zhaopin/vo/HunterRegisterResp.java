/*
 * Holds a token plus headPortrait, nickName, name and idCard, each null until its setter runs;
 * none can be read back from this class.
 */
package com.ty.zhaopin.vo;

public class HunterRegisterResp extends TokenResp {
    private String headPortrait;
    private String nickName;
    private String name;
    private String idCard;

    public HunterRegisterResp(String token) {
        super(token);
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * idCard is kept exactly as given; no format check happens here.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
