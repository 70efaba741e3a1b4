/*
 * Holds app-wide constants: identity role keys, the debug switch, page size, third-party keys,
 * main-fragment tags, activity request codes, filter parameter lists and the action strings sent
 * in chat messages. The primitive and String fields are compile-time constants, so they are
 * inlined into every class that uses them, and those classes must be recompiled after a value
 * changes.
 */
package com.ty.zhaopin.app;

public class StringConfig {
    //判断平台
    public static final String PERSONAL = "personal_identity";//区分认证角色：个人
    public static final String COMPANY = "company_identity";//区分认证角色：企业
    public static final String HUNTER = "hunter_identity";//区分认证角色：猎头
    /**
     * MyApplication passes this to KLog.init and JPushInterface.setDebugMode, so false turns off
     * KLog output and JPush debug mode.
     */
    public static final boolean IS_DEBUG = false;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * The number of items requested per page when lists load.
     */
    public static final int PAGE_SIZE = 10;
    public static final int SDK_PAY_FLAG = 1917;//支付宝支付
    //悬赏中心、猎头圈、消息中心、我的
    public static final String REWARD_FRAGMENT = "rewardFragment";
    public static final String RECRUIT_FRAGMENT = "recruitFragment";
    public static final String MESSAGE_FRAGMENT = "messageFragment";
    public static final String MINE_FRAGMENT = "mineFragment";
    //活动回传码
    public static final int ChooseScreen = 1001;//悬赏中心-筛选
    public static final int ChooseArea = 1052;//任职地区选择
    public static final int ChooseCity = 1002;//选择城市
    public static final int EditAdvantage = 1003;//添加职位亮点
    public static final int EditCompanyName = 1004;//选择全称
    public static final int EditAllCompanyName = 1005;//选择全称
    public static final int ChoosePosition = 1006;//选择职位
    public static final int EditJobDesc = 1007;//编辑职位描述
    public static final int addWotkInfo = 1008;//添加工作经历
    public static final int editWotkInfo = 1009;//编辑工作经历
    public static final int addProjectExp = 1010;//添加项目经历
    public static final int editProjectExp = 1011;//编辑项目经历
    public static final int EditProjectDesc = 1012;//编辑项目描述
    public static final int EditProjectName = 1013;//编辑项目名称
    public static final int EditProjectPosition = 1014;//编辑项目职责
    public static final int EditSchoolName = 1015;//编辑学校名称
    public static final int EditSchoolDesc = 1016;//编辑学校描述
    public static final int EditEducationLevel = 1017;//编辑教育等级
    public static final int EditEducation = 1018;//选择学历
    public static final int addEducationExp = 1019;//添加教育经历
    public static final int editEducationExp = 1020;//编辑教育经历
    public static final int JobExpect = 999;//求职意向
    public static final int ChooseScreen2 = 1101;//悬赏人才-筛选
    public static final int CompanyRewardScreen = 1101;//企业悬赏-筛选
    public static final int PersonRewardScreen = 1102;//个人悬赏-筛选
    //需求字段参数
    public static final String[] CompanyRewardAllTypes = {"education", "salary", "exp", "industry", "scale", "rewardAmount"};//查看候选人需要的参数
    public static final String[] PersonRewardAllTypes = {"education", "salary", "exp", "state", "rewardAmount"};//查看候选人需要的参数
    public static final String[] PersonPositionAllTypes = {"education", "salary", "exp", "industry", "scale"};//查看候选人需要的参数
    public static final String[] CompanyPositionAllTypes = {"education", "salary", "exp", "state"};//查看候选人需要的参数
    /**
     * Action strings for resume, WeChat and phone requests and for their replies.
     */
    public static final String SendResumeSuccess = "send_resume_success";//发送简历成功
    public static final String NeedResume = "need_resume";//索要简历
    public static final String NeedWechat = "need_wechat";//索要微信
    public static final String NeedPhone = "need_phone";//索要手机号
    public static final String RefuseResumeSuccess = "refuse_resume_success";//拒绝发送简历
    public static final String RefuseWechatSuccess = "refuse_wechat_success";//拒绝发送微信
    public static final String RefusePhoneSuccess = "refuse_phone_success";//拒绝发送手机号
    /**
     * Key under which the open id is stored or passed.
     */
    public static final String OPENID = "open_id";
    //美洽
    public static final String MeiQia_Key = "YOUR_MEIQIA_APP_KEY";

}
