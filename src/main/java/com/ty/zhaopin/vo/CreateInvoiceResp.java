/*
 * Holds a token plus rise, identifyNumber, money and postbox, each filled by its own setter and
 * left null if skipped.
 */
package com.ty.zhaopin.vo;

public class CreateInvoiceResp extends TokenResp {
    private String rise;
    private String identifyNumber;
    /**
     * money is a string, so any number format is up to the caller.
     */
    private String money;
    private String postbox;

    public CreateInvoiceResp(String token) {
        super(token);
    }

    public void setRise(String rise) {
        this.rise = rise;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPostbox(String postbox) {
        this.postbox = postbox;
    }
}
