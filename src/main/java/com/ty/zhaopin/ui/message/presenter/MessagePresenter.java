/*
 * Wraps each message-screen request in one method. Each method turns its request object into a map
 * through GsonUtil, calls the matching MessageService endpoint and runs the result through
 * TransformUtil.defaultSchedulers and the view's bind(). It then subscribes with an
 * HttpResultSubscriber that sends the decoded body, or values taken from the request, back to the
 * view through a callback. The class keeps no state, and the methods do not depend on each other,
 * so they can be called in any order. Results reach the view later, from the subscriber, never as
 * a return value.
 */
package com.ty.zhaopin.ui.message.presenter;

import cn.sellario.base.utils.GsonUtil;

import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.PositionTypeBean;
import com.ty.zhaopin.bean.SystemNewsBean;
import com.ty.zhaopin.bean.SystemUnReadCountBean;
import com.ty.zhaopin.factory.HttpResultSubscriber;
import com.ty.zhaopin.factory.ServiceFactory;
import com.ty.zhaopin.ui.message.apiservice.MessageService;
import com.ty.zhaopin.ui.message.interfaces.IAppointInterView;
import com.ty.zhaopin.ui.message.interfaces.ICommunicateView;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.interfaces.IPersonChooseView;
import com.ty.zhaopin.ui.message.interfaces.IResumeOperateView;
import com.ty.zhaopin.ui.message.interfaces.ISystemCountView;
import com.ty.zhaopin.ui.message.interfaces.ISystemNewsDetailView;
import com.ty.zhaopin.ui.message.interfaces.ISystemNewsListView;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.utils.TransformUtil;
import com.ty.zhaopin.vo.AddContactsResp;
import com.ty.zhaopin.vo.AppointInterviewResp;
import com.ty.zhaopin.vo.ContactsApplyResp;
import com.ty.zhaopin.vo.DelContactsResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.SaveSendResp;
import com.ty.zhaopin.vo.SendCommunicateResp;
import com.ty.zhaopin.vo.SendResumeResp;
import com.ty.zhaopin.vo.TokenResp;

/**
 * Has no fields, and each method builds a fresh MessageService through ServiceFactory, so one
 * instance can serve any number of views at once.
 */
