package com.ty.zhaopin.vo;

public class HunterUserResp extends TokenResp {

    public HunterUserResp(String token) {
        super(token);
    }
}
