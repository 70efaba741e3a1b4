/*
 * Holds a token plus sn and status, both null until set and both readable through their getters.
 */
package com.ty.zhaopin.vo;

public class PersonRewardConfirmResp extends TokenResp {
    private String sn;
    private String status;

    public PersonRewardConfirmResp(String token) {
        super(token);
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
