/*
 * Carries a token and a contact id. The two-argument constructor sets both, while the token-only
 * one leaves the id null for a later setter call.
 */
package com.ty.zhaopin.vo;

public class DelContactsResp extends TokenResp {
    public DelContactsResp(String token, String linkmanId) {
        super(token);
        this.linkmanId = linkmanId;
    }

    public DelContactsResp(String token) {
        super(token);
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    private String linkmanId;
}
