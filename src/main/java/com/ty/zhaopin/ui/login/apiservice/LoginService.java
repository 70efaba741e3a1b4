/*
 * Declares the app's REST API as a Retrofit service interface: each method binds one relative
 * endpoint path and HTTP verb, and Retrofit generates the implementation that performs the call.
 * Callers pass parameters as a flat String-to-String map, sent as URL query parameters for GET,
 * PUT and DELETE, or as a form-encoded body for POST, except one multipart file upload. Results
 * come back as RxJava Observables of an HttpResult wrapper whose type argument is the payload,
 * either a single bean, a paged PageDataBean list, a scalar, or Object when the payload is left
 * untyped; one search call uses an AliHttpResult wrapper instead. The interface imposes no call
 * order; any sequencing, such as sending a code before a code login, is left to the callers.
 */
package com.ty.zhaopin.ui.login.apiservice;

import com.ty.zhaopin.bean.AliAccountBean;
import com.ty.zhaopin.bean.AliResultBean;
import com.ty.zhaopin.bean.AppUsersBean;
import com.ty.zhaopin.bean.CityBean;
import com.ty.zhaopin.bean.CompanyBean;
import com.ty.zhaopin.bean.CompanyInfoBean;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.CompanyRadarBean;
import com.ty.zhaopin.bean.HotWordBean;
import com.ty.zhaopin.bean.HtmlBean;
import com.ty.zhaopin.bean.InvoiceBean;
import com.ty.zhaopin.bean.OxManBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.PersonalRegisterInfoBean;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.bean.SearchPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.bean.VersionBean;
import com.ty.zhaopin.bean.WalletOrderBean;
import com.ty.zhaopin.bean.WeChatPayOrderBean;
import com.ty.zhaopin.factory.AliHttpResult;
import com.ty.zhaopin.factory.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Instances come from Retrofit.create on a Retrofit built with a base URL, an RxJava 2 call
 * adapter factory (needed for the Observable return types) and a converter for the bean payloads.
 * Paths have no leading slash, so they are resolved under the base URL's path instead of replacing
 * it. Each returned Observable is cold: no request is sent until it is subscribed, and each
 * subscription sends its own request.
 */
public interface LoginService {
    /**
     * Takes no parameters and returns an HtmlBean payload, as do the two methods after it.
     */
    @GET("app/user/agreement")
    Observable<HttpResult<HtmlBean>> userAgreement();

    @GET("app/user/privacy")
    Observable<HttpResult<HtmlBean>> privacy();

    /**
     * Unlike the app/occupation/listOne to listThree lookups further down, this path returns one
     * HtmlBean, not a paged list.
     */
    @GET("app/user/occupation")
    Observable<HttpResult<HtmlBean>> occupation();

    /**
     * Retrofit turns each map entry into a query parameter; a null map, a null key or a null value
     * makes it throw when the request is built. The payload is typed as Object, so only the
     * wrapper is read.
     */
    @GET("app/user/getCode")
    Observable<HttpResult<Object>> getCode(@QueryMap Map<String, String> map);

    @POST("app/user/singleRegister")
    @FormUrlEncoded
    Observable<HttpResult<Object>> singleRegister(@FieldMap Map<String, String> map);

    /**
     * Same form contract and Object payload as singleRegister, only the path differs.
     */
    @POST("app/user/companyRegister")
    @FormUrlEncoded
    Observable<HttpResult<Object>> companyRegister(@FieldMap Map<String, String> map);

    /**
     * Third registration endpoint with the same form contract; the method name and the path
     * segment differ, so search by path when matching server logs.
     */
    @POST("app/user/headhunterRegister")
    @FormUrlEncoded
    Observable<HttpResult<Object>> hunterRegister(@FieldMap Map<String, String> map);

    /**
     * Password login; unlike the register endpoints above it returns a UserBean payload.
     */
    @POST("app/user/accountLogin")
    @FormUrlEncoded
    Observable<HttpResult<UserBean>> login(@FieldMap Map<String, String> map);

    /**
     * userInfo and loginInfo below share the GET plus query map shape and the UserBean payload,
     * and differ only in path.
     */
    @GET("app/user/userInfo")
    Observable<HttpResult<UserBean>> userInfo(@QueryMap Map<String, String> map);

