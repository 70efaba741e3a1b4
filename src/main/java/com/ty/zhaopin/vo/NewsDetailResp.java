/*
 * Token plus an id that stays null until setId runs; no getter.
 */
package com.ty.zhaopin.vo;

public class NewsDetailResp extends TokenResp {
    private String id;

    public NewsDetailResp(String token) {
        super(token);
    }

    public void setId(String id) {
        this.id = id;
    }
}
