/*
 * Read-only system message: id, title, content, image and createTime as strings, plus an int
 * isRead that reads 0 when absent.
 */
package com.ty.zhaopin.bean;

public class SystemNewsBean {
    private String id;
    private String title;
    private String content;
    private String image;
    private String createTime;
    private int isRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }
}
