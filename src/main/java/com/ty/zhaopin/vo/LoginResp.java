/*
 * Carries mobile, password, code, an invitation, openId and uuid; the three constructors fill
 * different subsets and leave the rest null.
 */
package com.ty.zhaopin.vo;

/**
 * Login / register / SMS request; it carries no token.
 */
public class LoginResp {
    private String mobile;
    private String password;
    private String code;
    private String userInvitation;
    private String openId;
    private String uuid;

    /**
     * Three plain Strings in the order mobile, password, code; userInvitation, openId and uuid
     * stay null.
     */
    public LoginResp(String mobile, String password, String code) {
        this.mobile = mobile;
        this.password = password;
        this.code = code;
    }

    public LoginResp(String mobile, String password, String code, String userInvitation, String openId) {
        this.mobile = mobile;
        this.password = password;
        this.code = code;
        this.userInvitation = userInvitation;
        this.openId = openId;
    }

    /**
     * openId alone, with every other field null; openId is the one value that can be read back.
     */
    public LoginResp(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * The uuid that forgetPassword gave, for setting the new password.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