    @GET("app/user/loginIdentity")
    Observable<HttpResult<UserBean>> loginInfo(@QueryMap Map<String, String> map);

    /**
     * Object payload, so only the wrapper's result is usable from this call.
     */
    @GET("app/user/temporary")
    Observable<HttpResult<Object>> userTemporary(@QueryMap Map<String, String> map);

    //用户是否待审核
    @GET("app/user/isPending")
    Observable<HttpResult<Integer>> userIsPending(@QueryMap Map<String, String> map);

    /**
     * Payload is a String, not Object, so the converter must find a string (or null) in that
     * field.
     */
    @POST("app/user/forgetPassword")
    @FormUrlEncoded
    Observable<HttpResult<String>> forgetPassword(@FieldMap Map<String, String> map);

    @POST("app/oss/offlineVitae")
    @Multipart
    Observable<HttpResult<Object>> offlineVitae(@Part MultipartBody.Part file);

    /**
     * All region lookups from here to hotCities share one signature and a paged CityBean payload;
     * only the path suffix (list, listOne to listFour, cityList) decides which list the server
     * returns, so the map keys each needs are set by the server, not by this interface.
     */
    @GET("app/areaMore/list")
    Observable<HttpResult<PageDataBean<CityBean>>> allCities(@QueryMap Map<String, String> map);

    @GET("app/areaMore/listOne")
    Observable<HttpResult<PageDataBean<CityBean>>> areaListOne(@QueryMap Map<String, String> map);

    @GET("app/areaMore/listTwo")
    Observable<HttpResult<PageDataBean<CityBean>>> areaListTwo(@QueryMap Map<String, String> map);

    @GET("app/areaMore/listThree")
    Observable<HttpResult<PageDataBean<CityBean>>> areaListThree(@QueryMap Map<String, String> map);

    /**
     * Deepest of the numbered region levels; the same query map shape as listOne to listThree.
     */
    @GET("app/areaMore/listFour")
    Observable<HttpResult<PageDataBean<CityBean>>> areaListFour(@QueryMap Map<String, String> map);

    /**
     * Maps to app/areaMore/cityList, not a hot-specific path, yet returns the same paged CityBean
     * type as the level lookups.
     */
    @GET("app/areaMore/cityList")
    Observable<HttpResult<PageDataBean<CityBean>>> hotCities(@QueryMap Map<String, String> map);

    /**
     * Paged HotWordBean list; paging keys, if any, go in the query map like every other GET here.
     */
    @GET("app/history/hotKeyWordList")
    Observable<HttpResult<PageDataBean<HotWordBean>>> hotKeyWordList(@QueryMap Map<String, String> map);

    /**
     * Occupation lookups use three levels and industry lookups below use two, all paged
     * RecordsBean lists.
     */
    @GET("app/occupation/listOne")
    Observable<HttpResult<PageDataBean<RecordsBean>>> positionTypeListOne(@QueryMap Map<String, String> map);

    @GET("app/occupation/listTwo")
    Observable<HttpResult<PageDataBean<RecordsBean>>> positionTypeListTwo(@QueryMap Map<String, String> map);

    @GET("app/occupation/listThree")
    Observable<HttpResult<PageDataBean<RecordsBean>>> positionTypeListThree(@QueryMap Map<String, String> map);

    @GET("app/industry/listOne")
    Observable<HttpResult<PageDataBean<RecordsBean>>> industryListOne(@QueryMap Map<String, String> map);

    /**
     * Bound to app/industry/listCode, not listTwo, so the second industry level is served by that
     * path.
     */
    @GET("app/industry/listCode")
    Observable<HttpResult<PageDataBean<RecordsBean>>> industryListTwo(@QueryMap Map<String, String> map);


    //个⼈主⻚
    @GET("app/singleton/home")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> personalHome(@QueryMap Map<String, String> map);

    //个⼈-岗位搜索
    @GET("app/singleton/homeSearchPost")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> personSearchPosition(@QueryMap Map<String, String> map);

