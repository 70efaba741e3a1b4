/*
 * Three distinct int constants that label locating states; callers compare them by value.
 */
package com.ty.zhaopin.bean;

public class LocateState {
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;
    public static final int LOCATING = 111;
}
