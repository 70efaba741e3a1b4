/*
 * Read-only pair of an interviewTime string and an int status that reads 0 when absent.
 */
package com.ty.zhaopin.bean;

public class PersonInterviewDetailBean {
    private String interviewTime;
    private int status;

    public String getInterviewTime() {
        return interviewTime;
    }

    public int getStatus() {
        return status;
    }
}
