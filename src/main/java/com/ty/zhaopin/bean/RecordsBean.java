/*
 * Holds an int id and a name set at construction, and code and value with getters but no setters.
 * The isChoose flag starts false and is toggled through setChoose.
 */
package com.ty.zhaopin.bean;

public class RecordsBean {
    private int id;
    private String name;
    private String code;
    private String value;
    private boolean isChoose;

    public RecordsBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        this.isChoose = choose;
    }
}
