/*
 * Carries a single keyWord string, read-only, null unless filled reflectively.
 */
package com.ty.zhaopin.bean;

public class HotWordBean {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }
}
