/*
 * Sends the personal-side "mine" requests of the job app and hands each result to a view
 * interface. The requests cover profile and work-expectation edits, reward publishing and
 * management, service orders, favourites, communications, interviews, sent resumes and blocked
 * companies. Every public method follows one path: GsonUtil turns the request object into a JSON
 * string and then into a map, which goes to the matching PersonMineService call built by
 * ServiceFactory. That call is composed with TransformUtil.defaultSchedulers() and then the view's
 * bind(), and subscribed with an HttpResultSubscriber whose onSuccess calls back into the view.
 * The presenter holds no fields, so calls share no state and need no particular order.
 */
package com.ty.zhaopin.ui.personal.mine.presenter;

import cn.sellario.base.utils.GsonUtil;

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
import com.ty.zhaopin.factory.HttpResultSubscriber;
import com.ty.zhaopin.factory.ServiceFactory;
import com.ty.zhaopin.ui.login.interfaces.IReleasePositionView;
import com.ty.zhaopin.ui.personal.mine.apiservice.PersonMineService;
import com.ty.zhaopin.ui.personal.mine.interfaces.IAcceptRewardListView;
import com.ty.zhaopin.ui.personal.mine.interfaces.ICollectionListView;
import com.ty.zhaopin.ui.personal.mine.interfaces.ICommunicateListView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewDetailView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewHistoryView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInterviewListView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IManagerView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IPersonDataView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IReleaseRewardView;
import com.ty.zhaopin.ui.personal.mine.interfaces.ISendResumeListView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IShieldCompanyListView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IUserEditView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IWorkExpectView;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.utils.TransformUtil;
import com.ty.zhaopin.vo.AddShieldCompanyResp;
import com.ty.zhaopin.vo.IdResp;
import com.ty.zhaopin.vo.InterviewDetailResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonRewardConfirmResp;
import com.ty.zhaopin.vo.PersonalRewardResp;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.vo.TokenResp;

/**
 * Each method gets its view and request as arguments and creates its service on every call, so one
 * instance can serve any number of views. Every method returns void, so results reach the caller
 * only through the view callbacks.
 */
public class PersonalMinePresenter {

