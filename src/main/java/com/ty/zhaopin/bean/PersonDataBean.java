/*
 * Holds an individual's ID, nickname and head image together with four integer counts. It uses
 * plain getters and setters with no validation.
 */
package com.ty.zhaopin.bean;

public class PersonDataBean {

    private String singletonAppUserId;
    private String nickName;
    private String headImage;
    /**
     * The four counts are primitive ints, so an unset count reads as 0 and cannot be told apart
     * from a real zero. No range check stops negative values.
     */
    private int communication;
    private int interview;
    private int enshrine;
    private int vitae;

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    /**
     * Returns the stored count unchanged; nothing here increments it.
     */
    public int getCommunication() {
        return communication;
    }

    public void setCommunication(int communication) {
        this.communication = communication;
    }

    public int getInterview() {
        return interview;
    }

    public void setInterview(int interview) {
        this.interview = interview;
    }

    public int getEnshrine() {
        return enshrine;
    }

    public void setEnshrine(int enshrine) {
        this.enshrine = enshrine;
    }

    public int getVitae() {
        return vitae;
    }

    public void setVitae(int vitae) {
        this.vitae = vitae;
    }
}
