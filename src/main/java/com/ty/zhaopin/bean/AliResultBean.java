/*
 * Holds one looked-up record as seven string fields, including a name, a start date, a status and
 * a credit code, each passed through its getter and setter unchanged.
 */
package com.ty.zhaopin.bean;

public class AliResultBean {

    /**
     * KeyNo and No are separate fields with separate accessors; neither is derived from the other.
     */
    private String KeyNo;
    private String No;
    private String Name;
    private String OperName;
    /**
     * The start date stays text; nothing here parses or checks its format.
     */
    private String StartDate;
    private String Status;
    private String CreditCode;

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String OperName) {
        this.OperName = OperName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String No) {
        this.No = No;
    }

    public String getCreditCode() {
        return CreditCode;
    }

    public void setCreditCode(String CreditCode) {
        this.CreditCode = CreditCode;
    }
}