    /**
     * 编辑个人信息
     * */
    public void userEdit( IUserEditView iUserEditView, PersonalUserResp resp){
        // Builds the profile-edit request from the whole PersonalUserResp, so every field that
        // GsonUtil serialises becomes a request parameter. The subscriber gets the view and a
        // fixed true.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .userEdit(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iUserEditView.bind()).subscribe(new HttpResultSubscriber<Object>(iUserEditView,true) {
            @Override
            public void onSuccess(Object o) {
                // The reply body is not read. The view receives the same resp it submitted, so it
                // shows the values the user entered.
                iUserEditView.editSuccess(resp);
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 保存工作期望
     * */
    public void workExpectSet( IWorkExpectView iWorkExpectView, PersonalUserResp resp){
        // Takes the same map-building path as userEdit, against the work-expectation endpoint, and
        // also passes true to the subscriber.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .workExpectSet(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iWorkExpectView.bind()).subscribe(new HttpResultSubscriber<Object>(iWorkExpectView,true) {
            @Override
            public void onSuccess(Object o) {
                // Echoes the submitted resp back rather than anything from the reply.
                iWorkExpectView.saveSuccess(resp);
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 个人悬赏管理
     * */
    public void personalRewardManager( IManagerView iManagerView, PageResp resp){
        // Unlike the paged list methods further down, this one passes a fixed false to the
        // subscriber, whatever page resp asks for.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalRewardManager(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iManagerView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<RewardBean>>(iManagerView,false) {
            @Override
            public void onSuccess(PageDataBean<RewardBean> bean) {
                // A null page body is reported with the data-error toast, and the return keeps the
                // view from being handed a null. A non-null body forwards only its records list,
                // so the page's total is not passed on here.
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iManagerView.getSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 个人悬赏详情
     * */
    public void personalRewardDetail( IReleasePositionView iReleasePositionView, PersonalRewardResp resp){
        // Fetches one reward for the release-position view. The PersonalRewardResp fields are
        // serialised the same way as in the other requests and sent as the query.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalRewardManagerDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iReleasePositionView.bind()).subscribe(new HttpResultSubscriber<RewardBean>(iReleasePositionView,true) {
            @Override
            public void onSuccess(RewardBean bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");

                }
                iReleasePositionView.getDetailSuccess(bean);
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 保存个人悬赏
     * */
    public void personalRewardSave(IReleasePositionView iReleasePositionView, PersonalRewardResp resp){
        // Saving a new reward and editing an existing one both report to IReleasePositionView and
        // expect a String reply.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalRewardSave(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iReleasePositionView.bind()).subscribe(new HttpResultSubscriber<String>(iReleasePositionView,true) {
            @Override
            public void onSuccess(String s) {
                // Passes the server's String reply together with the request's own getReward()
                // value, so the view pairs the result with what was sent, not with a value read
                // back from the server.
                iReleasePositionView.releaseSuccess(s,resp.getReward());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 修改悬赏
     * */
    public void personalRewardEdit(IReleasePositionView iReleasePositionView, PersonalRewardResp resp){
        // Uses the same PersonalRewardResp type as the save call, sent to the edit endpoint with
        // the subscriber flag true.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalRewardEdit(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iReleasePositionView.bind()).subscribe(new HttpResultSubscriber<String>(iReleasePositionView,true) {
            @Override
            public void onSuccess(String s) {
                // The view gets the reply string plus the status taken from resp, so the status
                // reflects the request rather than the reply.
                iReleasePositionView.editSuccess(s,resp.getStatus());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 删除个人悬赏
     * */
    public void personalRewardDel( IReleasePositionView iReleasePositionView, PersonalRewardResp resp){
        // Deletion serialises the whole PersonalRewardResp, not just its id.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalRewardDel(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iReleasePositionView.bind()).subscribe(new HttpResultSubscriber<Object>(iReleasePositionView,true) {
            @Override
            public void onSuccess(Object o) {
                // The reply body is not read, so the id from the request is the only identifier
                // passed on to deleteSuccess.
                iReleasePositionView.deleteSuccess(resp.getId());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 个人收藏
     * */
    public void collectionList(ICollectionListView iCollectionView, PageResp resp){
        // Paged lists pass "1".equals(resp.getCurrent()) as the subscriber flag. A current of "1"
        // gives true, while "2" or any later page gives false. A null current also gives false
        // without throwing, because equals is called on the literal. So the first page and
        // follow-up pages reach HttpResultSubscriber with different flags.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .collectionList(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iCollectionView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iCollectionView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<CompanyPositionBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                // Only getRecords() reaches the view, not the page number, so the caller must keep
                // track of which page it requested.
                iCollectionView.getSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 已接受的悬赏
     * */
    public void singletonAccept( IAcceptRewardListView iAcceptRewardListView, PageResp resp){
        // Accepted rewards come back as CompanyPositionBean pages, the same record type as
        // favourites, communications and sent resumes, and go through the same null check.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .singletonAccept(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iAcceptRewardListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iAcceptRewardListView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<CompanyPositionBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iAcceptRewardListView.getSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 发布悬赏
     * */
    public void singletonPublishReward( IReleaseRewardView iReleaseRewardView, PageResp resp){
        // Published rewards arrive as PersonPositionBean records through getRewardSuccess. The
        // released-services method below reuses the same IReleaseRewardView with a different
        // callback.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .singletonPublishReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iReleaseRewardView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<PersonPositionBean>>(iReleaseRewardView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<PersonPositionBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iReleaseRewardView.getRewardSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    //////////////////////////////////服务管理↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓

    /**
     * 发布的服务
     * */
    public void singletonPublishServer( IReleaseRewardView iReleaseRewardView, PageResp resp){
        // Shares IReleaseRewardView with singletonPublishReward but reports ServiceBean records
        // through getServiceSuccess. This lets one view request both lists separately and tell the
        // results apart by callback.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .singletonPublishServer(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iReleaseRewardView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<ServiceBean>>(iReleaseRewardView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<ServiceBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iReleaseRewardView.getServiceSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 确认订单
     * */
    public void confirmOrder( IReleaseRewardView view, PersonRewardConfirmResp resp){
        // Posts PersonRewardConfirmResp through the same GsonUtil map path as the other requests,
        // with the subscriber flag true.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .confirmOrder(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(view.bind()).subscribe(new HttpResultSubscriber<Object>(view,true) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 订单状态更新
     * */
    public void changeOrderStatus( IReleaseRewardView iReleaseRewardView, PersonRewardConfirmResp resp){
        // Takes the same PersonRewardConfirmResp type as confirmOrder and expects a String reply.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .changeOrderStatus(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iReleaseRewardView.bind()).subscribe(new HttpResultSubscriber<String>(iReleaseRewardView,true) {
            @Override
            public void onSuccess(String s) {
                // Argument order is sn from the request, then the server's reply string, then the
                // status from the request. Only the middle value comes from the server.
                iReleaseRewardView.changeStatusSuccess(resp.getSn(),s,resp.getStatus());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    //////////////////////////////////服务管理↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑

    /**
     * 获取个人信息
     * */
    public void personData(IPersonDataView iPersonDataView, TokenResp resp){
        // Loads the profile from the token request alone, with a fixed false subscriber flag like
        // personalRewardManager.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personData(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iPersonDataView.bind()).subscribe(new HttpResultSubscriber<PersonDataBean>(iPersonDataView,false) {
            @Override
            public void onSuccess(PersonDataBean bean) {
                if(iPersonDataView == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                // Unlike the list methods, the whole PersonDataBean goes to the view rather than a
                // records list.
                iPersonDataView.getPersonDataSuccess(bean);
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 沟通列表
     * */
    public void personalCommunicationList(ICommunicateListView iCommunicateListView, PageResp resp){
        // Communications use the same CompanyPositionBean page shape and the same first-page flag
        // rule as the favourites list.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalCommunicationList(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iCommunicateListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iCommunicateListView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<CompanyPositionBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iCommunicateListView.getSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {

            }
        });
    }

    /**
     * 面试的时间日期列表
     * */
    public void interviewDates(final IInterviewListView iInterviewListView, PageResp resp){
        // interviewDates and personalInterviewPositions both report to IInterviewListView. Dates
        // arrive as InterviewDateBean records through getDatesSuccess, and positions as
        // InterviewPositionBean records through getSuccess. A screen can therefore issue both
        // requests and tell the results apart by callback.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .interviewDates(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iInterviewListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<InterviewDateBean>>(iInterviewListView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<InterviewDateBean> bean) {
                if (bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }

                iInterviewListView.getDatesSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }

    /**
     * 面试中的职位
     * */
    public void personalInterviewPositions(final IInterviewListView iInterviewListView, PageResp resp){
        // Calls the service method personalInterviewPosition under the plural presenter name. The
        // page flag follows the same "1" rule as the other lists.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalInterviewPosition(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iInterviewListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<InterviewPositionBean>>(iInterviewListView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<InterviewPositionBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iInterviewListView.getSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }

    /**
     * 历史面试列表
     * */
    public void personalInterviewHistory(final IInterviewHistoryView iInterviewHistoryView, PageResp resp){
        // Interview history reuses InterviewPositionBean pages but reports to its own
        // IInterviewHistoryView, not the list view used for current interviews.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalInterviewHistory(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iInterviewHistoryView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<InterviewPositionBean>>(iInterviewHistoryView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<InterviewPositionBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iInterviewHistoryView.getSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }

    /**
     * 面试详情
     * */
    public void personalInterviewDetail(final IInterviewDetailView iInterviewDetailView, InterviewDetailResp resp){
        // Requests one interview's detail with InterviewDetailResp and the subscriber flag true. A
        // null body is stopped with the data-error toast, as in the lists.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalInterviewDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iInterviewDetailView.bind()).subscribe(new HttpResultSubscriber<PersonInterviewDetailBean>(iInterviewDetailView,true) {
            @Override
            public void onSuccess(PersonInterviewDetailBean bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                // The whole PersonInterviewDetailBean goes to getPersonDetailSuccess.
                iInterviewDetailView.getPersonDetailSuccess(bean);
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }

    /**
     * 已投递列表
     * */
    public void personalSendResume( ISendResumeListView iSendResumeListView, PageResp resp){
        // The sent-resume list has the same shape as the favourites list: CompanyPositionBean
        // pages, the first-page flag, and only the records forwarded.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .personalSendResume(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iSendResumeListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iSendResumeListView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<CompanyPositionBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                iSendResumeListView.getSuccess(bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }

    /**
     * 屏蔽单位列表
     * */
    public void shieldCompanyList( IShieldCompanyListView iShieldCompanyListView, PageResp resp){
        // Blocked companies come back as ShieldCompanyBean pages. The list, add and delete calls
        // all report to the same IShieldCompanyListView.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .shieldCompanyList(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iShieldCompanyListView.bind()).subscribe(new HttpResultSubscriber<PageDataBean<ShieldCompanyBean>>(iShieldCompanyListView,"1".equals(resp.getCurrent())) {
            @Override
            public void onSuccess(PageDataBean<ShieldCompanyBean> bean) {
                if(bean == null){
                    ToastUtil.showToast("数据异常");
                    return;
                }
                // This is the only list callback that also receives getTotal(). The view can show
                // the full count of blocked companies even when only one page of records has
                // arrived.
                iShieldCompanyListView.getSuccess(bean.getTotal(),bean.getRecords());
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }

    /**
     * 添加屏蔽单位
     * */
    public void addShieldCompany( IShieldCompanyListView iShieldCompanyListView, AddShieldCompanyResp resp){
        // Adding a block serialises AddShieldCompanyResp and passes the subscriber flag true.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .addShieldCompany(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iShieldCompanyListView.bind()).subscribe(new HttpResultSubscriber<Object>(iShieldCompanyListView,true) {
            @Override
            public void onSuccess(Object o) {
                // Hands back the submitted AddShieldCompanyResp. The reply body is not read, so
                // the view has only the fields it sent.
                iShieldCompanyListView.addShieldCompanySuccess(resp);
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }

    /**
     * 删除屏蔽单位
     * */
    public void delShieldCompany( IShieldCompanyListView iShieldCompanyListView, IdResp resp){
        // Removal sends an IdResp through the same map path.
        ServiceFactory.getInstance().createService(PersonMineService.class)
                .delShieldCompany(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iShieldCompanyListView.bind()).subscribe(new HttpResultSubscriber<Object>(iShieldCompanyListView,true) {
            @Override
            public void onSuccess(Object o) {
                // The reply is not read. The id taken from the request is the only identifier
                // delShieldCompanySuccess receives.
                iShieldCompanyListView.delShieldCompanySuccess(resp.getId());
            }

            @Override
            public void onFailer(Throwable e) {
            }
        });
    }
}
