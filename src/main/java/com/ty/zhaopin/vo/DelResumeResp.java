/*
 * Pairs a token with the id of a resume, held in vitaeId, which stays null until set.
 */
package com.ty.zhaopin.vo;

public class DelResumeResp extends TokenResp {
    private String vitaeId;

    public DelResumeResp(String token) {
        super(token);
    }

    public String getVitaeId() {
        return vitaeId;
    }

    public void setVitaeId(String vitaeId) {
        this.vitaeId = vitaeId;
    }
}
