/*
 * Carries a token and a type string, both fixed at construction; type has no setter.
 */
package com.ty.zhaopin.vo;

public class AboutResp extends TokenResp {
    private String type;

    public AboutResp(String token, String type) {
        super(token);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