    /**
     * Different path from companySearch below (app/singleton versus app/company) but the same
     * paged CompanyBean payload, so both results can share one list adapter.
     */
    @GET("app/singleton/homeSearchCompany")
    Observable<HttpResult<PageDataBean<CompanyBean>>> personCompanySearch(@QueryMap Map<String, String> map);

    //企业搜索
    @GET("app/company/searchCompany")
    Observable<HttpResult<PageDataBean<CompanyBean>>> companySearch(@QueryMap Map<String, String> map);

    /**
     * Same GET path, parameters and payload type as companySearch; the two methods send identical
     * requests and differ only in name.
     */
    @GET("app/company/searchCompany")
    Observable<HttpResult<PageDataBean<CompanyBean>>> hunterSearchCompany(@QueryMap Map<String, String> map);

    //  猎头首页招人
    @GET("app/huntsman/homeHuntsmanJob")
    Observable<HttpResult<PageDataBean<PersonPositionBean>>> hunterHomePersonReward(@QueryMap Map<String, String> map);

    /**
     * Same huntsman home area as hunterHomePersonReward, but this path returns CompanyPositionBean
     * pages where that one returns PersonPositionBean pages.
     */
    @GET("app/huntsman/homeHuntsmanReward")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> hunterHomeCompanyReward(@QueryMap Map<String, String> map);

    //    认领奖励
    @FormUrlEncoded
    @POST("app/order/accept")
    Observable<HttpResult<String>> acceptReward(@FieldMap Map<String, String> map);


    //首页企业列表
    @GET("app/company/home")
    Observable<HttpResult<PageDataBean<PersonPositionBean>>> companyHome(@QueryMap Map<String, String> map);

    /**
     * Returns a single PositionBean, not a page, from listById; positionDetail further down hits a
     * different path and returns PositionDetailBean.
     */
    @GET("app/companyOccupation/listById")
    Observable<HttpResult<PositionBean>> companyPositionDetail(@QueryMap Map<String, String> map);

    //登录
    @FormUrlEncoded
    @POST("app/user/shortcutLogin")
    Observable<HttpResult<UserBean>> codeLogin(@FieldMap Map<String, String> map);

    //注册
    @FormUrlEncoded
    @POST("app/user/register")
    Observable<HttpResult<UserBean>> register(@FieldMap Map<String, String> map);

    /**
     * Sends coordinates as form fields; the Object payload means only the wrapper's status is
     * meaningful to callers.
     */
    @FormUrlEncoded
    @POST("app/singleton/latLng")
    Observable<HttpResult<Object>> updateLatLng(@FieldMap Map<String, String> map);

    //个⼈-投简历
    @FormUrlEncoded
    @POST("app/singleton/enshrineSave")
    Observable<HttpResult<Object>> collectionPersonAdd(@FieldMap Map<String, String> map);

    //个⼈-投简历
    @DELETE("app/singleton/enshrineDel")
    Observable<HttpResult<Object>> collectionPersonCancel(@QueryMap Map<String, String> map);

    //⽤⼈单位-投简历
    @FormUrlEncoded
    @POST("app/company/saveEnshrine")
    Observable<HttpResult<Object>> collectCompanyAdd(@FieldMap Map<String, String> map);

    //⽤⼈单位-投简历
    @DELETE("app/company/cancelEnshrine")
    Observable<HttpResult<Object>> collectCompanyCancel(@QueryMap Map<String, String> map);

    //猎头收藏服务
    @FormUrlEncoded
    @POST("app/huntsman/saveEnshrine")
    Observable<HttpResult<Object>> collectHunterAdd(@FieldMap Map<String, String> map);

    /**
     * DELETE here carries its parameters in the query string because no body is declared; it
     * targets the same path with the same signature as hunterCollectionCancel near the end, as
     * collectHunterAdd does with hunterCollectionAdd.
     */
    @DELETE("app/huntsman/cancelEnshrine")
    Observable<HttpResult<Object>> collectHunterCancel(@QueryMap Map<String, String> map);

    //个⼈ - 在线简历
    @GET("app/singleton/information")
    Observable<HttpResult<ResumeBean>> onLineResume(@QueryMap Map<String, String> map);


    //招聘-岗位details
    @GET("app/companyOccupation/occupationDetails")
    Observable<HttpResult<PositionDetailBean>> positionDetail(@QueryMap Map<String, String> map);

