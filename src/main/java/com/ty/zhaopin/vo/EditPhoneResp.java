/*
 * Holds a token plus mobile, code, password and uuid, which stay null until set and have no
 * getters.
 */
package com.ty.zhaopin.vo;

public class EditPhoneResp extends TokenResp {
    private String mobile;
    private String code;
    private String password;
    private String uuid;

    public EditPhoneResp(String token) {
        super(token);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
