/*
 * Pairs a target phone number with an SMS template code; the constructor fixes both, and neither
 * has an accessor.
 */
package com.ty.zhaopin.vo;

public class SmsResp {
    public SmsResp(String phone, String template_code) {
        this.phone = phone;
        this.template_code = template_code;
    }
    /**
     * 目标手机号码
     */
    private String phone;
    /**
     * 短信模板code
     */
    private String template_code;


}
