/*
 * Sends hunter reward, service, collection and profile-edit requests and passes the results to
 * view callbacks. Each method serializes its request object to JSON with GsonUtil and turns it
 * into a map. It then calls a service obtained from ServiceFactory, applies the default schedulers
 * and the view's bind() transformer, and subscribes with an HttpResultSubscriber. On success, null
 * page data shows a toast and stops; otherwise the page's records go to the view. The class holds
 * no fields, so the view and request are supplied on every call.
 */
package com.ty.zhaopin.ui.hunter.mine.presenter;

import cn.sellario.base.utils.GsonUtil;

import com.ty.zhaopin.bean.CollectionCompanyBean;
import com.ty.zhaopin.bean.CollectionPersonBean;
import com.ty.zhaopin.bean.CompanyRewardBean;
import com.ty.zhaopin.bean.HunterServiceBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.PersonRewardBean;
import com.ty.zhaopin.factory.HttpResultSubscriber;
import com.ty.zhaopin.factory.ServiceFactory;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionCompanyView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionPersonView;
import com.ty.zhaopin.ui.hunter.mine.apiservice.HunterMineService;
import com.ty.zhaopin.ui.hunter.mine.interfaces.IHunterEditView;
import com.ty.zhaopin.ui.hunter.mine.interfaces.IHunterMineRewardView;
import com.ty.zhaopin.ui.personal.mine.apiservice.PersonMineService;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.utils.TransformUtil;
import com.ty.zhaopin.vo.HunterUserResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;

public class HunterMinePresenter {

    /**
     * The subscriber's second argument is true only when req.getCurrent() is "1"; a request for
     * page "2" passes false.
     */
    public void hunterCompanyReward(IHunterMineRewardView view, PageResp req) {
        ServiceFactory.getInstance().createService(HunterMineService.class)
                .hunterCompanyReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(req)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyRewardBean>>(view, "1".equals(req.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyRewardBean> bean) {
                        // Only a null page is rejected here; a page with an empty records list is
                        // still handed to the view.
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        view.getCompanyRewardSuccess(bean.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable throwable) {

                    }
                });
    }

    /**
     * Same pipeline as hunterCompanyReward, but it returns person reward records through
     * getPersonRewardSuccess.
     */
    public void hunterPersonReward(IHunterMineRewardView view, PageResp req) {
        ServiceFactory.getInstance().createService(HunterMineService.class)
                .hunterPersonReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(req)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<PersonRewardBean>>(view, "1".equals(req.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<PersonRewardBean> bean) {
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        view.getPersonRewardSuccess(bean.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable throwable) {

                    }
                });
    }


    /**
     * Same pipeline again, delivering service records through getServiceSuccess and using the same
     * page-"1" test for the subscriber flag.
     */
    public void hunterService(IHunterMineRewardView view, PageResp req) {
        ServiceFactory.getInstance().createService(HunterMineService.class)
                .hunterService(GsonUtil.GsonToMaps(GsonUtil.GsonString(req)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<HunterServiceBean>>(view, "1".equals(req.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<HunterServiceBean> bean) {
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        view.getServiceSuccess(bean.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable throwable) {

                    }
                });
    }

    /**
     * Goes through PersonMineService rather than HunterMineService, and always passes true as the
     * subscriber flag, whatever the request holds.
     */
    public void changeOrderStatus(IHunterMineRewardView view, PersonRewardConfirmResp req) {
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .changeOrderStatus(GsonUtil.GsonToMaps(GsonUtil.GsonString(req)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind())
                .subscribe(new HttpResultSubscriber<String>(view, true) {
                    @Override
                    public void onSuccess(String result) {
                        // The sn and status are read back from the request, so the view receives
                        // what it asked to change, together with the server's result string.
                        view.changeStatusSuccess(req.getSn(),result,req.getStatus());
                    }

                    @Override
                    public void onFailer(Throwable throwable) {

                    }
                });
    }
    /**
     * Delivers collected person records to an ICollectionPersonView, with the same page-"1" test
     * for the subscriber flag.
     */
    public void hunterCollectionPerson(ICollectionPersonView view, PageResp req) {
        ServiceFactory.getInstance().createService(HunterMineService.class)
                .hunterCollectionPerson(GsonUtil.GsonToMaps(GsonUtil.GsonString(req)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CollectionPersonBean>>(view, "1".equals(req.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CollectionPersonBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                            view.getSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable throwable) {
                    }
                });
    }

    /**
     * Unlike the page-based methods above, this one passes true for the subscriber flag on every
     * page.
     */
    public void hunterCollectionCompany(ICollectionCompanyView view, PageResp req) {
        ServiceFactory.getInstance().createService(HunterMineService.class)
                .hunterCollectionCompany(GsonUtil.GsonToMaps(GsonUtil.GsonString(req)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CollectionCompanyBean>>(view, true) {
                    @Override
                    public void onSuccess(PageDataBean<CollectionCompanyBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        view.getCompanySuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable throwable) {
                    }
                });
    }

    /**
     * 猎头个人信息编辑
     */
    public void hunterInfoEdit(IHunterEditView view, HunterUserResp req) {
        // The response body is ignored; on success the view gets back the same request object that
        // was sent.
        ServiceFactory.getInstance().createService(HunterMineService.class)
                .hunterInfoEdit(GsonUtil.GsonToMaps(GsonUtil.GsonString(req)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind())
                .subscribe(new HttpResultSubscriber<Object>(view, true) {
                    @Override
                    public void onSuccess(Object result) {
                        view.editSuccess(req);
                    }

                    @Override
                    public void onFailer(Throwable throwable) {

                    }
                });
    }
}