public class MessagePresenter {
    /**
     * Loads a page of the personal contact list and passes its records to
     * getPersonContactsSuccess. The subscriber flag is fixed at true, whatever the page number.
     */
    public void personalContacts(IContactsView iContactsView, PageResp resp) {
        // The request is passed through GsonUtil.GsonString and then GsonUtil.GsonToMaps, and the
        // resulting map becomes the endpoint's argument. The same call order (schedulers, then the
        // view's bind, then subscribe) repeats in every method below.
        ServiceFactory.getInstance().createService(MessageService.class)
                .personalContacts(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<ContactsBean>>(iContactsView, true) {
                    @Override
                    public void onSuccess(PageDataBean<ContactsBean> bean) {
                        // Only a null page is caught here. A page whose records are null still
                        // goes to the view, so getPersonContactsSuccess must accept null.
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                        } else {
                            // Only the records reach the view. Any other fields of PageDataBean
                            // are dropped.
                            iContactsView.getPersonContactsSuccess(bean.getRecords());
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Runs the fuzzy hunter search. Its results go to getSearchResult, the same callback
     * searchHunter uses, so the view cannot tell which search produced a list. The flag is always
     * false here.
     */
    public void searchHunterVague(IContactsView iContactsView, PageResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .searchHunterVague(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<ContactsBean>>(iContactsView, false) {
                    @Override
                    public void onSuccess(PageDataBean<ContactsBean> bean) {
                        // As in personalContacts, a null records list inside a non-null page is
                        // passed on unchecked.
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                        } else {
                            iContactsView.getSearchResult(bean.getRecords());
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Runs the exact hunter search and delivers the results through getSearchResult, the same
     * callback as searchHunterVague.
     */
    public void searchHunter(IContactsView iContactsView, PageResp resp) {
        // The flag comes from ("1").equals(resp.getCurrent()). It is true only when getCurrent
        // returns the String "1": "1" gives true, while "2" or null gives false. Putting the
        // literal first avoids a NullPointerException when current is null.
        ServiceFactory.getInstance().createService(MessageService.class)
                .searchHunter(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<ContactsBean>>(iContactsView, ("1").equals(resp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<ContactsBean> bean) {
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                        } else {
                            iContactsView.getSearchResult(bean.getRecords());
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Adds a hunter as a contact from the personal side. The response body is ignored.
     */
    public void personAddHunter(IContactsView iContactsView, AddContactsResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .personAddHunter(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<Object>(iContactsView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        // The id reported is taken from the request, not from the server reply.
                        // The view therefore learns only that the call succeeded for the linkman
                        // it asked to add.
                        iContactsView.addSuccess(resp.getLinkmanAppUserId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Same flow as personAddHunter, against the company endpoint. Both report through addSuccess,
     * so the view receives only the linkman id, not which endpoint added it.
     */
    public void companyAddHunter(IContactsView iContactsView, AddContactsResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .companyAddHunter(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<Object>(iContactsView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iContactsView.addSuccess(resp.getLinkmanAppUserId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }


    /**
     * Deletes a contact. The response body is not read, and the deleted id sent to delSuccess is
     * resp.getLinkmanId() from the request.
     */
    public void delContacts(IContactsView iContactsView, DelContactsResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .delContacts(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<Object>(iContactsView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iContactsView.delSuccess(resp.getLinkmanId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads a page of company contacts. The flag is true only for the page whose current value is
     * the String "1".
     */
    public void companyContacts(IContactsView iContactsView, PageResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .companyContacts(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<ContactsBean>>(iContactsView, ("1").equals(resp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<ContactsBean> bean) {
                        // Stricter than the personal and search methods: a null page and a page
                        // with null records both lead to the toast. getCompanyContactsSuccess
                        // therefore always gets a non-null list.
                        if (bean != null && bean.getRecords() != null) {
                            iContactsView.getCompanyContactsSuccess(bean.getRecords());
                        } else {
                            ToastUtil.showToast("数据异常");
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads a page of position types for the person-choose view. The flag again follows
     * ("1").equals(resp.getCurrent()).
     */
    public void personalContactsType(IPersonChooseView iPersonChooseView, PageResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .personalContactsType(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iPersonChooseView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<PositionTypeBean>>(iPersonChooseView, ("1").equals(resp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<PositionTypeBean> bean) {
                        // With no else branch, a null page or null records leaves the view with no
                        // callback and no toast.
                        if (bean != null && bean.getRecords() != null) {
                            iPersonChooseView.getTypeSuccess(bean.getRecords());
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads a page of hunter contacts. The null handling and the page-one flag match
     * companyContacts.
     */
    public void hunterContacts(IContactsView iContactsView, PageResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .hunterContacts(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<ContactsBean>>(iContactsView, ("1").equals(resp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<ContactsBean> bean) {
                        // Both a null page and null records fall through to the toast, so
                        // getHunterContactsSuccess never sees a null list.
                        if (bean != null && bean.getRecords() != null) {
                            iContactsView.getHunterContactsSuccess(bean.getRecords());
                        } else {
                            ToastUtil.showToast("数据异常");
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Sends a communication request. The flag is fixed at false.
     */
    public void sendCommunicate(ICommunicateView iCommunicateView, SendCommunicateResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .sendCommunicate(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iCommunicateView.bind())
                .subscribe(new HttpResultSubscriber<String>(iCommunicateView, false) {
                    @Override
                    public void onSuccess(String s) {
                        // The String body is passed to the view unchanged, with no null check, so
                        // a null body reaches sendCommunicateSuccess as null.
                        iCommunicateView.sendCommunicateSuccess(s);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Books an interview. The view's success callback takes no arguments, so nothing from the
     * reply or the request reaches it.
     */
    public void appointInterView(IAppointInterView iAppointInterView, AppointInterviewResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .appointInterView(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iAppointInterView.bind())
                .subscribe(new HttpResultSubscriber<Object>(iAppointInterView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iAppointInterView.appointInterViewSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Sends a resume. As with appointInterView, success is signalled only by the callback being
     * called.
     */
    public void sendResume(IResumeOperateView iResumeOperateView, SendResumeResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .sendResume(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iResumeOperateView.bind())
                .subscribe(new HttpResultSubscriber<Object>(iResumeOperateView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iResumeOperateView.sendResumeSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads a page of system news. The flag is true only when current is the String "1".
     */
    public void systemNews(ISystemNewsListView iSystemNewsListView, PageResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .systemNews(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iSystemNewsListView.bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<SystemNewsBean>>(iSystemNewsListView, ("1").equals(resp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<SystemNewsBean> bean) {
                        // A null page and null records are both treated as a data error, so
                        // getSuccess is only called with a non-null list.
                        if (bean != null&&bean.getRecords()!=null) {
                            iSystemNewsListView.getSuccess(bean.getRecords());
                        } else {
                            ToastUtil.showToast("数据异常");
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Fetches the unread system-message count, keyed only by a TokenResp. The flag is false, and
     * the whole SystemUnReadCountBean goes to the view, not a single number.
     */
    public void systemNewsUnReadCount(ISystemCountView iSystemCountView, TokenResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .systemNewsUnReadCount(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iSystemCountView.bind())
                .subscribe(new HttpResultSubscriber<SystemUnReadCountBean>(iSystemCountView, false) {
                    @Override
                    public void onSuccess(SystemUnReadCountBean bean) {
                        // A null bean shows the toast and skips getUnReadCount, so the view keeps
                        // whatever count it last displayed.
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                        } else {
                            iSystemCountView.getUnReadCount(bean);
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Fetches one system message. It uses the same TokenResp request type as the unread count, but
     * passes true as the subscriber flag.
     */
    public void systemNewsDetail(ISystemNewsDetailView iSystemNewsDetailView, TokenResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .systemNewsDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iSystemNewsDetailView.bind())
                .subscribe(new HttpResultSubscriber<SystemNewsBean>(iSystemNewsDetailView, true) {
                    @Override
                    public void onSuccess(SystemNewsBean bean) {
                        // Only a non-null bean reaches getSuccess. A null reply ends with just the
                        // toast.
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                        } else {
                            iSystemNewsDetailView.getSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Saves the company's send setting. The response body is ignored.
     */
    public void companySaveIsSend(ICommunicateView iCommunicateView, SaveSendResp resp) {
        ServiceFactory.getInstance().createService(MessageService.class)
                .companySaveIsSend(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iCommunicateView.bind())
                .subscribe(new HttpResultSubscriber<Object>(iCommunicateView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        // The original request object is handed back to saveSendSuccess. The view
                        // receives exactly the values it submitted, not anything confirmed by the
                        // server.
                        iCommunicateView.saveSendSuccess(resp);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Submits a ContactsApplyResp to the isLinkman endpoint. On success it reports through
     * commitSuccess, not through any contact-list callback.
     */
    public void isLinkman(IContactsView iContactsView, ContactsApplyResp resp) {

        ServiceFactory.getInstance().createService(MessageService.class)
                .isLinkman(GsonUtil.GsonToMaps(GsonUtil.GsonString(resp)))
                .compose(TransformUtil.defaultSchedulers())
                .compose(iContactsView.bind())
                .subscribe(new HttpResultSubscriber<Object>(iContactsView, true) {
                    @Override
                    public void onSuccess(Object bean) {
                        // The id and status reported both come from the request, so the view can
                        // update the matching entry locally. The Object body is never read.
                        iContactsView.commitSuccess(resp.getId(), resp.getStatus());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }


}