    //搜索
    @GET("ECIV4/Search")
    Observable<AliHttpResult<List<AliResultBean>>> aliSearch(@QueryMap Map<String, String> map);

    //工作经历保存/修改
    @FormUrlEncoded
    @POST("app/singleton/experienceSe")
    Observable<HttpResult<Object>> workExpSet(@FieldMap Map<String, String> map);

    //工作经历删除
    @DELETE("app/singleton/experienceDel")
    Observable<HttpResult<Object>> workExpDel(@QueryMap Map<String, String> map);

    //教育经历保存/修改
    @FormUrlEncoded
    @POST("app/singleton/educationSe")
    Observable<HttpResult<Object>> eduExpSet(@FieldMap Map<String, String> map);

    //教育经历删除
    @DELETE("app/singleton/educationDel")
    Observable<HttpResult<Object>> eduExpDel(@QueryMap Map<String, String> map);

    //项⽬经验保存/修改
    @FormUrlEncoded
    @POST("app/singleton/itemsSe")
    Observable<HttpResult<Object>> projectSet(@FieldMap Map<String, String> map);

    //项⽬经验删除
    @DELETE("app/singleton/itemsDel")
    Observable<HttpResult<Object>> projectDel(@QueryMap Map<String, String> map);

    //⽤⼈发布岗位
    @FormUrlEncoded
    @POST("app/companyOccupation/save")
    Observable<HttpResult<String>> releasePositionSave(@FieldMap Map<String, String> map);

    //⽤⼈修改岗位
    @PUT("app/companyOccupation/modify")
    Observable<HttpResult<String>> releasePositionEdit(@QueryMap Map<String, String> map);

    //⽤⼈删除岗位
    @DELETE("app/companyOccupation/delete")
    Observable<HttpResult<Object>> releasePositionDel(@QueryMap Map<String, String> map);


    //绑定支付宝账号
    @FormUrlEncoded
    @POST("app/user/alipayAccount")
    Observable<HttpResult<Object>> saveAliPayAccount(@FieldMap Map<String, String> map);

    //获取支付宝账号
    @GET("app/user/userAlipayAccount")
    Observable<HttpResult<AliAccountBean>> getAliPayAccount(@QueryMap Map<String, String> map);

    //    申请发票
    @FormUrlEncoded
    @POST("app/user/Invoice")
    Observable<HttpResult<Object>> createInvoice(@FieldMap Map<String, String> map);

    //    邀请奖励统计
    @GET("app/user/inviteGift")
    Observable<HttpResult<AppUsersBean<UserBean>>> inviteList(@QueryMap Map<String, String> map);

    //    邀请奖励明细
    @GET("app/user/inviteGiftDetail")
    Observable<HttpResult<AppUsersBean<UserBean>>> inviteListDetail(@QueryMap Map<String, String> map);

    //    发票列表
    @GET("app/user/invoiceList")
    Observable<HttpResult<PageDataBean<InvoiceBean>>> invoiceList(@QueryMap Map<String, String> map);

    //    发票详情
    @GET("app/user/invoiceDetails")
    Observable<HttpResult<InvoiceBean>> invoiceDetail(@QueryMap Map<String, String> map);

    //    注销
    @FormUrlEncoded
    @POST("app/user/cancel")
    Observable<HttpResult<Object>> delAccount(@FieldMap Map<String, String> map);

    //    首页雷达 - 企业招聘
    @GET("app/company/radar")
    Observable<HttpResult<PageDataBean<OxManBean>>> oxManRadar(@QueryMap Map<String, String> map);

    //       首页雷达 - 个人求职
    @GET("app/singleton/radar")
    Observable<HttpResult<PageDataBean<CompanyRadarBean>>> companyRadar(@QueryMap Map<String, String> map);

    //        企业信息
    @GET("app/company/enterpriseInformation")
    Observable<HttpResult<CompanyInfoBean>> companyInfo(@QueryMap Map<String, String> map);

    //        版本更新
    @GET("app/versions/list")
    Observable<HttpResult<PageDataBean<VersionBean>>> getVersion(@QueryMap Map<String, String> map);

