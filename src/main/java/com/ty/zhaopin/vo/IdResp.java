/*
 * Holds a token and an id, which is null until setId runs.
 */
package com.ty.zhaopin.vo;

public class IdResp extends TokenResp {
    private String id;

    public IdResp(String token) {
        super(token);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
