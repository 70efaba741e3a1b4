package com.ty.zhaopin.vo;

/**
 * Carries a token and the app user id of a contact, plus an optional type; either constructor
 * passes the token to TokenResp.
 */
public class AddContactsResp extends TokenResp {
    private String linkmanAppUserId;
    private String type;

    /**
     * Leaves linkmanAppUserId null; set it with the setter when this form is used.
     */
    public AddContactsResp(String token) {
        super(token);
    }

    public AddContactsResp(String token, String linkmanAppUserId) {
        super(token);
        this.linkmanAppUserId = linkmanAppUserId;
    }

    public String getLinkmanAppUserId() {
        return linkmanAppUserId;
    }

    public void setLinkmanAppUserId(String linkmanAppUserId) {
        this.linkmanAppUserId = linkmanAppUserId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
