/*
 * Token and type, both fixed at construction; type can be read back.
 */
package com.ty.zhaopin.vo;

public class IdentityResp extends TokenResp {
    private String type;

    public IdentityResp(String token, String type) {
        super(token);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
