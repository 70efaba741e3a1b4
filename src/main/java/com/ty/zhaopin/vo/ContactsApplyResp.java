/*
 * Holds a token plus an id and a status that can both be set and read back; both are null until
 * set.
 */
package com.ty.zhaopin.vo;

public class ContactsApplyResp extends TokenResp {
    private String id;
    private String status;

    public ContactsApplyResp(String token) {
        super(token);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
