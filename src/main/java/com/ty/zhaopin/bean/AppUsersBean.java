/*
 * Pairs a page of generic items of type T, wrapped in PageDataBean, with three summary values for
 * one user; fields are only stored and returned.
 */
package com.ty.zhaopin.bean;

/**
 * 普通用户信息
 */
public class AppUsersBean<T> {

    /**
     * 投递分页信息
     */
    private PageDataBean<T> appUsers;
    /**
     * 累计悬赏
     */
    private Double accumulativeAward;
    /**
     * 成功人数
     */
    private String succeedPerson;
    /**
     * 邀请码
     */
    private String userInvitation;

    public String getUserInvitation() {
        return userInvitation;
    }

    public void setUserInvitation(String userInvitation) {
        this.userInvitation = userInvitation;
    }

    /**
     * The count is a String, so callers must parse it before any arithmetic.
     */
    public String getSucceedPerson() {
        return succeedPerson;
    }

    public void setSucceedPerson(String succeedPerson) {
        this.succeedPerson = succeedPerson;
    }

    /**
     * Boxed Double, so it is null when unset, and unboxing null throws.
     */
    public Double getAccumulativeAward() {
        return accumulativeAward;
    }

    public void setAccumulativeAward(Double accumulativeAward) {
        this.accumulativeAward = accumulativeAward;
    }

    public PageDataBean<T> getAppUsers() {
        return appUsers;
    }

    public void setAppUsers(PageDataBean<T> appUsers) {
        this.appUsers = appUsers;
    }
}
