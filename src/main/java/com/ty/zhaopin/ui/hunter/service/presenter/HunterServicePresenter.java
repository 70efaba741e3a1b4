/*
 * Fetches hunter service lists and service details from HunterServeService and hands each result
 * to a view callback. Each of the four methods passes its request object through GsonUtil's
 * GsonString and GsonToMaps and calls the matching endpoint with the result. It then applies
 * TransformUtil.defaultSchedulers() and the view's bind() transformer and subscribes with an
 * HttpResultSubscriber. On success, a null body shows a toast and stops there. Otherwise the list
 * methods pass only getRecords() of the page, and the detail methods pass the whole bean. The
 * presenter has no fields, so its methods can be called in any order.
 */
package com.ty.zhaopin.ui.hunter.service.presenter;

import cn.sellario.base.utils.GsonUtil;

import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.bean.ServiceDetailBean;
import com.ty.zhaopin.factory.HttpResultSubscriber;
import com.ty.zhaopin.factory.ServiceFactory;
import com.ty.zhaopin.ui.hunter.service.apiservice.HunterServeService;
import com.ty.zhaopin.ui.hunter.service.interfaces.IHunterServiceListView;
import com.ty.zhaopin.ui.hunter.service.interfaces.IServiceDetailView;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.utils.TransformUtil;
import com.ty.zhaopin.vo.AcceptRewardResp;
import com.ty.zhaopin.vo.HunterHomeRewardResp;
import com.ty.zhaopin.vo.PositionDetailResp;

public class HunterServicePresenter {

    /**
     * Loads one page of company services. The second HttpResultSubscriber argument is true only
     * when resp.getCurrent() is exactly "1"; any other page, or a null value, gives false.
     */
    public void hunterHomeCompanyService(IHunterServiceListView iView, HunterHomeRewardResp resp) {
        ServiceFactory.getInstance().createService(HunterServeService.class)
                .hunterHomeCompanyService(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<ServiceBean>>(iView, "1".equals(resp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<ServiceBean> bean) {
                        // A null page body ends here with a toast, so getCompanyServiceSuccess is
                        // not called. The records list itself is passed on without a check, so the
                        // view may receive null or an empty list.
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iView.getCompanyServiceSuccess(bean.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Same flow as the company list, but it calls hunterHomePersonService and reports to
     * getPersonServiceSuccess.
     */
    public void hunterHomePersonService(IHunterServiceListView iView, HunterHomeRewardResp resp) {
        ServiceFactory.getInstance().createService(HunterServeService.class)
                .hunterHomePersonService(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<ServiceBean>>(iView, "1".equals(resp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<ServiceBean> bean) {
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iView.getPersonServiceSuccess(bean.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Builds the person detail request from an AcceptRewardResp. Unlike the list methods, which
     * derive the flag from the page number, it always passes true to HttpResultSubscriber.
     */
    public void hunterHomePersonServiceDetail(IServiceDetailView iView, AcceptRewardResp resp) {
        ServiceFactory.getInstance().createService(HunterServeService.class)
                .hunterHomePersonServiceDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iView.bind())
                .subscribe(new HttpResultSubscriber<ServiceDetailBean>(iView, true) {
                    @Override
                    public void onSuccess(ServiceDetailBean bean) {
                        // As in the list methods, a null detail shows the toast and the view
                        // callback is skipped.
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iView.getPersonDetailSuccess(bean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Builds the company detail request from a PositionDetailResp, not the AcceptRewardResp the
     * person detail uses, and reports to getCompanyDetailSuccess.
     */
    public void hunterHomeCompanyServiceDetail(IServiceDetailView iView, PositionDetailResp resp) {
        ServiceFactory.getInstance().createService(HunterServeService.class)
                .hunterHomeCompanyServiceDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iView.bind())
                .subscribe(new HttpResultSubscriber<ServiceDetailBean>(iView, true) {
                    @Override
                    public void onSuccess(ServiceDetailBean bean) {
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iView.getCompanyDetailSuccess(bean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }



}
