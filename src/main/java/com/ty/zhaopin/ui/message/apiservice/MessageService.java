package com.ty.zhaopin.ui.message.apiservice;

import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.PositionTypeBean;
import com.ty.zhaopin.bean.SystemNewsBean;
import com.ty.zhaopin.bean.SystemUnReadCountBean;
import com.ty.zhaopin.factory.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MessageService {

    /**
     * 消息系统-消息列表
     */
    @GET("app/user/pushContentList")
    Observable<HttpResult<PageDataBean<SystemNewsBean>>> systemNews(
            @QueryMap Map<String, String> map);

    /**
     * 消息系统-未读消息条数
     */
    @GET("app/user/pushContentCount")
    Observable<HttpResult<SystemUnReadCountBean>> systemNewsUnReadCount(
            @QueryMap Map<String, String> map);

    /**
     * 消息系统-消息内容
     */
    @GET("app/user/pushContent")
    Observable<HttpResult<SystemNewsBean>> systemNewsDetail(
            @QueryMap Map<String, String> map);

    /**
     * 猎人-联系人列表
     */
    @GET("app/huntsman/linkmanList")
    Observable<HttpResult<PageDataBean<ContactsBean>>> hunterContacts(
            @QueryMap Map<String, String> map);

    /**
     * 企业用户-联系人列表
     */
    @GET("app/company/linkmanList")
    Observable<HttpResult<PageDataBean<ContactsBean>>> companyContacts(
            @QueryMap Map<String, String> map);

    /**
     * 个人用户-联系人列表
     */
    @GET("app/singleton/linkmanList")
    Observable<HttpResult<PageDataBean<ContactsBean>>> personalContacts(
            @QueryMap Map<String, String> map);

    /**
     * 个人用户-联系人分类
     */
    @GET("app/huntsman/linkmanClassify")
    Observable<HttpResult<PageDataBean<PositionTypeBean>>> personalContactsType(
            @QueryMap Map<String, String> map);

    /**
     * 删除联系人
     */
    @DELETE("app/user/delLinkman")
    Observable<HttpResult<Object>> delContacts(
            @QueryMap Map<String, String> map);

    /**
     * 个人添加联系人
     */
    @FormUrlEncoded
    @POST("app/singleton/addLinkman")
    Observable<HttpResult<Object>> personAddHunter(
            @FieldMap Map<String, String> map);

    /**
     * 企业添加联系人
     */
    @FormUrlEncoded
    @POST("app/company/addLinkman")
    Observable<HttpResult<Object>> companyAddHunter(
            @FieldMap Map<String, String> map);

    /**
     * 同意或拒绝联系人申请
     */
    @FormUrlEncoded
    @POST("app/user/isLinkman")
    Observable<HttpResult<Object>> isLinkman(
            @FieldMap Map<String, String> map);

    /**
     * 搜索查找联系人
     */
    @GET("app/singleton/searchLinkman")
    Observable<HttpResult<PageDataBean<ContactsBean>>> searchHunter(
            @QueryMap Map<String, String> map);

    /**
     * 模糊查询联系人
     */
    @GET("app/singleton/searchLinkmanVague")
    Observable<HttpResult<PageDataBean<ContactsBean>>> searchHunterVague(
            @QueryMap Map<String, String> map);

    /**
     * 保存职位是否在投状态
     */
    @FormUrlEncoded
    @POST("app/issend/saveIsSend")
    Observable<HttpResult<Object>> companySaveIsSend(
            @FieldMap Map<String, String> map);

    @GET("app/order/communicate")
    Observable<HttpResult<String>> sendCommunicate(
            @QueryMap Map<String, String> map);

    /**
     * 发送简历
     */
    @FormUrlEncoded
    @POST("app/company/sendVitae")
    Observable<HttpResult<Object>> sendResume(
            @FieldMap Map<String, String> map);

    /**
     * 签订面试邀约
     */
    @FormUrlEncoded
    @POST("app/order/pactInterview")
    Observable<HttpResult<Object>> appointInterView(
            @FieldMap Map<String, String> map);
}
