/*
 * Read-only record joining one person's details (nickName, age, education, experience,
 * compensation, lookOccupation and the singleton* fields) with one company's (the company*
 * fields), plus timestamps, status values and reward figures. No constructor or setter assigns any
 * field, so values come only from reflective filling. Each String getter returns null for a field
 * that was never filled.
 */
package com.ty.zhaopin.bean;

public class PersonRewardBean {
    private String sn;
    private String nickName;
    private String age;
    private String education;
    private String experience;
    private String compensation;
    private String createTime;
    private String interviewTime;
    private String lookOccupation;
    private String singletonAppUserId;
    private String singletonHeadImage;
    private String singletonOccupationName;
    private String companyAppUserId;
    private String companyName;
    private String companyNickName;
    private String companyHeadPortrait;
    private String companyOccupationIdInterview;
    /**
     * hxCompanyUsername and hxSingletonUsername hold one value for each side.
     */
    private String hxCompanyUsername;
    private String hxSingletonUsername;
    private String statusDetails;
    /**
     * Primitive int, so a missing value reads as 0 rather than null; statusDetails is a separate
     * string, and nothing here keeps the two in step.
     */
    private int status;
    /**
     * residueGuaranteeDay and rewardDiscount are boxed and may be null, so check before unboxing
     * them into int or double arithmetic.
     */
    private Integer residueGuaranteeDay;
    private Double rewardDiscount;

    public String getSn() {
        return sn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public String getExperience() {
        return experience;
    }

    public String getCompensation() {
        return compensation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getLookOccupation() {
        return lookOccupation;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public String getSingletonHeadImage() {
        return singletonHeadImage;
    }

    public String getSingletonOccupationName() {
        return singletonOccupationName;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyNickName() {
        return companyNickName;
    }

    public String getCompanyHeadPortrait() {
        return companyHeadPortrait;
    }

    public String getCompanyOccupationIdInterview() {
        return companyOccupationIdInterview;
    }

    public String getHxCompanyUsername() {
        return hxCompanyUsername;
    }

    public String getHxSingletonUsername() {
        return hxSingletonUsername;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public int getStatus() {
        return status;
    }

    public Integer getResidueGuaranteeDay() {
        return residueGuaranteeDay;
    }

    public Double getRewardDiscount() {
        return rewardDiscount;
    }
}
