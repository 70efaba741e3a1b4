package com.ty.zhaopin.ui.personal.mine.apiservice;

import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.InterviewDateBean;
import com.ty.zhaopin.bean.InterviewPositionBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.PersonDataBean;
import com.ty.zhaopin.bean.PersonInterviewDetailBean;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.RewardBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.bean.ShieldCompanyBean;
import com.ty.zhaopin.factory.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * 个人中心-我的模块接口服务
 */
public interface PersonMineService {

    /**
     * 个体户-个人资料
     */
    @GET("app/singleton/myData")
    Observable<HttpResult<PersonDataBean>> personData(@QueryMap Map<String, String> params);

    /**
     * 屏蔽公司列表
     */
    @GET("app/singleton/shieldCompanyList")
    Observable<HttpResult<PageDataBean<ShieldCompanyBean>>> shieldCompanyList(@QueryMap Map<String, String> params);

    /**
     * 删除屏蔽公司
     */
    @DELETE("app/singleton/shieldCompanyDel")
    Observable<HttpResult<Object>> delShieldCompany(@QueryMap Map<String, String> params);

    /**
     * 屏蔽公司
     */
    @POST("app/singleton/shieldCompany")
    @FormUrlEncoded
    Observable<HttpResult<Object>> addShieldCompany(@FieldMap Map<String, String> params);

    /**
     * 求职意向设置
     * 个人中心-我 - 求职意向设置
     */
    @POST("app/singleton/jobExpectSe")
    @FormUrlEncoded
    Observable<HttpResult<Object>> workExpectSet(@FieldMap Map<String, String> params);

    /**
     * 个人沟通列表
     */
    @GET("app/singleton/communication")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> personalCommunicationList(@QueryMap Map<String, String> params);

    /**
     * 面试记录
     */
    @GET("app/singleton/interviewRecord")
    Observable<HttpResult<PageDataBean<InterviewPositionBean>>> personalInterviewHistory(@QueryMap Map<String, String> params);

    /**
     * 面试记录详情
     */
    @GET("app/singleton/interviewRecordDetails")
    Observable<HttpResult<PersonInterviewDetailBean>> personalInterviewDetail(@QueryMap Map<String, String> params);

    /**
     * 个人面试邀请（未来面试）
     */
    @GET("app/user/futureInterview")
    Observable<HttpResult<PageDataBean<InterviewDateBean>>> interviewDates(@QueryMap Map<String, String> params);

    /**
     * 面试职位列表
     */
    @GET("app/singleton/interview")
    Observable<HttpResult<PageDataBean<InterviewPositionBean>>> personalInterviewPosition(@QueryMap Map<String, String> params);

    /**
     * 收藏列表
     */
    @GET("app/singleton/enshrineList")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> collectionList(@QueryMap Map<String, String> params);

    /**
     * 已投递简历列表
     */
    @GET("app/singleton/alreadyVitae")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> personalSendResume(@QueryMap Map<String, String> params);

    /**
     * 个人发布的悬赏
     */
    @GET("app/singletonOccupation/list")
    Observable<HttpResult<PageDataBean<RewardBean>>> personalRewardManager(@QueryMap Map<String, String> params);

    /**
     * 个人保存悬赏
     */
    @POST("app/singletonOccupation/save")
    @FormUrlEncoded
    Observable<HttpResult<String>> personalRewardSave(@FieldMap Map<String, String> params);

    /**
     * 悬赏详情
     */
    @GET("app/singletonOccupation/listById")
    Observable<HttpResult<RewardBean>> personalRewardManagerDetail(@QueryMap Map<String, String> params);

    /**
     * 个人删除悬赏
     */
    @DELETE("app/singletonOccupation/del")
    Observable<HttpResult<Object>> personalRewardDel(@QueryMap Map<String, String> params);

    /**
     * 个人编辑悬赏
     */
    @PUT("app/singletonOccupation/modify")
    Observable<HttpResult<String>> personalRewardEdit(@QueryMap Map<String, String> params);


    /**
     * 个人简历发布的悬赏
     */
    @GET("app/order/singletonPublish")
    Observable<HttpResult<PageDataBean<PersonPositionBean>>> singletonPublishReward(@QueryMap Map<String, String> params);

    /**
     * 个人简历发布的代办
     */
    @GET("app/order/singletonPublishServer")
    Observable<HttpResult<PageDataBean<ServiceBean>>> singletonPublishServer(@QueryMap Map<String, String> params);

    /**
     * 个人中心-我-订单管理-接受悬赏
     */
    @GET("app/order/singletonAccept")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> singletonAccept(@QueryMap Map<String, String> params);

    /**
     * 修改用户信息
     */
    @POST("app/user/modifyUser")
    @FormUrlEncoded
    Observable<HttpResult<Object>> userEdit(@FieldMap Map<String, String> params);

    /**
     * 接受服务订单
     */
    @GET("app/singletonOccupation/serverAccept")
    Observable<HttpResult<Object>> confirmOrder(@QueryMap Map<String, String> params);


    //意见反馈
    @POST("app/opinion/saveOpinion")
    @FormUrlEncoded
    Observable<HttpResult<Object>> feedBack(@FieldMap Map<String, String> params);

    /**
     * 修改订单状态
     */
    @POST("app/order/orderStatus")
    @FormUrlEncoded
    Observable<HttpResult<String>> changeOrderStatus(@FieldMap Map<String, String> params);
}
