/*
 * Declares the Retrofit endpoints behind the company's own pages: homepage, positions, orders
 * taken and published, interviews, resumes, collections, other company addresses and the users
 * competing to serve an order. Every method passes its parameters only through a query map, so
 * each map entry becomes one query parameter, and returns an RxJava Observable that emits one
 * HttpResult per call. List endpoints wrap their items in PageDataBean, so paging parameters go in
 * the same map as any filters. Endpoints typed Object leave the data part of the result untyped.
 */
package com.ty.zhaopin.ui.company.mine.apiservice;

import com.ty.zhaopin.bean.CollectionCompanyBean;
import com.ty.zhaopin.bean.CollectionPersonBean;
import com.ty.zhaopin.bean.CompanyAcceptRewardBean;
import com.ty.zhaopin.bean.CompanyAddressBean;
import com.ty.zhaopin.bean.CompanyInterviewDetailBean;
import com.ty.zhaopin.bean.CompanyMineBean;
import com.ty.zhaopin.bean.CompanyPageBean;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.CompanyResumeBean;
import com.ty.zhaopin.bean.CompanyResumeClassifyBean;
import com.ty.zhaopin.bean.InterviewDateBean;
import com.ty.zhaopin.bean.InterviewPositionBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.ServeJoinerBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.factory.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface CompanyMineService {

    /**
     * Edits the company homepage with PUT, yet the changed fields still travel in the query string
     * rather than in a request body.
     */
    @PUT("app/company/modify")
    Observable<HttpResult<Object>> companyHomePageEdit(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/homepage")
    Observable<HttpResult<CompanyPageBean>> companyHomePage(@QueryMap Map<String, String> paramsMap);

    @GET("app/companyOccupation/companyPost")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> companyPosition(@QueryMap Map<String, String> paramsMap);

    /**
     * Shares the item type and paging wrapper of companyPosition; only the path differs.
     */
    @GET("app/companyOccupation/recommendPost")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> companyPositionRecommend(@QueryMap Map<String, String> paramsMap);

    @GET("app/order/companyAccept")
    Observable<HttpResult<PageDataBean<CompanyAcceptRewardBean>>> companyAcceptReward(@QueryMap Map<String, String> paramsMap);

    /**
     * Published orders come back as CompanyPositionBean items, while published service orders use
     * ServiceBean.
     */
    @GET("app/order/companyPublish")
    Observable<HttpResult<PageDataBean<CompanyPositionBean>>> companyReleaseReward(@QueryMap Map<String, String> paramsMap);

    @GET("app/order/companyPublishServer")
    Observable<HttpResult<PageDataBean<ServiceBean>>> companyReleaseServer(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/interview")
    Observable<HttpResult<PageDataBean<InterviewPositionBean>>> companyInterviewPosition(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/interviewRecord")
    Observable<HttpResult<PageDataBean<InterviewPositionBean>>> companyInterviewHistory(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/interviewDetails")
    Observable<HttpResult<CompanyInterviewDetailBean>> companyInterviewDetail(@QueryMap Map<String, String> paramsMap);

    @GET("app/user/futureInterview")
    Observable<HttpResult<PageDataBean<InterviewDateBean>>> interviewDates(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/vitaeClassify")
    Observable<HttpResult<PageDataBean<CompanyResumeClassifyBean>>> companyClassify(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/vitae")
    Observable<HttpResult<PageDataBean<CompanyResumeBean>>> companyResumeList(@QueryMap Map<String, String> paramsMap);

    /**
     * Deletes a resume with DELETE; which resume is chosen only by entries in the query map.
     */
    @DELETE("app/company/vitaeDel")
    Observable<HttpResult<Object>> delResume(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/enshrineSingleton")
    Observable<HttpResult<PageDataBean<CollectionPersonBean>>> companyCollectionPerson(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/enshrineCompany")
    Observable<HttpResult<PageDataBean<CollectionCompanyBean>>> companyCollectionCompany(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/myData")
    Observable<HttpResult<CompanyMineBean>> companyMine(@QueryMap Map<String, String> paramsMap);

    @GET("app/company/otherCompany")
    Observable<HttpResult<PageDataBean<CompanyAddressBean>>> companyAddress(@QueryMap Map<String, String> paramsMap);


    /**
     * The company and person variants below differ only in path prefix and share ServeJoinerBean
     * for the competitor list; each list call pairs with a serverAccept call that uses GET and
     * returns an untyped result.
     */
    @GET("app/companyOccupation/competitive")
    Observable<HttpResult<PageDataBean<ServeJoinerBean>>> companyServiceJoiner(@QueryMap Map<String, String> paramsMap);

    @GET("app/companyOccupation/serverAccept")
    Observable<HttpResult<Object>> companyServiceJoinerConfirm(@QueryMap Map<String, String> paramsMap);

    @GET("app/singletonOccupation/competitive")
    Observable<HttpResult<PageDataBean<ServeJoinerBean>>> personServiceJoiner(@QueryMap Map<String, String> paramsMap);

    @GET("app/singletonOccupation/serverAccept")
    Observable<HttpResult<Object>> personServiceJoinerConfirm(@QueryMap Map<String, String> paramsMap);

}
