/*
 * Collects an account's data into one mutable record: credential and contact strings, the
 * positionSingleton, positionCompany and positionHeadhunter ints, per-role hx and gt strings, and
 * nested beans for the company, singleton and headhunter roles plus a ResumeBean. Every getter
 * returns its field directly and every setter replaces it, with no validation or copying. The
 * nested beans are therefore shared by reference, so changing the SingletonDataBean returned by
 * getSingletonDataEntity changes what this UserBean holds. All object fields start null, and the
 * int and double fields start at 0 until set.
 */
package com.ty.zhaopin.bean;

public class UserBean {

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The token is kept as a plain String like the other fields; the bean neither checks it nor
     * clears it.
     */
    private String token;//token字段

    private String id;

    private String nickName;

    private String mobile;

    /**
     * password is held as a String like any other field, and getPassword returns it unchanged.
     */
    private String password;

    private String createTime;

    /**
     * superiorUserId and userInvitation are independent strings; the bean holds no link to another
     * UserBean object.
     */
    private String superiorUserId;

    private String userInvitation;

    private String headImage;

    /**
     * bindWechat and noBindWechat are separate Strings, so both can be set at once; the bean does
     * not keep them opposite.
     */
    private String bindWechat;

    private String openid;

    private String noBindWechat;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    private String sex;

    private String birthDate;//生日

    private String advantage;//个人优势

    private String jobStart;//进入职场时间

    /**
     * Primitive double, so an unset brokerage reads 0.0, while balance below is a String and reads
     * null; callers must handle the two amount types differently.
     */
    private double brokerage;//经纪人佣金

    public double getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(double brokerage) {
        this.brokerage = brokerage;
    }

    /**
     * 表示用户是否有身份
     */
    private int positionSingleton;
    /**
     * The Javadoc above attaches only to positionSingleton; positionCompany and positionHeadhunter
     * are separate ints that also default to 0 and are set independently.
     */
    private int positionCompany;
    private int positionHeadhunter;

    /**
     * 余额提现金额
     */
    private String balance;

    /**
     * type is a free String with no fixed set of values enforced here, and no code links it to the
     * three position ints.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public ResumeBean getResumeBean() {
        return resumeBean;
    }

    public void setResumeBean(ResumeBean resumeBean) {
        this.resumeBean = resumeBean;
    }

    /**
     * The setter does not copy its argument, so a caller that later changes the ResumeBean it
     * passed in also changes this user's resume.
     */
    private ResumeBean resumeBean;

    /**
     * There is one username per role plus a single hxPassword shared by all three; setting one
     * username does not touch the others.
     */
    private String hxSingletonUsername;//求职方环信用户名
    private String hxCompanyUsername;//招聘方环信用户名
    private String hxHeadhunterUsername;//猎头环信用户名
    private String hxPassword;//环信密码
    private String linkmanId;//联系人ID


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

    public String getHxPassword() {
        return hxPassword;
    }

    public void setHxPassword(String hxPassword) {
        this.hxPassword = hxPassword;
    }

    public String getLinkmanId() {
        return linkmanId;
    }

    public void setLinkmanId(String linkmanId) {
        this.linkmanId = linkmanId;
    }

    public String getGtSingleton() {
        return gtSingleton;
    }

    public void setGtSingleton(String gtSingleton) {
        this.gtSingleton = gtSingleton;
    }

    public String getGtCompany() {
        return gtCompany;
    }

    public void setGtCompany(String gtCompany) {
        this.gtCompany = gtCompany;
    }

    public String getGtHeadhunter() {
        return gtHeadhunter;
    }

    public void setGtHeadhunter(String gtHeadhunter) {
        this.gtHeadhunter = gtHeadhunter;
    }

    /**
     * One string per role, each set and read on its own; nothing here picks the right one for a
     * given role.
     */
    private String gtSingleton;//服务端个推token
    private String gtCompany;//服务端个推token
    private String gtHeadhunter;//服务端个推token

    public CompanyInfoBean getCompanyDataEntity() {
        return companyDataEntity;
    }

    public void setCompanyDataEntity(CompanyInfoBean companyDataEntity) {
        this.companyDataEntity = companyDataEntity;
    }

    public SingletonDataBean getSingletonDataEntity() {
        return singletonDataEntity;
    }

    public void setSingletonDataEntity(SingletonDataBean singletonDataEntity) {
        this.singletonDataEntity = singletonDataEntity;
    }

    public HeadhunterDataBean getHeadhunterDataEntity() {
        return headhunterDataEntity;
    }

    public void setHeadhunterDataEntity(HeadhunterDataBean headhunterDataEntity) {
        this.headhunterDataEntity = headhunterDataEntity;
    }

    /**
     * Each nested profile can be null independently, so code that reads getCompanyDataEntity,
     * getSingletonDataEntity or getHeadhunterDataEntity must check for null before use.
     */
    private CompanyInfoBean companyDataEntity;
    private SingletonDataBean singletonDataEntity;
    private HeadhunterDataBean headhunterDataEntity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSuperiorUserId() {
        return superiorUserId;
    }

    public void setSuperiorUserId(String superiorUserId) {
        this.superiorUserId = superiorUserId;
    }

    public String getUserInvitation() {
        return userInvitation;
    }

    public void setUserInvitation(String userInvitation) {
        this.userInvitation = userInvitation;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(String bindWechat) {
        this.bindWechat = bindWechat;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNoBindWechat() {
        return noBindWechat;
    }

    public void setNoBindWechat(String noBindWehcat) {
        this.noBindWechat = noBindWehcat;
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

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getJobStart() {
        return jobStart;
    }

    public void setJobStart(String jobStart) {
        this.jobStart = jobStart;
    }

    public int getPositionSingleton() {
        return positionSingleton;
    }

    public void setPositionSingleton(int positionSingleton) {
        this.positionSingleton = positionSingleton;
    }

    public int getPositionCompany() {
        return positionCompany;
    }

    public void setPositionCompany(int positionCompany) {
        this.positionCompany = positionCompany;
    }

    public int getPositionHeadhunter() {
        return positionHeadhunter;
    }

    public void setPositionHeadhunter(int positionHeadhunter) {
        this.positionHeadhunter = positionHeadhunter;
    }

    /**
     * Returns balance as unparsed text; unlike brokerage, it is null rather than 0 before
     * setBalance runs.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
