/*
 * Personal profile request with a token. Two constructors fill either the job-expectation group or
 * the profile-edit group, and setters cover the profile fields one by one. The two constructors
 * write separate fields, so each leaves the other group null.
 */
package com.ty.zhaopin.vo;

public class PersonalUserResp extends TokenResp {
    private String nickName;
    private String sex;
    private String birthDate;
    private String headImage;
    private String jobStart;
    private String advantage;
    private String label;
    private String industryId;
    private String identityType;
    private String noBindWechat;
    private String jobStatus;
    private String lookOccupationId;
    private String lookIndustryId;
    private String jobProvinceId;
    private String jobCity;
    private String jobCityId;
    private String compensation;

    /**
     * Only the token; label, industryId and identityType can be filled only through setters, since
     * no constructor takes them.
     */
    public PersonalUserResp(String token) {
        super(token);
    }

    /**
     * Job expectation (registration step five). The long is not sent; callers pass 0L.
     */
    public PersonalUserResp(String token, String jobStatus, String lookOccupationId, String lookIndustryId, String jobProvinceId, String jobCity, String jobCityId, String compensation, long unused) {
        // jobStatus, lookOccupationId, lookIndustryId, jobProvinceId, jobCity, jobCityId and
        // compensation have no setters or getters, so this constructor is the only way to fill
        // them.
        super(token);
        this.jobStatus = jobStatus;
        this.lookOccupationId = lookOccupationId;
        this.lookIndustryId = lookIndustryId;
        this.jobProvinceId = jobProvinceId;
        this.jobCity = jobCity;
        this.jobCityId = jobCityId;
        this.compensation = compensation;
    }

    /**
     * Profile edit; noBindWechat is the WeChat id the user typed. The last String is not sent (callers pass "var").
     */
    public PersonalUserResp(String token, String headImage, String nickName, String noBindWechat, String sex, String birthDate, String jobStart, String advantage, String unused) {
        // The parameter order differs from the field order: headImage comes before nickName, and
        // noBindWechat sits between nickName and sex; a misplaced String still compiles.
        super(token);
        this.headImage = headImage;
        this.nickName = nickName;
        this.noBindWechat = noBindWechat;
        this.sex = sex;
        this.birthDate = birthDate;
        this.jobStart = jobStart;
        this.advantage = advantage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getJobStart() {
        return jobStart;
    }

    public void setJobStart(String jobStart) {
        this.jobStart = jobStart;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    /**
     * label, industryId and identityType are write-only: they have setters but no getters.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    /**
     * noBindWechat can be read but has no setter, so only the profile-edit constructor fills it.
     */
    public String getNoBindWechat() {
        return noBindWechat;
    }
}
