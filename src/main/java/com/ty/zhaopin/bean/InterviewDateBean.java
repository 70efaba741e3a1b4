/*
 * Pairs an interview time, stored as text, with a place count, and adds the checked flag that the
 * ChooseBean constructor takes.
 */
package com.ty.zhaopin.bean;

public class InterviewDateBean extends ChooseBean {
    private String interviewTime; // 面试时间
    /**
     * Primitive int with no range check, so zero or negative counts are stored as given.
     */
    private int interviewNum; //面试名额

    /**
     * Starts unchecked by passing false to the ChooseBean constructor; use the three-argument form
     * to start checked.
     */
    public InterviewDateBean(String interviewTime, int interviewNum) {
        super(false);
        this.interviewTime = interviewTime;
        this.interviewNum = interviewNum;

    }

    public InterviewDateBean(boolean checked, String interviewTime, int interviewNum) {
        super(checked);
        this.interviewTime = interviewTime;
        this.interviewNum = interviewNum;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public int getInterviewNum() {
        return interviewNum;
    }

    public void setInterviewNum(int interviewNum) {
        this.interviewNum = interviewNum;
    }
}
