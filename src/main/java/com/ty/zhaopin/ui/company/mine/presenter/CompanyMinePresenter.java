/*
 * Sends the company-side account requests to the backend and hands each result to a view callback.
 * Every public method follows one pipeline: the request object goes through GsonUtil.GsonString
 * and then GsonUtil.GsonToMaps to become the argument of a CompanyMineService or PersonMineService
 * call. The resulting stream gets TransformUtil.defaultSchedulers() and then the view's bind()
 * transformer. An anonymous HttpResultSubscriber, built with the view and a boolean flag, receives
 * the outcome. Paged endpoints answer with a PageDataBean, and only its getRecords() list reaches
 * the view. The class keeps no fields, so calls share no state and need no particular order.
 */
package com.ty.zhaopin.ui.company.mine.presenter;

import cn.sellario.base.utils.GsonUtil;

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
import com.ty.zhaopin.factory.HttpResultSubscriber;
import com.ty.zhaopin.factory.ServiceFactory;
import com.ty.zhaopin.ui.company.mine.apiservice.CompanyMineService;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionCompanyView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICollectionPersonView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyAcceptRewardView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyMineView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyPageView;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyReleaseRewardView;
import com.ty.zhaopin.ui.company.mine.interfaces.IConfirmServeJoinerView;
import com.ty.zhaopin.ui.company.mine.interfaces.IResumeListView;
import com.ty.zhaopin.ui.company.mine.interfaces.IServiceJoinerView;
import com.ty.zhaopin.ui.personal.mine.apiservice.PersonMineService;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewDetailView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewHistoryView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewListView;
import com.ty.zhaopin.ui.personal.recruit.interfaces.ICompanyPositionView;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.utils.TransformUtil;
import com.ty.zhaopin.vo.CompanyHomeResp;
import com.ty.zhaopin.vo.CompanyPageResp;
import com.ty.zhaopin.vo.CompanyPositionResp;
import com.ty.zhaopin.vo.ConfirmServeOrderResp;
import com.ty.zhaopin.vo.DelResumeResp;
import com.ty.zhaopin.vo.InterviewDetailResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;
import com.ty.zhaopin.vo.TokenResp;

/**
 * Holds no state between calls. Each method builds its service afresh through
 * ServiceFactory.getInstance().createService and returns nothing, so a caller learns the outcome
 * only through the view it passed in. The view parameter is used both for bind() and as the first
 * argument of HttpResultSubscriber, so it must be non-null.
 */
public class CompanyMinePresenter {

//    我的
    public void companyMine(ICompanyMineView iCompanyMineView, TokenResp tokenResp) {
        // Loads the account's own summary with the TokenResp as the whole request. The subscriber
        // gets false as its flag, unlike the home page load below, which passes true. The bean is
        // forwarded as a whole rather than unwrapped into records.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyMine(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyMineView.bind()).subscribe(new HttpResultSubscriber<CompanyMineBean>(iCompanyMineView, false) {
                    @Override
                    public void onSuccess(CompanyMineBean o) {
                        // A null body counts as bad data: the fixed toast is shown and getSuccess
                        // is skipped, so the view gets no callback at all. Every callback in this
                        // class that dereferences the response has the same guard first. The edit,
                        // confirm, delete and status calls skip it because they never dereference
                        // the body.
                        if (o == null) ToastUtil.showToast("数据异常");
                        else iCompanyMineView.getSuccess(o);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                })
        ;
    }

