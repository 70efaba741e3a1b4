/*
 * Holds one service order record as plain mutable state. Every field is private, each setter
 * stores its argument unchanged and each getter returns the stored value, with no validation,
 * conversion or derived values. Nothing here ties one field to another, so ID fields and their
 * text partners, such as companyCityId with companyCity or companyAreaId with companyArea, stay in
 * step only if callers set both. Reference-typed fields start as null and the int status starts as
 * 0 until a setter runs. Property names follow the JavaBeans getter and setter naming, so renaming
 * a method changes the property name that bean-based tools see.
 */
package com.ty.zhaopin.bean;

/**
 * 猎头费：reward
 * 猎头优惠：rewardDiscount
 * 服务时间：createTime
 * 服务人数：servePerson
 * 服务名称：serveTitle
 * 招聘方：companyAppUserId brandName
 * 招聘方真实姓名：nickName
 * 招聘方头像：headImage
 * 招聘方地区：companyAreaId companyArea
 * 服务要求：serveContent
 */

public class ServiceBean {

    /**
     * orderSn and sn are independent strings; no code here derives one from the other or requires
     * either to be set.
     */
    private String orderSn;
    private String sn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    private String hxHeadhunterUsername;//猎头环信

    public String getHeadhunterIdHeadPortrait() {
        return headhunterIdHeadPortrait;
    }

    /**
     * The getter for this field sits above it and its setter further down, and the pair still
     * forms the headhunterIdHeadPortrait property.
     */
    private String headhunterIdHeadPortrait;//猎头头像
    private String headhunterAppUserId;//猎头AppUserId
    private String headhunterName;//猎头姓名

    public String getStatusDetails() {
        return statusDetails;
    }

    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    private String statusDetails;//状态详情

    public void setHeadhunterIdHeadPortrait(String headhunterIdHeadPortrait) {
        this.headhunterIdHeadPortrait = headhunterIdHeadPortrait;
    }

    public String getHeadhunterAppUserId() {
        return headhunterAppUserId;
    }

    public void setHeadhunterAppUserId(String headhunterAppUserId) {
        this.headhunterAppUserId = headhunterAppUserId;
    }

    public String getHeadhunterName() {
        return headhunterName;
    }

    public void setHeadhunterName(String headhunterName) {
        this.headhunterName = headhunterName;
    }

    public String getHxHeadhunterUsername() {
        return hxHeadhunterUsername;
    }

    public void setHxHeadhunterUsername(String hxHeadhunterUsername) {
        this.hxHeadhunterUsername = hxHeadhunterUsername;
    }

    private String createTime; //创建时间

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Boxed Double, so getReward returns null until setReward is called; unboxing that null in
     * arithmetic, for example reward - rewardDiscount, throws NullPointerException.
     */
    private Double reward;//猎头费


    private Double rewardDiscount;//优惠猎头费

    public Double getReward() {
        return reward;
    }

    public void setReward(Double reward) {
        this.reward = reward;
    }

    public Double getRewardDiscount() {
        return rewardDiscount;
    }

    public void setRewardDiscount(Double rewardDiscount) {
        this.rewardDiscount = rewardDiscount;
    }

    private String serveTitle; //服务单标题

    public String getServeTitle() {
        return serveTitle;
    }

    public void setServeTitle(String serveTitle) {
        this.serveTitle = serveTitle;
    }

    /**
     * Integer rather than int, so an unset count reads as null instead of 0, and callers must
     * check it before unboxing.
     */
    private Integer servePerson;//招聘人数

    public Integer getServePerson() {
        return servePerson;
    }

    public void setServePerson(Integer servePerson) {
        this.servePerson = servePerson;
    }

    private String singletonOccupationId; //招聘职位ID

    public String getSingletonOccupationId() {
        return singletonOccupationId;
    }

    public void setSingletonOccupationId(String singletonOccupationId) {
        this.singletonOccupationId = singletonOccupationId;
    }

    private String serveContent;//服务单内容

    public String getServeContent() {
        return serveContent;
    }

    public void setServeContent(String serveContent) {
        this.serveContent = serveContent;
    }

    /**
     * Primitive int, so a fresh bean reports status 0, and an unset status cannot be told apart
     * from an explicit 0.
     */
    private int status;//服务单状态

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * The city ID and the name in companyCity are stored separately; setCompanyCityId does not
     * update companyCity, so both must be set together.
     */
    private String companyCityId; //招聘城市ID

    public String getCompanyCityId() {
        return companyCityId;
    }

    public void setCompanyCityId(String companyCityId) {
        this.companyCityId = companyCityId;
    }

    private String companyCity;//招聘城市

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    private String nickName;//招聘方联系人

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String headImage;//招聘方头像

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    private String companyAreaId;//招聘方区ID

    public String getCompanyAreaId() {
        return companyAreaId;
    }

    public void setCompanyAreaId(String companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    private String companyArea;//招聘方区

    public String getCompanyArea() {
        return companyArea;
    }

    public void setCompanyArea(String companyArea) {
        this.companyArea = companyArea;
    }

    private String companyAppUserId;//招聘方APPID

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }

    /**
     * Stored independently of singletonOccupationId; nothing here compares or copies values
     * between the two occupation IDs.
     */
    private String companyOccupationId;//招聘方应该显示招聘的职位

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    /**
     * brandName has no inline comment; like the other strings it stays null until setBrandName
     * runs.
     */
    private String brandName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

}
