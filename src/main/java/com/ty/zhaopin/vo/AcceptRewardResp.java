/*
 * Holds the identifiers for one accept-reward call alongside the token kept by TokenResp. These
 * are ids for a singleton, a company, three app users and occupations, plus a reward discount and
 * a service-advantage text. Every field is a String that starts as null. There is no no-argument
 * constructor, so callers construct with a token and then fill the fields they need through the
 * setters.
 */
package com.ty.zhaopin.vo;

public class AcceptRewardResp extends TokenResp {
    private String singletonId;
    private String companyId;
    private String singletonAppUserId;
    private String companyAppUserId;
    private String huntsmanAppUserId;
    private String singletonOccupationId;
    private String companyOccupationId;
    /**
     * Kept as a String like the ids; no parsing or range check happens here, so any number format
     * is passed on as given.
     */
    private String rewardDiscount;
    /**
     * Separate from companyOccupationId; the two are stored and returned independently.
     */
    private String companyOccupationIdInterview;
    private String serverAdvantage;

    public String getSingletonId() {
        return singletonId;
    }

    public void setSingletonId(String singletonId) {
        this.singletonId = singletonId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getSingletonAppUserId() {
        return singletonAppUserId;
    }

    public void setSingletonAppUserId(String singletonAppUserId) {
        this.singletonAppUserId = singletonAppUserId;
    }

    public String getCompanyAppUserId() {
        return companyAppUserId;
    }

    public void setCompanyAppUserId(String companyAppUserId) {
        this.companyAppUserId = companyAppUserId;
    }

    public String getHuntsmanAppUserId() {
        return huntsmanAppUserId;
    }

    public void setHuntsmanAppUserId(String huntsmanAppUserId) {
        this.huntsmanAppUserId = huntsmanAppUserId;
    }

    public String getSingletonOccupationId() {
        return singletonOccupationId;
    }

    public void setSingletonOccupationId(String singletonOccupationId) {
        this.singletonOccupationId = singletonOccupationId;
    }

    public String getCompanyOccupationId() {
        return companyOccupationId;
    }

    public void setCompanyOccupationId(String companyOccupationId) {
        this.companyOccupationId = companyOccupationId;
    }

    public String getRewardDiscount() {
        return rewardDiscount;
    }

    public void setRewardDiscount(String rewardDiscount) {
        this.rewardDiscount = rewardDiscount;
    }

    public String getCompanyOccupationIdInterview() {
        return companyOccupationIdInterview;
    }

    public void setCompanyOccupationIdInterview(String companyOccupationIdInterview) {
        this.companyOccupationIdInterview = companyOccupationIdInterview;
    }

    public String getServerAdvantage() {
        return serverAdvantage;
    }

    public void setServerAdvantage(String serverAdvantage) {
        this.serverAdvantage = serverAdvantage;
    }


    /**
     * The only constructor; the token goes straight to TokenResp and all other fields stay null
     * until set.
     */
    public AcceptRewardResp(String token) {
        super(token);
    }
}
