/*
 * Retrofit declarations of the hunter's own-account endpoints. Each method builds its request from
 * a caller-supplied string map sent as URL query parameters and returns an RxJava Observable of
 * the server's HttpResult wrapper. One PUT updates the profile, and the five GETs return a
 * PageDataBean page of reward or collection records, so callers put the paging and token fields
 * into the map themselves. With Retrofit's RxJava adapter, no request is sent until the Observable
 * is subscribed.
 */
package com.ty.zhaopin.ui.hunter.mine.apiservice;

import com.ty.zhaopin.bean.CollectionCompanyBean;
import com.ty.zhaopin.bean.CollectionPersonBean;
import com.ty.zhaopin.bean.CompanyRewardBean;
import com.ty.zhaopin.bean.HunterServiceBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.PersonRewardBean;
import com.ty.zhaopin.factory.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface HunterMineService {
    //猎头我的--信息修改
    @PUT("app/huntsman/upMessage")
    Observable<HttpResult<Object>> hunterInfoEdit(@QueryMap Map<String, String> options);

    //猎头我的--赏金记录--获取企业的记录
    @GET("app/order/headHunterRewardCompany")
    Observable<HttpResult<PageDataBean<CompanyRewardBean>>> hunterCompanyReward(@QueryMap Map<String, String> options);

    //猎头我的--赏金记录--获取求职者的记录
    @GET("app/order/headHunterRewardSingleton")
    Observable<HttpResult<PageDataBean<PersonRewardBean>>> hunterPersonReward(@QueryMap Map<String, String> options);

    //猎头我的--赏金记录--获取猎头服务费的记录
    @GET("app/order/headHunterRewardServer")
    Observable<HttpResult<PageDataBean<HunterServiceBean>>> hunterService(@QueryMap Map<String, String> options);

    //猎头我的--收藏--个人
    @GET("app/huntsman/enshrineSingleton")
    Observable<HttpResult<PageDataBean<CollectionPersonBean>>> hunterCollectionPerson(@QueryMap Map<String, String> options);

    //猎头我的--收藏--企业
    @GET("app/huntsman/enshrineCompany")
    Observable<HttpResult<PageDataBean<CollectionCompanyBean>>> hunterCollectionCompany(@QueryMap Map<String, String> options);

}
