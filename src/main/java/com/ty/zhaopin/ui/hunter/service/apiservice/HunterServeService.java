package com.ty.zhaopin.ui.hunter.service.apiservice;

import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.bean.ServiceDetailBean;
import com.ty.zhaopin.factory.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 服务 service
 */
public interface HunterServeService {


    /**
     * 获取猎人首页公司服务列表
     */
    @GET("app/huntsman/homeHuntsmanCollectCompany")
    Observable<HttpResult<PageDataBean<ServiceBean>>> hunterHomeCompanyService(@QueryMap Map<String, String> map);

    /**
     * 获取猎人首页公司服务列表-详情
     */
    @GET("app/huntsman/homeHuntsmanCollectCompanyDetails")
    Observable<HttpResult<ServiceDetailBean>> hunterHomeCompanyServiceDetail(@QueryMap Map<String, String> map);

    /**
     * 获取猎人首页个人服务列表
     */
    @GET("app/huntsman/homeHuntsmanCollectSingleton")
    Observable<HttpResult<PageDataBean<ServiceBean>>> hunterHomePersonService(@QueryMap Map<String, String> map);

    /**
     * 获取猎人首页个人服务列表-详情
     */
    @GET("app/huntsman/homeHuntsmanCollectSingletonDetails")
    Observable<HttpResult<ServiceDetailBean>> hunterHomePersonServiceDetail(@QueryMap Map<String, String> map);
}
