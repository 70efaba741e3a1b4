package com.ty.zhaopin.vo;

/**
 * Base of the request objects: GsonUtil turns its fields, token included, into the query or form map.
 */
public class TokenResp {
    private String token;

    public TokenResp(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
