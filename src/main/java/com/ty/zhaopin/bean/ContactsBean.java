/*
 * Describes one contact entry that can refer to an individual, a company or a headhunter side. It
 * carries each side's IDs, names, occupation and chat usernames, along with a numeric type and an
 * added flag. It is a plain holder whose setters store and getters return values unchanged, with
 * no validation, so fields that don't apply to an entry stay null.
 */
package com.ty.zhaopin.bean;

public class ContactsBean {

    /**
     * Several identifier fields coexist: singletonId, appUserId, linkmanId, id, singletonAppUserId
     * and companyAppUserId. None is derived from another here, so each must be filled from the
     * source that supplies it.
     */
    private String singletonId;
    private String headPortrait;
    private String appUserId;
    private String nickName;
    /**
     * Primitive int, so an unset type reads as 0; what each value means is decided by callers, not
     * by this class.
     */
    private int type;
    /**
     * Stored as given; the number is not formatted or validated.
     */
    private String mobile;
    private String linkmanId;
    /**
     * Also a primitive int defaulting to 0 when unset. It is kept as a number rather than a
     * boolean, so callers compare it against integer values.
     */
    private int isAdd;
    private String companyName;
    private String companyNickName;
    private String companyId;
    private String lookOccupation;
    private String lookOccupationId;
    private String singletonAppUserId;
    private String companyAppUserId;
    private String hxHeadhunterUsername;//猎头环信信息
    private String hxCompanyUsername;//公司环信信息
    private String hxSingletonUsername;//个人环信信息
    /**
     * Independent of the other ID fields; setting it changes none of them.
     */
    private String id;
    private String singletonNickName;

    /**
     * Separate from nickName; the two are stored independently, and neither falls back to the
     * other when null.
     */
    public String getSingletonNickName() {
        return singletonNickName;
    }

    public void setSingletonNickName(String singletonNickName) {
        this.singletonNickName = singletonNickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyNickName() {
        return companyNickName;
    }

    public void setCompanyNickName(String companyNickName) {
        this.companyNickName = companyNickName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLookOccupation() {
        return lookOccupation;
    }

    public void setLookOccupation(String lookOccupation) {
        this.lookOccupation = lookOccupation;
    }

    public String getLookOccupationId() {
        return lookOccupationId;
    }

    public void setLookOccupationId(String lookOccupationId) {
        this.lookOccupationId = lookOccupationId;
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

    public String getSingletonId() {
        return singletonId;
    }

    public void setSingletonId(String singletonId) {
        this.singletonId = singletonId;
    }

    public String getHxSingletonUsername() {
        return hxSingletonUsername;
    }

    public void setHxSingletonUsername(String hxSingletonUsername) {
        this.hxSingletonUsername = hxSingletonUsername;
    }

    public String getHxCompanyUsername() {
        return hxCompanyUsername;
    }

    public void setHxCompanyUsername(String hxCompanyUsername) {
        this.hxCompanyUsername = hxCompanyUsername;
    }

    public String getHxHeadhunterUsername() {
        return hxHeadhunterUsername;
    }

    public void setHxHeadhunterUsername(String hxHeadhunterUsername) {
        this.hxHeadhunterUsername = hxHeadhunterUsername;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns 0 if setIsAdd was never called.
     */
    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }
}
