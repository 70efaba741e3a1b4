/*
 * Holds one job position record that joins the position, its company and the people tied to it
 * (the fields named headhunter, huntsman and singleton), plus times, a status and reward amounts.
 * No setter or constructor assigns any field, so values can only arrive by reflection, and any
 * field left out keeps its Java default.
 */
package com.ty.zhaopin.bean;

public class CompanyPositionBean {
    private String companyOccupationId;
    private String occupationId;
    private String occupationName;
    private String occupation;
    private String compensation;
    private String experience;
    private String education;
    private String age;
    private String companyCity;
    private String companyArea;
    private String companyName;
    private String companyNickName;
    private String companyHeadPortrait;
    private String companyAppUserId;
    private String headPortrait;
    private String nickName;
    /**
     * createTime, ecreateTime and interviewTime are kept as text, and no date parsing happens in
     * this class.
     */
    private String createTime;
    private String ecreateTime;
    private String interviewTime;
    private String sn;
    private String statusDetails;
    private String headhunterAppUserId;
    private String headhunterId;
    private String headhunterIdHeadPortrait;
    private String headhunterName;
    private String huntsmanAppUserId;
    private String huntsmanHeadNickName;
    private String hxCompanyUsername;
    private String hxHeadhunterUsername;
    private String hxSingletonUsername;
    private String singletonAppUserId;
    private String singletonHeadImage;
    private String singletonNickName;
    /**
     * status is a primitive int, so a record without it reads 0, which callers cannot tell apart
     * from a real status of 0.
     */
    private int status;
    /**
     * residueGuaranteeDay, reward and rewardDiscount are boxed, so they stay null when absent;
     * using one in arithmetic or assigning it to an int or double unboxes it and throws
     * NullPointerException on null.
     */
    private Integer residueGuaranteeDay;
    /**
     * Amounts are binary doubles, so sums carry rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Double reward;
    private Double rewardDiscount;

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getCompensation() {
        return compensation;
    }

    public String getExperience() {
        return experience;
    }

    public String getEducation() {
        return education;
    }

    public String getAge() {
        return age;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public String getCompanyArea() {
        return companyArea;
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

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEcreateTime() {
        return ecreateTime;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public String getSn() {
        return sn;
    }

    public String getStatusDetails() {
        return statusDetails;
    }

    public String getHeadhunterAppUserId() {
        return headhunterAppUserId;
    }

    public String getHeadhunterId() {
        return headhunterId;
    }

    public String getHeadhunterIdHeadPortrait() {
        return headhunterIdHeadPortrait;
    }

    public String getHeadhunterName() {
        return headhunterName;
    }

    public String getHuntsmanAppUserId() {
        return huntsmanAppUserId;
    }

    public String getHuntsmanHeadNickName() {
        return huntsmanHeadNickName;
    }

    public String getHxCompanyUsername() {
        return hxCompanyUsername;
    }

    public String getHxHeadhunterUsername() {
        return hxHeadhunterUsername;
    }

    public String getHxSingletonUsername() {
        return hxSingletonUsername;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public String getSingletonHeadImage() {
        return singletonHeadImage;
    }

    public String getSingletonNickName() {
        return singletonNickName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the boxed value as it is, which may be null.
     */
    public Integer getResidueGuaranteeDay() {
        return residueGuaranteeDay;
    }

    public Double getReward() {
        return reward;
    }

    public Double getRewardDiscount() {
        return rewardDiscount;
    }
}
