/*
 * Takes only the token at construction; the type string is set afterwards through setType.
 */
package com.ty.zhaopin.vo;

public class SearchRecommendResp extends TokenResp {
    private String type;

    public SearchRecommendResp(String token) {
        super(token);
    }

    public void setType(String type) {
        this.type = type;
    }
}