    //    升级发票
    @GET("app/user/giveInvoice")
    Observable<HttpResult<Double>> giveInvoice(@QueryMap Map<String, String> map);

    //        修改密码（旧密码）
    @FormUrlEncoded
    @POST("app/user/modifyByUUId")
    Observable<HttpResult<Object>> editPassWord(@FieldMap Map<String, String> map);

    //        临时身份修改手机号(新手机)
    @FormUrlEncoded
    @POST("app/user/modifyPhoneUUid")
    Observable<HttpResult<Object>> modifyPhone2(@FieldMap Map<String, String> map);

    //        临时身份修改手机号(旧手机)
    @FormUrlEncoded
    @POST("app/user/modifyPhone")
    Observable<HttpResult<String>> modifyPhone(@FieldMap Map<String, String> map);

    //        临时身份注册一步
    @GET("app/user/registerOne")
    Observable<HttpResult<PersonalRegisterInfoBean>> getPersonalRegisterOne(@QueryMap Map<String, String> map);

    //        意见反馈
    @FormUrlEncoded
    @POST("app/opinion/saveOpinion")
    Observable<HttpResult<Object>> feedBack(@FieldMap Map<String, String> map);

    //        个人提交投诉
    @FormUrlEncoded
    @POST("app/user/appUserComplain")
    Observable<HttpResult<Object>> appUserComplain(@FieldMap Map<String, String> map);

    //        我的钱包
    @GET("app/wallet/list")
    Observable<HttpResult<PageDataBean<WalletOrderBean>>> myWallet(@QueryMap Map<String, String> map);

    //        提现申请
    @FormUrlEncoded
    @POST("app/user/withdraw")
    Observable<HttpResult<Object>> withdraw(@FieldMap Map<String, String> map);

    //        校验token
    @GET("app/user/queryToken")
    Observable<HttpResult<Object>> queryToken(@QueryMap Map<String, String> map);

    //        绑定微信号
    @FormUrlEncoded
    @POST("app/user/bindingOpenId")
    Observable<HttpResult<UserBean>> bindWechat(@FieldMap Map<String, String> map);

    //        绑定微信号
    @FormUrlEncoded
    @POST("app/user/settingBindingOpenId")
    Observable<HttpResult<Object>> bindWechat2(@FieldMap Map<String, String> map);

    //        微信未注册登录
    @FormUrlEncoded
    @POST("app/user/wxLogin")
    Observable<HttpResult<UserBean>> wxlogin(@FieldMap Map<String, String> map);

    //        查询openId是否已注册
    @GET("app/user/isOpenId")
    Observable<HttpResult<String>> isRegister(@QueryMap Map<String, String> map);

    //        解除APP绑定的APPID
    @GET("app/user/unbindOpenId")
    Observable<HttpResult<Object>> unBindWechat(@QueryMap Map<String, String> map);

    //微信订单
    @FormUrlEncoded
    @POST("app/order/weChatPay")
    Observable<HttpResult<WeChatPayOrderBean>> weChatPay(@FieldMap Map<String, String> map);

    //余额支付
    @FormUrlEncoded
    @POST("app/order/balancePay")
    Observable<HttpResult<Object>> walletPay(@FieldMap Map<String, String> map);


    //猎头添加邀请人
    @FormUrlEncoded
    @POST("app/huntsman/addLinkman")
    Observable<HttpResult<Object>> hunterAddLinkman(@FieldMap Map<String, String> map);

    //个人查询单位岗位列表
    @GET("app/companyOccupation/listByUser")
    Observable<HttpResult<PageDataBean<PositionBean>>> minePositionList(@QueryMap Map<String, String> map);

    //猎头端收藏操作
    @FormUrlEncoded
    @POST("app/huntsman/saveEnshrine")
    Observable<HttpResult<Object>> hunterCollectionAdd(@FieldMap Map<String, String> map);

    //猎头端取消收藏操作
    @DELETE("app/huntsman/cancelEnshrine")
    Observable<HttpResult<Object>> hunterCollectionCancel(@QueryMap Map<String, String> map);

    //职位模糊搜索
    @GET("app/occupation/blurryThree")
    Observable<HttpResult<PageDataBean<SearchPositionBean>>> blurryThree(@QueryMap Map<String, String> map);

}