//    获取公司主页
    public void companyHomePage(ICompanyPageView iCompanyHomePageView, CompanyPageResp companyPageResp) {
        // Fetches the company home page using the same CompanyPageResp type that
        // companyHomePageEdit saves with. The flag is fixed at true, and the full CompanyPageBean
        // reaches getPageSuccess.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyHomePage(GsonUtil.GsonToMaps(GsonUtil.GsonString(companyPageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyHomePageView.bind()).subscribe(new HttpResultSubscriber<CompanyPageBean>(iCompanyHomePageView, true) {
                    @Override
                    public void onSuccess(CompanyPageBean o) {
                        if (o == null) ToastUtil.showToast("数据异常");
                        else iCompanyHomePageView.getPageSuccess(o);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                })
        ;
    }

    //    公司地址列表
    public void companyAddress(ICompanyPageView iCompanyHomePageView, PageResp pageResp) {
        // Shares ICompanyPageView with the page load and the edit, so one view can receive all
        // three results. Only getRecords() of the paged address result is forwarded; the rest of
        // the PageDataBean is dropped. The flag is true for every page number, unlike the list
        // calls further down that tie it to the current page.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyAddress(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyHomePageView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyAddressBean>>(iCompanyHomePageView, true) {
            @Override
            public void onSuccess(PageDataBean<CompanyAddressBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCompanyHomePageView.getAddressListSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    相关职位
    public void companyPosition(ICompanyPositionView iCompanyHomePositionView, CompanyPositionResp companyPositionResp) {
        // The view type comes from the personal recruit package, and both this call and
        // companyPositionRecommend report to it. The request is a CompanyPositionResp rather than
        // a bare PageResp, and the records go to getPositionListSuccess.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyPosition(GsonUtil.GsonToMaps(GsonUtil.GsonString(companyPositionResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyHomePositionView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iCompanyHomePositionView, true) {
            @Override
            public void onSuccess(PageDataBean<CompanyPositionBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else {
                    iCompanyHomePositionView.getPositionListSuccess(o.getRecords());
                }
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }


    //    推荐职位
    public void companyPositionRecommend(ICompanyPositionView iCompanyHomePositionView, PageResp pageResp) {
        // Shares the view and the bean type with companyPosition, but reports through
        // getPositionRecommendSuccess and passes false as the flag. A view showing both lists
        // therefore tells them apart by the callback, not by the data.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyPositionRecommend(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyHomePositionView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iCompanyHomePositionView, false) {
            @Override
            public void onSuccess(PageDataBean<CompanyPositionBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCompanyHomePositionView.getPositionRecommendSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

//    修改公司主页
    public void companyHomePageEdit(ICompanyPageView iCompanyHomePageView, CompanyPageResp companyPageResp) {
        // Saves the edited home page. The response is typed Object and never read, so editSuccess
        // fires on every onSuccess, including one with a null body. A view that needs the saved
        // state has to reload it, for example through companyHomePage.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyHomePageEdit(GsonUtil.GsonToMaps(GsonUtil.GsonString(companyPageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyHomePageView.bind()).subscribe(new HttpResultSubscriber<Object>(iCompanyHomePageView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCompanyHomePageView.editSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                })
        ;
    }

    //    简历列表-分类
    public void companyClassify(IResumeListView iResumeListView, CompanyHomeResp companyHomeResp) {
        // Loads the resume categories and passes the records list to getClassierSuccess.
        // companyResumeList takes the same CompanyHomeResp type but fills the list itself through
        // getListSuccess.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyClassify(GsonUtil.GsonToMaps(GsonUtil.GsonString(companyHomeResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iResumeListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyResumeClassifyBean>>(iResumeListView, true) {
            @Override
            public void onSuccess(PageDataBean<CompanyResumeClassifyBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iResumeListView.getClassierSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

//    简历列表
    public void companyResumeList(IResumeListView iResumeListView, CompanyHomeResp companyHomeResp) {
        // Same request type and view as companyClassify. Each of the two methods builds its own
        // service and subscription, and nothing here makes one wait for the other.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyResumeList(GsonUtil.GsonToMaps(GsonUtil.GsonString(companyHomeResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iResumeListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyResumeBean>>(iResumeListView, true) {
            @Override
            public void onSuccess(PageDataBean<CompanyResumeBean> o) {
                // Only getRecords() is forwarded. An empty page reaches getListSuccess as whatever
                // list getRecords() holds, with no special case here.
                if (o == null) ToastUtil.showToast("数据异常");
                else iResumeListView.getListSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    我的简历收藏
    public void companyCollectionPerson(ICollectionPersonView iCollectionPersonView, PageResp pageResp) {
        // The flag depends on the page: it is true only when getCurrent() returns the String "1".
        // For current "1" the subscriber gets true and for "2" it gets false. A null current also
        // yields false, because equals on a literal never throws. The same rule is used by the
        // accept-reward list, both release lists, and the interview date, position and history
        // lists.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyCollectionPerson(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCollectionPersonView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CollectionPersonBean>>(iCollectionPersonView, "1".equals(pageResp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<CollectionPersonBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCollectionPersonView.getSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    我的公司收藏
    public void companyCollectionCompany(ICollectionCompanyView iCollectionCompanyView, PageResp pageResp) {
        // Unlike companyCollectionPerson, the flag here stays true on every page, so second and
        // later pages go out with the same flag as the first.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyCollectionCompany(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCollectionCompanyView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CollectionCompanyBean>>(iCollectionCompanyView, true) {
            @Override
            public void onSuccess(PageDataBean<CollectionCompanyBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCollectionCompanyView.getCompanySuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    企业收到的奖励
    public void companyAcceptReward(ICompanyAcceptRewardView iCompanyAcceptRewardView, PageResp pageResp) {
        // Records go to getSuccess. Status changes for these rewards go through the
        // changeOrderStatus overload that takes ICompanyAcceptRewardView, which reports back to
        // the same view type.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyAcceptReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyAcceptRewardView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyAcceptRewardBean>>(iCompanyAcceptRewardView, "1".equals(pageResp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<CompanyAcceptRewardBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCompanyAcceptRewardView.getSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    企业发布的职位
    public void companyReleaseReward(ICompanyReleaseRewardView iCompanyReleaseRewardView, PageResp pageResp) {
        // Lists the company's released rewards as CompanyPositionBean records on
        // getCompanyReleaseRewardSuccess. companyReleaseServer fills the same view with
        // ServiceBean records through a separate callback.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyReleaseReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyReleaseRewardView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iCompanyReleaseRewardView, "1".equals(pageResp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<CompanyPositionBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCompanyReleaseRewardView.getCompanyReleaseRewardSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }


    //    企业发布的服务
    public void companyReleaseServer(ICompanyReleaseRewardView iCompanyReleaseRewardView, PageResp pageResp) {
        // Paged with the same first-page flag rule as the reward list above. Only the records list
        // reaches getCompanyReleaseServiceSuccess.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyReleaseServer(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyReleaseRewardView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<ServiceBean>>(iCompanyReleaseRewardView, "1".equals(pageResp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<ServiceBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCompanyReleaseRewardView.getCompanyReleaseServiceSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }


    //    企业发布的职位 - 修改订单状态
    public void changeOrderStatus(ICompanyReleaseRewardView iCompanyReleaseRewardView, PersonRewardConfirmResp personRewardConfirmResp) {
        // Posts the status change through PersonMineService rather than CompanyMineService, and
        // both overloads here use that same endpoint. The String response has no null guard and is
        // passed straight to the view.
        ServiceFactory.getInstance().createService(PersonMineService.class).changeOrderStatus(GsonUtil.GsonToMaps(GsonUtil.GsonString(personRewardConfirmResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyReleaseRewardView.bind()).subscribe(new HttpResultSubscriber<String>(iCompanyReleaseRewardView, true) {
            @Override
            public void onSuccess(String o) {
                // The order number and status handed to the view are read back from the request
                // object, not the response, because the body carries only a String. For a request
                // whose sn is A1 and status is 2, the view gets changeStatusSuccess(A1, o, 2).
                iCompanyReleaseRewardView.changeStatusSuccess(personRewardConfirmResp.getSn(), o, personRewardConfirmResp.getStatus());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    企业接收的奖励 - 修改订单状态
    public void changeOrderStatus(ICompanyAcceptRewardView iCompanyAcceptRewardView, PersonRewardConfirmResp personRewardConfirmResp) {
        // Java picks this overload at compile time by the view's declared type. The body matches
        // the one above, except that the callback goes to ICompanyAcceptRewardView.
        ServiceFactory.getInstance().createService(PersonMineService.class).changeOrderStatus(GsonUtil.GsonToMaps(GsonUtil.GsonString(personRewardConfirmResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyAcceptRewardView.bind()).subscribe(new HttpResultSubscriber<String>(iCompanyAcceptRewardView, true) {
            @Override
            public void onSuccess(String o) {
                iCompanyAcceptRewardView.changeStatusSuccess(personRewardConfirmResp.getSn(), o, personRewardConfirmResp.getStatus());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    面试日程日期列表
    public void interviewDates(IInterviewListView iInterviewListView, PageResp pageResp) {
        // Unlike the two interview lists that follow, this date list uses PersonMineService. The
        // dates reach getDatesSuccess, while companyInterviewPositions fills the same
        // IInterviewListView through getSuccess.
        ServiceFactory.getInstance().createService(PersonMineService.class).interviewDates(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iInterviewListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<InterviewDateBean>>(iInterviewListView, "1".equals(pageResp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<InterviewDateBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iInterviewListView.getDatesSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    企业面试日程列表
    public void companyInterviewPositions(IInterviewListView iCompanyInterviewView, PageResp pageResp) {
        // Calls the service method companyInterviewPosition and delivers InterviewPositionBean
        // records, the same type companyInterviewHistory returns.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyInterviewPosition(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iCompanyInterviewView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<InterviewPositionBean>>(iCompanyInterviewView, "1".equals(pageResp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<InterviewPositionBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iCompanyInterviewView.getSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    企业面试记录列表
    public void companyInterviewHistory(IInterviewHistoryView iInterviewHistoryView, PageResp pageResp) {
        // Same bean type and first-page flag rule as companyInterviewPositions, but the records go
        // to IInterviewHistoryView.getSuccess instead.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyInterviewHistory(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iInterviewHistoryView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<InterviewPositionBean>>(iInterviewHistoryView, "1".equals(pageResp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<InterviewPositionBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iInterviewHistoryView.getSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }


    //    企业面试日程/记录详情
    public void companyInterviewDetail(IInterviewDetailView iInterviewDetailView, InterviewDetailResp interviewDetailResp) {
        // Takes an InterviewDetailResp and passes false as the flag. The whole
        // CompanyInterviewDetailBean reaches getCompanyDetailSuccess without being unwrapped.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyInterviewDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(interviewDetailResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iInterviewDetailView.bind()).subscribe(new HttpResultSubscriber<CompanyInterviewDetailBean>(iInterviewDetailView, false) {
            @Override
            public void onSuccess(CompanyInterviewDetailBean o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else iInterviewDetailView.getCompanyDetailSuccess(o);
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

    //    投稿人投递列表
    public void companyServiceJoiner(IServiceJoinerView iServiceJoinerView, PageResp pageResp) {
        // The flag is false on every page here, unlike the page-dependent lists above, and only
        // the records list reaches getJoinerSuccess.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyServiceJoiner(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iServiceJoinerView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<ServeJoinerBean>>(iServiceJoinerView, false) {
            @Override
            public void onSuccess(PageDataBean<ServeJoinerBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else  iServiceJoinerView.getJoinerSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }
//    圈投者申请列表
    public void personServiceJoiner(IServiceJoinerView iServiceJoinerView, PageResp pageResp) {
        // Differs from companyServiceJoiner only in the service method it calls. Both end in
        // getJoinerSuccess with ServeJoinerBean records, so the callback does not say which list
        // answered, and the view must track which one it asked for.
        ServiceFactory.getInstance().createService(CompanyMineService.class).personServiceJoiner(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp))).compose(TransformUtil.defaultSchedulers())
                .compose(iServiceJoinerView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<ServeJoinerBean>>(iServiceJoinerView, false) {
            @Override
            public void onSuccess(PageDataBean<ServeJoinerBean> o) {
                if (o == null) ToastUtil.showToast("数据异常");
                else  iServiceJoinerView.getJoinerSuccess(o.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }

//确认投稿
    public void companyServiceJoinerConfirm(IConfirmServeJoinerView iConfirmServeJoinerView, ConfirmServeOrderResp resp) {
        // The body is ignored and confirmSuccess takes no arguments. A view that needs to update a
        // row has to keep the ConfirmServeOrderResp details itself.
        ServiceFactory.getInstance().createService(CompanyMineService.class).companyServiceJoinerConfirm(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iConfirmServeJoinerView.bind()).subscribe(new HttpResultSubscriber<Object>(iConfirmServeJoinerView,true) {
            @Override
            public void onSuccess(Object o) {

                iConfirmServeJoinerView.confirmSuccess();
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }
//确认接稿
    public void personServiceJoinerConfirm(IConfirmServeJoinerView iConfirmServeJoinerView, ConfirmServeOrderResp resp) {
        // Same flow as companyServiceJoinerConfirm, but against the service's
        // personServiceJoinerConfirm, and it ends in the same confirmSuccess callback.
        ServiceFactory.getInstance().createService(CompanyMineService.class).personServiceJoinerConfirm(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iConfirmServeJoinerView.bind()).subscribe(new HttpResultSubscriber<Object>(iConfirmServeJoinerView,true) {
            @Override
            public void onSuccess(Object o) {

                iConfirmServeJoinerView.confirmSuccess();
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }
    //删除简历
    public void delResume(IResumeListView iResumeListView, DelResumeResp resp) {
        // Deletes a resume and reports through the same IResumeListView that receives the resume
        // list and categories.
        ServiceFactory.getInstance().createService(CompanyMineService.class).delResume(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iResumeListView.bind()).subscribe(new HttpResultSubscriber<Object>(iResumeListView, true) {
            @Override
            public void onSuccess(Object o) {

                // The id given to delSuccess comes from the request's getVitaeId(), since the
                // Object body is never read. A request for vitae id 42 ends in delSuccess(42) once
                // onSuccess fires.
                iResumeListView.delSuccess(resp.getVitaeId());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        })
        ;
    }


}
