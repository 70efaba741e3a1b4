/*
 * Wraps one content string with a getter and no setter.
 */
package com.ty.zhaopin.bean;

public class HtmlBean {
    private String content;

    public String getContent() {
        return content;
    }
}
