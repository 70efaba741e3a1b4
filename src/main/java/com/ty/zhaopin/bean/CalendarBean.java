/*
 * A calendar cell that can be selected: ChooseBean supplies the selected flag, and this class adds
 * its own number, the previous and next numbers and a date, all as strings.
 */
package com.ty.zhaopin.bean;

public class CalendarBean extends ChooseBean {
    private String no;
    private String preNo;
    private String nextNo;
    private String date;

    /**
     * Starts unselected; preNo, nextNo and date stay null until set.
     */
    public CalendarBean(String no) {
        super(false);
        this.no = no;
    }

    /**
     * Same as above, but the caller gives the initial selected state.
     */
    public CalendarBean(boolean b, String no) {
        super(b);
        this.no = no;
    }

    public CalendarBean(String no, String preNo, String nextNo) {
        super(false);
        this.no = no;
        this.preNo = preNo;
        this.nextNo = nextNo;
    }


    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPreNo() {
        return preNo;
    }

    public void setPreNo(String preNo) {
        this.preNo = preNo;
    }

    public String getNextNo() {
        return nextNo;
    }

    public void setNextNo(String nextNo) {
        this.nextNo = nextNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
