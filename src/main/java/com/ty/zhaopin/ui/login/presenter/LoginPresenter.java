/*
 * Wraps each call the app makes to its backend in one method that a screen calls with itself as
 * the view and a request object. Most methods follow one pipeline: get a LoginService from the
 * ServiceFactory singleton, turn the request object into a parameter map by a Gson round trip,
 * compose TransformUtil.defaultSchedulers() and the view's bind(), then subscribe an
 * HttpResultSubscriber whose onSuccess passes the data, or fields of the request, to one view
 * callback. A few subscribers override onNext to branch on HttpResult.status themselves.
 * upLoadResume builds a multipart body, aliPay sends a form post straight through the shared
 * OkHttpClient, and aliSearch targets a different base URL with AliHttpResultSubscriber. The class
 * keeps no state, so calls are independent and need no order among themselves.
 */
package com.ty.zhaopin.ui.login.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.sellario.base.utils.GsonUtil;

import com.socks.library.KLog;
import com.ty.zhaopin.base.IBaseView;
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
import com.ty.zhaopin.factory.AliHttpResultSubscriber;
import com.ty.zhaopin.factory.HttpResult;
import com.ty.zhaopin.factory.HttpResultSubscriber;
import com.ty.zhaopin.factory.ServiceFactory;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanySearchView;
import com.ty.zhaopin.ui.company.mine.interfaces.IPositionSearchView;
import com.ty.zhaopin.ui.hunter.reward.interfaces.IHunterHomeCompanyView;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.apiservice.LoginService;
import com.ty.zhaopin.ui.login.interfaces.IAcceptRewardView;
import com.ty.zhaopin.ui.login.interfaces.IAddLinkman;
import com.ty.zhaopin.ui.login.interfaces.IApplyContactsView;
import com.ty.zhaopin.ui.login.interfaces.IAreaView;
import com.ty.zhaopin.ui.login.interfaces.ICityView;
import com.ty.zhaopin.ui.login.interfaces.ICollectionView;
import com.ty.zhaopin.ui.login.interfaces.ICompanyAliSearchView;
import com.ty.zhaopin.ui.login.interfaces.ICompanyHomeView;
import com.ty.zhaopin.ui.login.interfaces.ICompanyInfoView;
import com.ty.zhaopin.ui.login.interfaces.ICompanyRadarView;
import com.ty.zhaopin.ui.login.interfaces.ICompanyRegisterView;
import com.ty.zhaopin.ui.login.interfaces.IComplainView;
import com.ty.zhaopin.ui.login.interfaces.IDelAccountView;
import com.ty.zhaopin.ui.login.interfaces.IEditPhoneView;
import com.ty.zhaopin.ui.login.interfaces.IEduExpView;
import com.ty.zhaopin.ui.login.interfaces.IForgetPasswordView;
import com.ty.zhaopin.ui.login.interfaces.IHunterApplyContactsView;
import com.ty.zhaopin.ui.login.interfaces.IHunterRegisterView;
import com.ty.zhaopin.ui.login.interfaces.IIdentityView;
import com.ty.zhaopin.ui.login.interfaces.IInvoiceDetailView;
import com.ty.zhaopin.ui.login.interfaces.IInvoiceListView;
import com.ty.zhaopin.ui.login.interfaces.IInvoiceView;
import com.ty.zhaopin.ui.login.interfaces.ILatLngView;
import com.ty.zhaopin.ui.login.interfaces.ILoginView;
import com.ty.zhaopin.ui.login.interfaces.IOnlineResumeView;
import com.ty.zhaopin.ui.login.interfaces.IOxManView;
import com.ty.zhaopin.ui.login.interfaces.IPersonalRegisterInfoView;
import com.ty.zhaopin.ui.login.interfaces.IPositionTypeView;
import com.ty.zhaopin.ui.login.interfaces.IPositionView;
import com.ty.zhaopin.ui.login.interfaces.IProjectExpView;
import com.ty.zhaopin.ui.login.interfaces.IRegisterView;
import com.ty.zhaopin.ui.login.interfaces.IReleasePositionView;
import com.ty.zhaopin.ui.login.interfaces.ISearchPositionView;
import com.ty.zhaopin.ui.login.interfaces.ISingleRegisterView;
import com.ty.zhaopin.ui.login.interfaces.ITextView;
import com.ty.zhaopin.ui.login.interfaces.IUploadResumeView;
import com.ty.zhaopin.ui.login.interfaces.IUserView;
import com.ty.zhaopin.ui.login.interfaces.IVersionView;
import com.ty.zhaopin.ui.login.interfaces.IWorkExpView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IBindWechatView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IFeedBackView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IInviteView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IPayView;
import com.ty.zhaopin.ui.personal.mine.interfaces.ISaveAccountView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IWalletView;
import com.ty.zhaopin.ui.personal.mine.interfaces.IWithdrawalView;
import com.ty.zhaopin.ui.personal.recruit.IPersonHomeView;
import com.ty.zhaopin.ui.personal.recruit.interfaces.IPositionDetailView;
import com.ty.zhaopin.ui.personal.recruit.interfaces.ISearchHotWordView;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.utils.TransformUtil;
import com.ty.zhaopin.vo.AboutResp;
import com.ty.zhaopin.vo.AcceptRewardResp;
import com.ty.zhaopin.vo.AddContactsResp;
import com.ty.zhaopin.vo.AliSearchResp;
import com.ty.zhaopin.vo.CompanyHomeResp;
import com.ty.zhaopin.vo.CompanySearchResp;
import com.ty.zhaopin.vo.CompanyUserResp;
import com.ty.zhaopin.vo.ComplainResp;
import com.ty.zhaopin.vo.CreateInvoiceResp;
import com.ty.zhaopin.vo.EditPhoneResp;
import com.ty.zhaopin.vo.EduExpResp;
import com.ty.zhaopin.vo.FeedBackResp;
import com.ty.zhaopin.vo.FileResp;
import com.ty.zhaopin.vo.HunterHomeRewardResp;
import com.ty.zhaopin.vo.HunterRegisterResp;
import com.ty.zhaopin.vo.IdentityResp;
import com.ty.zhaopin.vo.InvoiceDetailResp;
import com.ty.zhaopin.vo.LatLngResp;
import com.ty.zhaopin.vo.LoginResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PayResp;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.vo.PositionListResp;
import com.ty.zhaopin.vo.PositionResp;
import com.ty.zhaopin.vo.ProjectExperienceResp;
import com.ty.zhaopin.vo.ResumeResp;
import com.ty.zhaopin.vo.SaveAliPayResp;
import com.ty.zhaopin.vo.SearchRecommendResp;
import com.ty.zhaopin.vo.TokenResp;
import com.ty.zhaopin.vo.VersionResp;
import com.ty.zhaopin.vo.WithdrawalResp;
import com.ty.zhaopin.vo.WorkExperienceResp;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Has no fields and no constructor logic, so one instance can serve any number of views and calls.
 * Every method returns void and starts work that finishes later; a caller learns the outcome only
 * through the callbacks on the view it passed in.
 */
public class LoginPresenter {

    /**
     * Uploads the local file at f.getFile() as a resume. The multipart body carries a token part
     * and a file part, and the view gets uploadSuccess() when the server accepts the upload. The
     * response payload is not read.
     */
    public void upLoadResume(final IUploadResumeView iUploadResumeView, FileResp f) {

        // The path is not checked here. RequestBody.create with a File reads the file when the
        // body is written to the network, so a missing or unreadable file fails during the
        // request, not on this line.
        File file = new File(f.getFile());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // MultipartBody keeps its parts in the order they are added: index 0 is the token form
        // field and index 1 is the file field with its file name.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("token", f.getToken())
                .addFormDataPart("file", file.getName(), requestBody)
                .build();

        // Only part(1), the file part built above, is passed to offlineVitae. Any other fields
        // that endpoint needs must come from the LoginService declaration.
        ServiceFactory.getInstance().createService(LoginService.class)
                .offlineVitae(multipartBody.part(1))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iUploadResumeView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iUploadResumeView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        // The Object payload is ignored. Success is only a signal to the view.
                        iUploadResumeView.uploadSuccess();
                    }

                    // Left empty, so a failed upload reaches this view through no callback of its
                    // own; only whatever the base subscriber does on error applies.
                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Asks the server for version records using the fields of versionResp as parameters, then
     * reports only the first record, or a failure, to the view.
     */
    public void getVersion(final IVersionView iVersionView, VersionResp versionResp) {

        // GsonString serializes the bean to JSON and GsonToMaps turns that JSON into a map. The
        // bean is read at this moment, so changes made to it after the call do not reach the
        // request. Every method using this pattern behaves the same way.
        ServiceFactory.getInstance().createService(LoginService.class)
                .getVersion(GsonUtil.GsonToMaps(GsonUtil.GsonString(versionResp)))
                .compose(TransformUtil.<PageDataBean<VersionBean>>defaultSchedulers())
                .compose(iVersionView.<PageDataBean<VersionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<VersionBean>>(iVersionView, false) {
                    @Override
                    public void onSuccess(PageDataBean<VersionBean> versionBeanPageDataBean) {
                        // A null list and an empty list both count as failure, the same as a
                        // network error at 189. For example, records of size 0 call
                        // getVersionFailed, and records [a, b] pass a alone.
                        if (versionBeanPageDataBean.getRecords() == null || versionBeanPageDataBean.getRecords().size() == 0) {
                            iVersionView.getVersionFailed();
                        } else {
                            // The record order is the server's. Nothing here sorts by version, so
                            // the server must put the wanted record first.
                            iVersionView.getVersionSuccess(versionBeanPageDataBean.getRecords().get(0));
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {
                        // Unlike most methods here, a transport or parse failure is passed on, so
                        // the view always hears one of its two outcomes.
                        iVersionView.getVersionFailed();
                    }
                });
    }


    /**
     * Registers an account from loginResp and passes the returned UserBean to registerSuccess
     * unchanged. This method does no null check, so a null payload reaches the view as null.
     */
    public void register(final IRegisterView iRegisterView, LoginResp loginResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .register(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<UserBean>defaultSchedulers())
                .compose(iRegisterView.<UserBean>bind())
                .subscribe(new HttpResultSubscriber<UserBean>(iRegisterView, true) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        iRegisterView.registerSuccess(userBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Requests a code for the fields in loginResp. Success carries no data; the view only learns
     * that the request went through.
     */
    public void getCode(final ILoginView iLoginView, LoginResp loginResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .getCode(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iLoginView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iLoginView, true) {
                    @Override
                    public void onSuccess(Object s) {
                        iLoginView.getCodeSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Submits the identity choice in identityResp. On success, putSuccess gets
     * identityResp.getType(), read when the response arrives. The parameter is effectively final,
     * so the anonymous class may capture it, and changes to the bean before the response are seen.
     */
    public void userTemporary(final IIdentityView iIdentityView, IdentityResp identityResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .userTemporary(GsonUtil.GsonToMaps(GsonUtil.GsonString(identityResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iIdentityView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iIdentityView, false) {
                    @Override
                    public void onSuccess(Object s) {
                        iIdentityView.putSuccess(identityResp.getType());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Logs in with a code. The user comes back as a UserBean and goes to loginSuccess with no null
     * check.
     */
    public void codeLogin(final ILoginView iLoginView, LoginResp loginResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .codeLogin(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<UserBean>defaultSchedulers())
                .compose(iLoginView.<UserBean>bind())
                .subscribe(new HttpResultSubscriber<UserBean>(iLoginView, true) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        iLoginView.loginSuccess(userBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }


    /**
     * Password-style login through the login endpoint. It sends the same loginSuccess callback as
     * codeLogin, but passes false as the subscriber flag where codeLogin passes true.
     */
    public void login(final ILoginView iLoginView, LoginResp loginResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .login(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<UserBean>defaultSchedulers())
                .compose(iLoginView.<UserBean>bind())
                .subscribe(new HttpResultSubscriber<UserBean>(iLoginView, false) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        iLoginView.loginSuccess(userBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Logs in through the wxlogin endpoint. A null UserBean is read as an account not yet linked,
     * and the view gets the open id from the request to continue with.
     */
    public void wxlogin(final ILoginView iLoginView, final LoginResp loginResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .wxlogin(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<UserBean>defaultSchedulers())
                .compose(iLoginView.<UserBean>bind())
                .subscribe(new HttpResultSubscriber<UserBean>(iLoginView, true) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // A null payload goes to unBind with loginResp.getOpenId() instead of
                        // loginSuccess. The open id comes from the request, not the response, so
                        // the caller must have set it on loginResp before calling.
                        if (userBean == null) {
                            iLoginView.unBind(loginResp.getOpenId());
                        } else {
                            iLoginView.loginSuccess(userBean);
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Asks whether the phone in loginResp is registered. The server's String is passed to
     * phoneState as it stands, with no null or empty check.
     */
    public void isRegister(final ILoginView iLoginView, LoginResp loginResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .isRegister(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<String>defaultSchedulers())
                .compose(iLoginView.<String>bind())
                .subscribe(new HttpResultSubscriber<String>(iLoginView, false) {
                    @Override
                    public void onSuccess(String type) {
                        iLoginView.phoneState(type);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Binds via the bindWechat endpoint. Its subscriber replaces onNext, so the status handling
     * below runs instead of the base class dispatch.
     */
    public void bindWechat(final ILoginView iLoginView, final LoginResp loginResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .bindWechat(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<UserBean>defaultSchedulers())
                .compose(iLoginView.<UserBean>bind())
                .subscribe(new HttpResultSubscriber<UserBean>(iLoginView, true) {
                    @Override
                    public void onNext(HttpResult<UserBean> Result) {
                        // Loading is dismissed first, whatever the status, so no branch below
                        // needs to do it.
                        iLoginView.dismissLoading();
                        // Status 200 routes the payload through onSuccess, which calls
                        // loginSuccess. The data is not null-checked, so a null user reaches the
                        // view.
                        if (Result.status == 200) {
                            onSuccess(Result.data);
                        } else if (Result.status == 401) {
                            ToastUtil.showToast(Result.message);
                            // The intent is only started when a context exists. Without a context
                            // the 401 case ends after the toast.
                            if (iLoginView != null && iLoginView.getContext() != null) {
                                Intent intent = new Intent(iLoginView.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                iLoginView.getContext().startActivity(intent);
                            }
                        } else if (Result.status == 468) {
                            iLoginView.phoneState("1");
                        } else {
                            // Any other status shows the server message only. No view callback
                            // reports the failure.
                            ToastUtil.showToast(Result.message);
                        }
                        // The whole HttpResult is logged as JSON after whichever branch ran,
                        // including the 200 case.
                        KLog.d(GsonUtil.GsonString(Result));
                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        iLoginView.loginSuccess(userBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Fetches the user for a token. The caller's identity string travels beside it to
     * getIdentitySuccess; identity is final so the anonymous subscriber can capture it.
     */
    public void loginInfo(final IIdentityView iIdentityView, TokenResp tokenResp, final String identity) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .loginInfo(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<UserBean>defaultSchedulers())
                .compose(iIdentityView.<UserBean>bind())
                .subscribe(new HttpResultSubscriber<UserBean>(iIdentityView, true) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // identity is passed through unchanged alongside the user, so the caller
                        // decides what it labels.
                        iIdentityView.getIdentitySuccess(userBean, identity);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Saves personal registration data. On success the view gets the same personalUserResp it
     * sent, not any server data, so it sees exactly the values submitted.
     */
    public void singleRegister(final ISingleRegisterView iSingleRegisterView, final PersonalUserResp personalUserResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .singleRegister(GsonUtil.GsonToMaps(GsonUtil.GsonString(personalUserResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iSingleRegisterView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iSingleRegisterView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iSingleRegisterView.editSuccess(personalUserResp);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Submits hunter registration with its own status handling. Only 200 reaches commitSuccess,
     * and only 205 reaches commitFailed.
     */
    public void hunterRegister(final IHunterRegisterView iHunterRegisterView, final HunterRegisterResp hunterRegisterResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .hunterRegister(GsonUtil.GsonToMaps(GsonUtil.GsonString(hunterRegisterResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iHunterRegisterView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iHunterRegisterView, true) {
                    @Override
                    public void onNext(HttpResult<Object> Result) {
                        // Loading is dismissed before any branch, the same as in bindWechat.
                        iHunterRegisterView.dismissLoading();
                        if (Result.status == 200) {
                            onSuccess(Result.data);
                        } else if (Result.status == 401) {
                            ToastUtil.showToast(Result.message);
                            if (iHunterRegisterView != null && iHunterRegisterView.getContext() != null) {
                                Intent intent = new Intent(iHunterRegisterView.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                iHunterRegisterView.getContext().startActivity(intent);
                            }
                        } else if (Result.status == 205) {
                            iHunterRegisterView.commitFailed();
                        } else {
                            ToastUtil.showToast(Result.message);
                        }
                        KLog.d(GsonUtil.GsonString(Result));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The response payload is ignored; commitSuccess takes no arguments.
                        iHunterRegisterView.commitSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }


    /**
     * Loads saved personal registration info for a token. A null payload shows a fixed toast and
     * stops, so getInfoSuccess only ever receives a non-null bean.
     */
    public void getPersonalRegisterOne(final IPersonalRegisterInfoView iPersonalRegisterInfoView, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .getPersonalRegisterOne(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<PersonalRegisterInfoBean>defaultSchedulers())
                .compose(iPersonalRegisterInfoView.<PersonalRegisterInfoBean>bind())
                .subscribe(new HttpResultSubscriber<PersonalRegisterInfoBean>(iPersonalRegisterInfoView, true) {
                    @Override
                    public void onSuccess(PersonalRegisterInfoBean personalRegisterInfoBean) {
                        if (personalRegisterInfoBean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPersonalRegisterInfoView.getInfoSuccess(personalRegisterInfoBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the online resume described by resumeResp. A null ResumeBean shows the fixed toast and
     * skips getResumeSuccess. The subscriber flag is false here.
     */
    public void onLineResume(final IOnlineResumeView iOnlineResumeView, ResumeResp resumeResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .onLineResume(GsonUtil.GsonToMaps(GsonUtil.GsonString(resumeResp)))
                .compose(TransformUtil.<ResumeBean>defaultSchedulers())
                .compose(iOnlineResumeView.<ResumeBean>bind())
                .subscribe(new HttpResultSubscriber<ResumeBean>(iOnlineResumeView, false) {
                    @Override
                    public void onSuccess(ResumeBean s) {
                        if (s == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iOnlineResumeView.getResumeSuccess(s);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the first industry level. Only the page object is null-checked, so getRecords() may
     * still pass null to getIndustryOneListSuccess.
     */
    public void industryListOne(final ISingleRegisterView iSingleRegisterView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .industryListOne(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<RecordsBean>>defaultSchedulers())
                .compose(iSingleRegisterView.<PageDataBean<RecordsBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<RecordsBean>>(iSingleRegisterView, false) {
                    @Override
                    public void onSuccess(PageDataBean<RecordsBean> industry) {
                        if (industry == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iSingleRegisterView.getIndustryOneListSuccess(industry.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the second industry level from the parameters in pageResp. Nothing here links it to
     * industryListOne; the caller supplies whatever parent selection the second level needs inside
     * pageResp.
     */
    public void industryListTwo(final ISingleRegisterView iSingleRegisterView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .industryListTwo(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<RecordsBean>>defaultSchedulers())
                .compose(iSingleRegisterView.<PageDataBean<RecordsBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<RecordsBean>>(iSingleRegisterView, false) {
                    @Override
                    public void onSuccess(PageDataBean<RecordsBean> industry) {
                        if (industry == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iSingleRegisterView.getIndustryTwoListSuccess(industry.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * First level of position types. This method and the two after it share IPositionTypeView and
     * differ only in endpoint and callback.
     */
    public void positionTypeListOne(final IPositionTypeView iPositionTypeView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .positionTypeListOne(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<RecordsBean>>defaultSchedulers())
                .compose(iPositionTypeView.<PageDataBean<RecordsBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<RecordsBean>>(iPositionTypeView, false) {
                    @Override
                    public void onSuccess(PageDataBean<RecordsBean> positionType) {
                        if (positionType == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPositionTypeView.getPositionOneListSuccess(positionType.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Second level of position types. A null page shows the fixed toast; a page with null records
     * is still passed on.
     */
    public void positionTypeListTwo(final IPositionTypeView iPositionTypeView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .positionTypeListTwo(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<RecordsBean>>defaultSchedulers())
                .compose(iPositionTypeView.<PageDataBean<RecordsBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<RecordsBean>>(iPositionTypeView, false) {
                    @Override
                    public void onSuccess(PageDataBean<RecordsBean> positionType) {
                        if (positionType == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPositionTypeView.getPositionTwoListSuccess(positionType.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Third level of position types, checked the same way as the first two levels.
     */
    public void positionTypeListThree(final IPositionTypeView iPositionTypeView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .positionTypeListThree(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<RecordsBean>>defaultSchedulers())
                .compose(iPositionTypeView.<PageDataBean<RecordsBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<RecordsBean>>(iPositionTypeView, false) {
                    @Override
                    public void onSuccess(PageDataBean<RecordsBean> positionType) {
                        if (positionType == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPositionTypeView.getPositionThreeListSuccess(positionType.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Top area level, sent to getProvincesSuccess. The next three methods fetch deeper levels into
     * separate callbacks on the same IAreaView.
     */
    public void areaListOne(final IAreaView iAreaView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .areaListOne(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<CityBean>>defaultSchedulers())
                .compose(iAreaView.<PageDataBean<CityBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CityBean>>(iAreaView, false) {
                    @Override
                    public void onSuccess(PageDataBean<CityBean> area) {
                        if (area == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iAreaView.getProvincesSuccess(area.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Second area level, sent to getCitiesSuccess. Only a null page is rejected.
     */
    public void areaListTwo(final IAreaView iAreaView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .areaListTwo(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<CityBean>>defaultSchedulers())
                .compose(iAreaView.<PageDataBean<CityBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CityBean>>(iAreaView, false) {
                    @Override
                    public void onSuccess(PageDataBean<CityBean> area) {
                        if (area == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iAreaView.getCitiesSuccess(area.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Third area level, sent to getAreasSuccess, with the same check as the two levels above.
     */
    public void areaListThree(final IAreaView iAreaView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .areaListThree(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<CityBean>>defaultSchedulers())
                .compose(iAreaView.<PageDataBean<CityBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CityBean>>(iAreaView, false) {
                    @Override
                    public void onSuccess(PageDataBean<CityBean> area) {
                        if (area == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iAreaView.getAreasSuccess(area.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Fourth area level, sent to getStreetsSuccess.
     */
    public void areaListFour(final IAreaView iAreaView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .areaListFour(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<CityBean>>defaultSchedulers())
                .compose(iAreaView.<PageDataBean<CityBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CityBean>>(iAreaView, false) {
                    @Override
                    public void onSuccess(PageDataBean<CityBean> area) {
                        // This level also rejects a null record list, so getStreetsSuccess never
                        // receives null. The first three area levels may pass null records.
                        if (area == null || area.getRecords() == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iAreaView.getStreetsSuccess(area.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Reads getHotCity() instead of getRecords(). A null page or a null hot list shows the fixed
     * toast and no callback runs.
     */
    public void hotCities(final ICityView iCityView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .hotCities(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<CityBean>>defaultSchedulers())
                .compose(iCityView.<PageDataBean<CityBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CityBean>>(iCityView, false) {
                    @Override
                    public void onSuccess(PageDataBean<CityBean> city) {
                        if (city == null || city.getHotCity() == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCityView.getHotCitiesSuccess(city.getHotCity());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the full city list from getRecords(). Only the page is null-checked, not the list.
     */
    public void allCities(final ICityView iCityView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .allCities(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<CityBean>>defaultSchedulers())
                .compose(iCityView.<PageDataBean<CityBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CityBean>>(iCityView, false) {
                    @Override
                    public void onSuccess(PageDataBean<CityBean> city) {
                        if (city == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCityView.getCitiesSuccess(city.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Saves one work-experience entry and reports editSuccess; the payload is ignored.
     */
    public void workExpSet(final IWorkExpView iWorkExpView, WorkExperienceResp workExperienceResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .workExpSet(GsonUtil.GsonToMaps(GsonUtil.GsonString(workExperienceResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iWorkExpView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iWorkExpView, true) {
                    @Override
                    public void onSuccess(Object object) {
                        iWorkExpView.editSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Deletes the work-experience entry named in workExperienceResp. The view only hears
     * delSuccess and gets no id back, so it must keep track of which entry it removed.
     */
    public void workExpDel(final IWorkExpView iWorkExpView, WorkExperienceResp workExperienceResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .workExpDel(GsonUtil.GsonToMaps(GsonUtil.GsonString(workExperienceResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iWorkExpView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iWorkExpView, true) {
                    @Override
                    public void onSuccess(Object object) {
                        iWorkExpView.delSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Saves one education entry and reports editSuccess.
     */
    public void eduExpSet(final IEduExpView iEduExpView, EduExpResp eduExpResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .eduExpSet(GsonUtil.GsonToMaps(GsonUtil.GsonString(eduExpResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iEduExpView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iEduExpView, true) {
                    @Override
                    public void onSuccess(Object object) {
                        iEduExpView.editSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Deletes the education entry named in eduExpResp and reports delSuccess with no arguments.
     */
    public void eduExpDel(final IEduExpView iEduExpView, EduExpResp eduExpResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .eduExpDel(GsonUtil.GsonToMaps(GsonUtil.GsonString(eduExpResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iEduExpView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iEduExpView, true) {
                    @Override
                    public void onSuccess(Object object) {
                        iEduExpView.delSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Saves one project-experience entry and reports editSuccess.
     */
    public void projectSet(final IProjectExpView iProjectExpView, ProjectExperienceResp projectExperienceResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .projectSet(GsonUtil.GsonToMaps(GsonUtil.GsonString(projectExperienceResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iProjectExpView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iProjectExpView, true) {
                    @Override
                    public void onSuccess(Object object) {
                        iProjectExpView.editSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * The parameter is spelled like its interface type. In expressions such as
     * IProjectExpView.delSuccess(), Java resolves the ambiguous name to the variable first, so
     * these calls go to the passed view, not to the type.
     */
    public void projectDel(final IProjectExpView IProjectExpView, ProjectExperienceResp projectExperienceResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .projectDel(GsonUtil.GsonToMaps(GsonUtil.GsonString(projectExperienceResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(IProjectExpView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(IProjectExpView, true) {
                    @Override
                    public void onSuccess(Object object) {
                        IProjectExpView.delSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the current user for a token. A null UserBean shows the fixed toast, so
     * getUserInfoSuccess always receives a user.
     */
    public void userInfo(final IUserView iUserView, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .userInfo(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<UserBean>defaultSchedulers())
                .compose(iUserView.<UserBean>bind())
                .subscribe(new HttpResultSubscriber<UserBean>(iUserView, true) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        if (userBean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iUserView.getUserInfoSuccess(userBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads wallet orders. Only getRecords() is forwarded, so paging fields in the returned page
     * do not reach the view.
     */
    public void myWallet(final IWalletView iWalletView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .myWallet(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<WalletOrderBean>>defaultSchedulers())
                .compose(iWalletView.<PageDataBean<WalletOrderBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<WalletOrderBean>>(iWalletView, false) {
                    @Override
                    public void onSuccess(PageDataBean<WalletOrderBean> wallet) {
                        if (wallet == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iWalletView.getSuccess(wallet.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the invite summary. The whole AppUsersBean goes to getSuccess, and failures pass
     * e.getMessage(), which can be null for exceptions built without a message.
     */
    public void inviteList(final IInviteView iInviteView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .inviteList(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<AppUsersBean<UserBean>>defaultSchedulers())
                .compose(iInviteView.<AppUsersBean<UserBean>>bind())
                .subscribe(new HttpResultSubscriber<AppUsersBean<UserBean>>(iInviteView, true) {
                    @Override
                    public void onSuccess(AppUsersBean<UserBean> invite) {
                        if (invite == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iInviteView.getSuccess(invite);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                        iInviteView.getFailed(e.getMessage());
                    }
                });
    }

    /**
     * Loads invite details and splits the bean into three arguments: accumulative award, succeeded
     * count and user list, in that order. None of the three fields is null-checked.
     */
    public void inviteListDetail(final IInviteView iInviteView, PageResp pageResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .inviteListDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<AppUsersBean<UserBean>>defaultSchedulers())
                .compose(iInviteView.<AppUsersBean<UserBean>>bind())
                .subscribe(new HttpResultSubscriber<AppUsersBean<UserBean>>(iInviteView, true) {
                    @Override
                    public void onSuccess(AppUsersBean<UserBean> invite) {
                        if (invite == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iInviteView.getDetailsSuccess(invite.getAccumulativeAward(), invite.getSucceedPerson(), invite.getAppUsers());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                        // Failure forwards the exception message, the same as inviteList, so both
                        // share getFailed.
                        iInviteView.getFailed(e.getMessage());
                    }
                });
    }

    /**
     * Sends feedback and reports sendSuccess. The payload is ignored.
     */
    public void feedBack(final IFeedBackView iFeedBackView, FeedBackResp feedBackResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .feedBack(GsonUtil.GsonToMaps(GsonUtil.GsonString(feedBackResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iFeedBackView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iFeedBackView, true) {
                    @Override
                    public void onSuccess(Object object) {
                        iFeedBackView.sendSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Takes no request parameters. It fetches an HTML document and passes only its content string
     * to getHtmlSuccess.
     */
    public void userAgreement(final ITextView iTextView) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .userAgreement()
                .compose(TransformUtil.<HtmlBean>defaultSchedulers())
                .compose(iTextView.<HtmlBean>bind())
                .subscribe(new HttpResultSubscriber<HtmlBean>(iTextView, true) {
                    @Override
                    public void onSuccess(HtmlBean htmlBean) {
                        iTextView.getHtmlSuccess(htmlBean.getContent());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Same flow as userAgreement against the occupation endpoint, ending in the same
     * getHtmlSuccess callback, so one view can show either document.
     */
    public void occupation(final ITextView iTextView) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .occupation()
                .compose(TransformUtil.<HtmlBean>defaultSchedulers())
                .compose(iTextView.<HtmlBean>bind())
                .subscribe(new HttpResultSubscriber<HtmlBean>(iTextView, true) {
                    @Override
                    public void onSuccess(HtmlBean htmlBean) {
                        iTextView.getHtmlSuccess(htmlBean.getContent());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Third document fetch sharing getHtmlSuccess. Which document arrives depends only on which of
     * these three methods the caller picked.
     */
    public void privacy(final ITextView iTextView) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .privacy()
                .compose(TransformUtil.<HtmlBean>defaultSchedulers())
                .compose(iTextView.<HtmlBean>bind())
                .subscribe(new HttpResultSubscriber<HtmlBean>(iTextView, true) {
                    @Override
                    public void onSuccess(HtmlBean htmlBean) {
                        iTextView.getHtmlSuccess(htmlBean.getContent());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Saves company registration data and echoes the request bean back through editSuccess, not
     * server data.
     */
    public void companyRegister(final ICompanyRegisterView iCompanyRegisterView, final CompanyUserResp companyUserResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .companyRegister(GsonUtil.GsonToMaps(GsonUtil.GsonString(companyUserResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCompanyRegisterView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCompanyRegisterView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCompanyRegisterView.editSuccess(companyUserResp);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Reports the location in latLngResp and calls updateLatLngSuccess. The subscriber flag is
     * false.
     */
    public void updateLatLng(final ILatLngView iLatLngView, LatLngResp latLngResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .updateLatLng(GsonUtil.GsonToMaps(GsonUtil.GsonString(latLngResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iLatLngView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iLatLngView, false) {
                    @Override
                    public void onSuccess(Object o) {
                        iLatLngView.updateLatLngSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });

    }

    /**
     * Loads the home position list. The subscriber flag is true only when getCurrent() equals "1":
     * "1" gives true, "2" gives false, and null gives false because "1".equals(null) is false.
     */
    public void personalHome(final IPersonHomeView iPersonHomeView, PositionListResp positionList) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .personalHome(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionList)))
                .compose(TransformUtil.<PageDataBean<CompanyPositionBean>>defaultSchedulers())
                .compose(iPersonHomeView.<PageDataBean<CompanyPositionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iPersonHomeView, "1".equals(positionList.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyPositionBean> list) {
                        // Both a null page and null records are rejected here, so getSuccess
                        // always receives a list.
                        if (list == null || list.getRecords() == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPersonHomeView.getSuccess(list.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Searches positions with the same first-page flag rule. Only the page is null-checked, so
     * null records can reach getSearchPositionResultSuccess.
     */
    public void personSearchPosition(final IPositionSearchView iPositionSearchView, PositionListResp positionList) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .personSearchPosition(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionList)))
                .compose(TransformUtil.<PageDataBean<CompanyPositionBean>>defaultSchedulers())
                .compose(iPositionSearchView.<PageDataBean<CompanyPositionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iPositionSearchView, "1".equals(positionList.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyPositionBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPositionSearchView.getSearchPositionResultSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Company search for personal users. The result goes to getSearchResultSuccess, the same
     * callback used by the next two methods.
     */
    public void personCompanySearch(final ICompanySearchView iCompanySearchView, CompanySearchResp companySearchResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .personCompanySearch(GsonUtil.GsonToMaps(GsonUtil.GsonString(companySearchResp)))
                .compose(TransformUtil.<PageDataBean<CompanyBean>>defaultSchedulers())
                .compose(iCompanySearchView.<PageDataBean<CompanyBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyBean>>(iCompanySearchView, "1".equals(companySearchResp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCompanySearchView.getSearchResultSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Company search against the companySearch endpoint. The view cannot tell which of the three
     * search methods produced a result, so the caller must track that.
     */
    public void companySearch(final ICompanySearchView iCompanySearchView, CompanySearchResp companySearchResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .companySearch(GsonUtil.GsonToMaps(GsonUtil.GsonString(companySearchResp)))
                .compose(TransformUtil.<PageDataBean<CompanyBean>>defaultSchedulers())
                .compose(iCompanySearchView.<PageDataBean<CompanyBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyBean>>(iCompanySearchView, "1".equals(companySearchResp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCompanySearchView.getSearchResultSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Hunter company search. Same flag rule and null handling as the two searches above.
     */
    public void hunterSearchCompany(final ICompanySearchView iCompanySearchView, CompanySearchResp companySearchResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .hunterSearchCompany(GsonUtil.GsonToMaps(GsonUtil.GsonString(companySearchResp)))
                .compose(TransformUtil.<PageDataBean<CompanyBean>>defaultSchedulers())
                .compose(iCompanySearchView.<PageDataBean<CompanyBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyBean>>(iCompanySearchView, "1".equals(companySearchResp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCompanySearchView.getSearchResultSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads one position's detail. A null bean shows the fixed toast and skips getDetailSuccess.
     */
    public void positionDetail(final IPositionDetailView iPositionDetailView, PositionDetailResp positionDetailResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .positionDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionDetailResp)))
                .compose(TransformUtil.<PositionDetailBean>defaultSchedulers())
                .compose(iPositionDetailView.<PositionDetailBean>bind())
                .subscribe(new HttpResultSubscriber<PositionDetailBean>(iPositionDetailView, false) {
                    @Override
                    public void onSuccess(PositionDetailBean positionDetailBean) {
                        if (positionDetailBean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPositionDetailView.getDetailSuccess(positionDetailBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Adds a favorite for a personal user. The ids passed to addCollectionSuccess come from the
     * request: company app-user id first, occupation id second. The view learns which item changed
     * without reading the response.
     */
    public void collectionPersonAdd(final ICollectionView iCollectionView, final PositionDetailResp positionDetailResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .collectionPersonAdd(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionDetailResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCollectionView.addCollectionSuccess(positionDetailResp.getCompanyAppUserId(), positionDetailResp.getCompanyOccupationId());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Removes that favorite and reports the same two request ids through delCollectionSuccess.
     */
    public void collectionPersonCancel(final ICollectionView iCollectionView, final PositionDetailResp positionDetailResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .collectionPersonCancel(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionDetailResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object s) {
                        iCollectionView.delCollectionSuccess(positionDetailResp.getCompanyAppUserId(), positionDetailResp.getCompanyOccupationId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Hunter version of adding a favorite. Same endpoint shape and the same ids taken from the
     * request.
     */
    public void hunterCollectionAdd(final ICollectionView iCollectionView, final PositionDetailResp positionDetailResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .hunterCollectionAdd(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionDetailResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCollectionView.addCollectionSuccess(positionDetailResp.getCompanyAppUserId(), positionDetailResp.getCompanyOccupationId());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Hunter version of removing a favorite, reporting the request ids.
     */
    public void hunterCollectionCancel(final ICollectionView iCollectionView, final PositionDetailResp positionDetailResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .hunterCollectionCancel(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionDetailResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object s) {
                        iCollectionView.delCollectionSuccess(positionDetailResp.getCompanyAppUserId(), positionDetailResp.getCompanyOccupationId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads company info for a token. A null bean shows the fixed toast and no callback runs.
     */
    public void companyInfo(final ICompanyInfoView iCompanyInfoView, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .companyInfo(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<CompanyInfoBean>defaultSchedulers())
                .compose(iCompanyInfoView.<CompanyInfoBean>bind())
                .subscribe(new HttpResultSubscriber<CompanyInfoBean>(iCompanyInfoView, true) {
                    @Override
                    public void onSuccess(CompanyInfoBean companyInfoBean) {
                        if (companyInfoBean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCompanyInfoView.getCompanyInfoSuccess(companyInfoBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the caller's own position list. The flag is false whatever the page, unlike the
     * searches that derive it from getCurrent().
     */
    public void minePositionList(final IPositionView iPositionView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .minePositionList(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<PositionBean>>defaultSchedulers())
                .compose(iPositionView.<PageDataBean<PositionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<PositionBean>>(iPositionView, false) {
                    @Override
                    public void onSuccess(PageDataBean<PositionBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iPositionView.getSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Publishes a new position. It passes the server's String and a reward total, computed from
     * the request, to releaseSuccess.
     */
    public void releasePosition(final IReleasePositionView iReleasePositionView, final PositionResp positionResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .releasePositionSave(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionResp)))
                .compose(TransformUtil.<String>defaultSchedulers())
                .compose(iReleasePositionView.<String>bind())
                .subscribe(new HttpResultSubscriber<String>(iReleasePositionView, true) {
                    @Override
                    public void onSuccess(String s) {
                        // TextUtils.isEmpty is true for null and "". With both fields set, the
                        // total is reward times rewardPerson: "50" and "3" give the product of 50
                        // and 3, converted to a string by concatenation. Double.parseDouble throws
                        // NumberFormatException on non-numeric text, and that exception leaves
                        // onSuccess.
                        if (!TextUtils.isEmpty(positionResp.getReward()) && !TextUtils.isEmpty(positionResp.getRewardPerson())) {
                            iReleasePositionView.releaseSuccess(s, BigDecimalUtil.mul(Double.parseDouble(positionResp.getReward()), Double.parseDouble(positionResp.getRewardPerson())) + "");
                        } else if (!TextUtils.isEmpty(positionResp.getReward())) {
                            iReleasePositionView.releaseSuccess(s, positionResp.getReward());
                        } else {
                            // When reward is empty, "0" is sent, even if rewardPerson has a value.
                            iReleasePositionView.releaseSuccess(s, "0");
                        }
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Edits a position. editSuccess gets the server String plus the status the caller put in
     * positionResp, so the view sees the status it requested, not one read back from the server.
     */
    public void releasePositionEdit(final IReleasePositionView iReleasePositionView, final PositionResp positionResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .releasePositionEdit(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionResp)))
                .compose(TransformUtil.<String>defaultSchedulers())
                .compose(iReleasePositionView.<String>bind())
                .subscribe(new HttpResultSubscriber<String>(iReleasePositionView, true) {
                    @Override
                    public void onSuccess(String s) {
                        iReleasePositionView.editSuccess(s, positionResp.getStatus());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Deletes a position and reports the id taken from the request, so the view can remove that
     * row.
     */
    public void releasePositionDel(final IReleasePositionView iReleasePositionView, final PositionResp positionResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .releasePositionDel(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iReleasePositionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iReleasePositionView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iReleasePositionView.deleteSuccess(positionResp.getId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads one position for editing. The PositionBean is passed with no null check.
     */
    public void companyPositionDetail(final IReleasePositionView iReleasePositionView, final PositionResp positionResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .companyPositionDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(positionResp)))
                .compose(TransformUtil.<PositionBean>defaultSchedulers())
                .compose(iReleasePositionView.<PositionBean>bind())
                .subscribe(new HttpResultSubscriber<PositionBean>(iReleasePositionView, true) {
                    @Override
                    public void onSuccess(PositionBean positionBean) {
                        iReleasePositionView.getDetailSuccess(positionBean);
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads the company home list. The flag is always true here, and only the page is null-checked
     * before getSuccess.
     */
    public void companyHome(final ICompanyHomeView iCompanyHomeView, CompanyHomeResp companyHomeResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .companyHome(GsonUtil.GsonToMaps(GsonUtil.GsonString(companyHomeResp)))
                .compose(TransformUtil.<PageDataBean<PersonPositionBean>>defaultSchedulers())
                .compose(iCompanyHomeView.<PageDataBean<PersonPositionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<PersonPositionBean>>(iCompanyHomeView, true) {
                    @Override
                    public void onSuccess(PageDataBean<PersonPositionBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCompanyHomeView.getSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Company favorites a person. The ids go to addCollectionSuccess in the order singleton
     * app-user id, then company app-user id. ICollectionView's two id arguments therefore mean
     * different things depending on which method fed them.
     */
    public void collectCompanyAdd(final ICollectionView iCollectionView, final ResumeResp resumeResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .collectCompanyAdd(GsonUtil.GsonToMaps(GsonUtil.GsonString(resumeResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCollectionView.addCollectionSuccess(resumeResp.getSingletonAppUserId(), resumeResp.getCompanyAppUserId());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Company removes a favorite. It reports the same two request ids, in the same order as
     * collectCompanyAdd.
     */
    public void collectCompanyCancel(final ICollectionView iCollectionView, final ResumeResp resumeResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .collectCompanyCancel(GsonUtil.GsonToMaps(GsonUtil.GsonString(resumeResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCollectionView.delCollectionSuccess(resumeResp.getSingletonAppUserId(), resumeResp.getCompanyAppUserId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Hunter favorites a person, reporting ids in the same order as the company methods.
     */
    public void collectHunterAdd(final ICollectionView iCollectionView, final ResumeResp resumeResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .collectHunterAdd(GsonUtil.GsonToMaps(GsonUtil.GsonString(resumeResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCollectionView.addCollectionSuccess(resumeResp.getSingletonAppUserId(), resumeResp.getCompanyAppUserId());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Hunter removes a favorite and reports delCollectionSuccess with the request ids.
     */
    public void collectHunterCancel(final ICollectionView iCollectionView, final ResumeResp resumeResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .collectHunterCancel(GsonUtil.GsonToMaps(GsonUtil.GsonString(resumeResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iCollectionView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iCollectionView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iCollectionView.delCollectionSuccess(resumeResp.getSingletonAppUserId(), resumeResp.getCompanyAppUserId());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads nearby records for the position in latLngResp. Only the page is null-checked before
     * getSuccess.
     */
    public void oxManRadar(final IOxManView iOxManView, LatLngResp latLngResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .oxManRadar(GsonUtil.GsonToMaps(GsonUtil.GsonString(latLngResp)))
                .compose(TransformUtil.<PageDataBean<OxManBean>>defaultSchedulers())
                .compose(iOxManView.<PageDataBean<OxManBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<OxManBean>>(iOxManView, false) {
                    @Override
                    public void onSuccess(PageDataBean<OxManBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iOxManView.getSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Loads nearby companies for the given coordinates, with the same check and callback shape as
     * oxManRadar.
     */
    public void companyRadar(final ICompanyRadarView iCompanyRadarView, LatLngResp latLngResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .companyRadar(GsonUtil.GsonToMaps(GsonUtil.GsonString(latLngResp)))
                .compose(TransformUtil.<PageDataBean<CompanyRadarBean>>defaultSchedulers())
                .compose(iCompanyRadarView.<PageDataBean<CompanyRadarBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyRadarBean>>(iCompanyRadarView, false) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyRadarBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCompanyRadarView.getSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {

                    }
                });
    }

    /**
     * Starts a payment through a direct OkHttp form post instead of a LoginService call, so the
     * scheduler transformer, bind() and HttpResultSubscriber handling do not apply here.
     */
    public void aliPay(final IPayView iPayView, PayResp payResp) {
        // Loading is shown only when the view and its context exist.
        if (iPayView != null && iPayView.getContext() != null) {
            iPayView.showLoading();
        }
        // The form carries exactly two fields, token and sn, both read from payResp when the body
        // is built.
        RequestBody requestBody = new FormBody.Builder()
                .add("token", payResp.getToken())
                .add("sn", payResp.getSn())
                .build();

        //发起请求
        Request request = new Request.Builder()
                .url("https://www.recruit-server.example:8080/app/order/aliPay")
                .post(requestBody)
                .build();

        // enqueue runs the call asynchronously. OkHttp delivers both callbacks on its own
        // background thread, not the Android main thread, and nothing here ties them to the view's
        // lifecycle.
        ServiceFactory.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network-level failure is logged and loading is dismissed. The view gets no
                // failure callback.
                KLog.e("onFailure: ", String.valueOf(e));
                if(iPayView != null && iPayView.getContext() != null){
                    iPayView.dismissLoading();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so the body can be read
                // only once. onResponse runs for any HTTP status, including error codes.
                final String json = response.body().string();
                KLog.d("onResponse: ", json);
                // With a null view the response is dropped after logging.
                if (iPayView == null) {
                    return;
                }
                // The raw JSON is passed unparsed, and no status or envelope field is checked
                // first, so the view must parse and check it itself.
                iPayView.alipaySuccess(json);
            }
        });
    }

    /**
     * Loads company reward positions for the hunter home. The flag is true on page "1", and
     * records go to getCompanyRewardSuccess.
     */
    public void hunterHomeCompanyReward(final IHunterHomeCompanyView iHunterHomeCompanyView, HunterHomeRewardResp rewardResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .hunterHomeCompanyReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(rewardResp)))
                .compose(TransformUtil.<PageDataBean<CompanyPositionBean>>defaultSchedulers())
                .compose(iHunterHomeCompanyView.<PageDataBean<CompanyPositionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<CompanyPositionBean>>(iHunterHomeCompanyView, "1".equals(rewardResp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<CompanyPositionBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iHunterHomeCompanyView.getCompanyRewardSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Loads person reward entries for the same hunter home view, into a separate callback,
     * getPersonRewardSuccess, using the same page rule.
     */
    public void hunterHomePersonReward(final IHunterHomeCompanyView iHunterHomeCompanyView, HunterHomeRewardResp rewardResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .hunterHomePersonReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(rewardResp)))
                .compose(TransformUtil.<PageDataBean<PersonPositionBean>>defaultSchedulers())
                .compose(iHunterHomeCompanyView.<PageDataBean<PersonPositionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<PersonPositionBean>>(iHunterHomeCompanyView, "1".equals(rewardResp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<PersonPositionBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iHunterHomeCompanyView.getPersonRewardSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Accepts a reward and passes the server's String to acceptSuccess with no empty check.
     */
    public void acceptReward(final IAcceptRewardView iAcceptRewardView, AcceptRewardResp acceptRewardResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .acceptReward(GsonUtil.GsonToMaps(GsonUtil.GsonString(acceptRewardResp)))
                .compose(TransformUtil.<String>defaultSchedulers())
                .compose(iAcceptRewardView.<String>bind())
                .subscribe(new HttpResultSubscriber<String>(iAcceptRewardView, true) {
                    @Override
                    public void onSuccess(String data) {
                        iAcceptRewardView.acceptSuccess(data);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Uses the createService overload that takes a base URL, so this call goes to a different host
     * than every other method here. The response is a bare List with no PageDataBean wrapper. It
     * uses AliHttpResultSubscriber, with the first-page flag taken from getPageIndex().
     */
    public void aliSearch(final ICompanyAliSearchView iCompanyAliSearchView, AliSearchResp aliSearchResp) {
        ServiceFactory.getInstance().createService(LoginService.class, "http://eciv4.market.alicloudapi.com/")
                .aliSearch(GsonUtil.GsonToMaps(GsonUtil.GsonString(aliSearchResp)))
                .compose(TransformUtil.<List<AliResultBean>>defaultSchedulers())
                .compose(iCompanyAliSearchView.<List<AliResultBean>>bind())
                .subscribe(new AliHttpResultSubscriber<List<AliResultBean>>(iCompanyAliSearchView, "1".equals(aliSearchResp.getPageIndex())) {
                    @Override
                    public void onSuccess(List<AliResultBean> data) {
                        // An empty list is not rejected; only null shows the fixed toast.
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iCompanyAliSearchView.getSuccess(data);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Links the account via bindWechat2 with custom status handling. Success reports the open id
     * from the request, not from the response.
     */
    public void bindWechat2(final IBindWechatView iBindWechatView, final LoginResp loginResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .bindWechat2(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iBindWechatView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iBindWechatView, true) {
                    @Override
                    public void onNext(HttpResult<Object> Result) {
                        // Loading is dismissed first, on every status.
                        iBindWechatView.dismissLoading();
                        if (Result.status == 200) {
                            onSuccess(Result.data);
                        } else if (Result.status == 401) {
                            ToastUtil.showToast(Result.message);
                            if (iBindWechatView != null && iBindWechatView.getContext() != null) {
                                Intent intent = new Intent(iBindWechatView.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                iBindWechatView.getContext().startActivity(intent);
                            }
                        } else {
                            iBindWechatView.bindFailed();
                            ToastUtil.showToast(Result.message);
                        }
                        KLog.d(GsonUtil.GsonString(Result));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        iBindWechatView.bindSuccess(loginResp.getOpenId());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Unlinks the account for a token. Its onNext mirrors bindWechat2, but the callbacks are
     * unBindSuccess and unBindFailed.
     */
    public void unBindWechat(final IBindWechatView iBindWechatView, TokenResp tokenResp) {

        ServiceFactory.getInstance().createService(LoginService.class)
                .unBindWechat(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iBindWechatView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iBindWechatView, true) {
                    @Override
                    public void onNext(HttpResult<Object> Result) {
                        iBindWechatView.dismissLoading();
                        if (Result.status == 200) {
                            onSuccess(Result.data);
                        } else if (Result.status == 401) {
                            ToastUtil.showToast(Result.message);
                            if (iBindWechatView != null && iBindWechatView.getContext() != null) {
                                Intent intent = new Intent(iBindWechatView.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                iBindWechatView.getContext().startActivity(intent);
                            }
                        } else {
                            iBindWechatView.unBindFailed();
                            ToastUtil.showToast(Result.message);
                        }
                        KLog.d(GsonUtil.GsonString(Result));
                    }

                    @Override
                    public void onSuccess(Object o) {
                        iBindWechatView.unBindSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Creates a payment order. The WeChatPayOrderBean goes to wechatSuccess with no null check.
     */
    public void weChatPay(final IPayView iPayView, PayResp payResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .weChatPay(GsonUtil.GsonToMaps(GsonUtil.GsonString(payResp)))
                .compose(TransformUtil.<WeChatPayOrderBean>defaultSchedulers())
                .compose(iPayView.<WeChatPayOrderBean>bind())
                .subscribe(new HttpResultSubscriber<WeChatPayOrderBean>(iPayView, true) {
                    @Override
                    public void onSuccess(WeChatPayOrderBean data) {
                        iPayView.wechatSuccess(data);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Pays from the wallet and reports walletSuccess. The payload is ignored.
     */
    public void walletPay(final IPayView iPayView, PayResp payResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .walletPay(GsonUtil.GsonToMaps(GsonUtil.GsonString(payResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iPayView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iPayView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iPayView.walletSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Fetches a Double amount for invoicing. It is passed as a boxed Double, so a null from the
     * server reaches the view as null.
     */
    public void giveInvoice(final IInvoiceView iInvoiceView, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .giveInvoice(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<Double>defaultSchedulers())
                .compose(iInvoiceView.<Double>bind())
                .subscribe(new HttpResultSubscriber<Double>(iInvoiceView, true) {
                    @Override
                    public void onSuccess(Double o) {
                        iInvoiceView.getGiveInvoice(o);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Creates an invoice from createInvoiceResp and reports commitSuccess.
     */
    public void createInvoice(final IInvoiceView iInvoiceView, CreateInvoiceResp createInvoiceResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .createInvoice(GsonUtil.GsonToMaps(GsonUtil.GsonString(createInvoiceResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iInvoiceView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iInvoiceView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iInvoiceView.commitSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Loads invoices one page at a time. The flag is true only for page "1", and only the page is
     * null-checked.
     */
    public void invoiceList(final IInvoiceListView iInvoiceListView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .invoiceList(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<InvoiceBean>>defaultSchedulers())
                .compose(iInvoiceListView.<PageDataBean<InvoiceBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<InvoiceBean>>(iInvoiceListView, "1".equals(pageResp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<InvoiceBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iInvoiceListView.getSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Loads one invoice. A null bean shows the fixed toast and skips getDetailSuccess.
     */
    public void invoiceDetail(final IInvoiceDetailView invoiceDetailView, InvoiceDetailResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .invoiceDetail(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<InvoiceBean>defaultSchedulers())
                .compose(invoiceDetailView.<InvoiceBean>bind())
                .subscribe(new HttpResultSubscriber<InvoiceBean>(invoiceDetailView, true) {
                    @Override
                    public void onSuccess(InvoiceBean bean) {
                        if (bean == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        invoiceDetailView.getDetailSuccess(bean);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Checks the data in loginResp before a password change. TextUtils.isEmpty rejects both null
     * and "", so checkSuccess only receives a non-empty string.
     */
    public void forgetPassword(final IForgetPasswordView iForgetPasswordView, LoginResp loginResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .forgetPassword(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<String>defaultSchedulers())
                .compose(iForgetPasswordView.<String>bind())
                .subscribe(new HttpResultSubscriber<String>(iForgetPasswordView, true) {
                    @Override
                    public void onSuccess(String data) {
                        if (TextUtils.isEmpty(data)) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iForgetPasswordView.checkSuccess(data);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Submits the password change and reports editPwdSuccess. Nothing here links it to
     * forgetPassword; any value from checkSuccess must travel inside loginResp.
     */
    public void editPassWord(final IForgetPasswordView iForgetPasswordView, LoginResp loginResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .editPassWord(GsonUtil.GsonToMaps(GsonUtil.GsonString(loginResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iForgetPasswordView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iForgetPasswordView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iForgetPasswordView.editPwdSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Loads hot search words for recommendResp and forwards the records. Only the page is
     * null-checked, and the flag is false.
     */
    public void hotKeyWordList(final ISearchHotWordView iSearchHotWordView, SearchRecommendResp recommendResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .hotKeyWordList(GsonUtil.GsonToMaps(GsonUtil.GsonString(recommendResp)))
                .compose(TransformUtil.<PageDataBean<HotWordBean>>defaultSchedulers())
                .compose(iSearchHotWordView.<PageDataBean<HotWordBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<HotWordBean>>(iSearchHotWordView, false) {
                    @Override
                    public void onSuccess(PageDataBean<HotWordBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iSearchHotWordView.getHotWordSuccess(data.getRecords());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * First step of a phone change. The server's String must be non-empty, since null and "" both
     * show the fixed toast, and it is then passed to getUuidSuccess.
     */
    public void modifyPhone(final IEditPhoneView iEditPhoneView, EditPhoneResp editPhoneResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .modifyPhone(GsonUtil.GsonToMaps(GsonUtil.GsonString(editPhoneResp)))
                .compose(TransformUtil.<String>defaultSchedulers())
                .compose(iEditPhoneView.<String>bind())
                .subscribe(new HttpResultSubscriber<String>(iEditPhoneView, true) {
                    @Override
                    public void onSuccess(String data) {
                        if (TextUtils.isEmpty(data)) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        iEditPhoneView.getUuidSuccess(data);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Second step of a phone change, reporting modifyAccountSuccess. Any value from the first step
     * has to be carried in editPhoneResp by the caller.
     */
    public void modifyPhone2(final IEditPhoneView iEditPhoneView, EditPhoneResp editPhoneResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .modifyPhone2(GsonUtil.GsonToMaps(GsonUtil.GsonString(editPhoneResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iEditPhoneView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iEditPhoneView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iEditPhoneView.modifyAccountSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }


    /**
     * Loads the saved payout account with the flag false. The bean goes to getAliAccountSuccess
     * unchecked, so null means no account came back.
     */
    public void getAliPayAccount(final IWithdrawalView iWithdrawalView, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .getAliPayAccount(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<AliAccountBean>defaultSchedulers())
                .compose(iWithdrawalView.<AliAccountBean>bind())
                .subscribe(new HttpResultSubscriber<AliAccountBean>(iWithdrawalView, false) {
                    @Override
                    public void onSuccess(AliAccountBean data) {
                        iWithdrawalView.getAliAccountSuccess(data);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Saves the payout account in saveAliPayResp and reports saveSuccess.
     */
    public void saveAliPayAccount(final ISaveAccountView iSaveAccountView, SaveAliPayResp saveAliPayResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .saveAliPayAccount(GsonUtil.GsonToMaps(GsonUtil.GsonString(saveAliPayResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iSaveAccountView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iSaveAccountView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iSaveAccountView.saveSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Requests a withdrawal and reports the server payload as text.
     */
    public void withdraw(final IWithdrawalView iWithdrawalView, WithdrawalResp withdrawalResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .withdraw(GsonUtil.GsonToMaps(GsonUtil.GsonString(withdrawalResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iWithdrawalView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iWithdrawalView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        // String concatenation uses the payload's toString, so a value of 12.5
                        // gives "12.5". A null payload gives "" rather than the text "null", which
                        // plain concatenation would produce.
                        iWithdrawalView.withdrawalSuccess(o != null ? o + "" : "");
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Files a complaint and reports complainSuccess; the payload is ignored.
     */
    public void appUserComplain(final IComplainView iComplainView, ComplainResp complainResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .appUserComplain(GsonUtil.GsonToMaps(GsonUtil.GsonString(complainResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iComplainView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iComplainView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iComplainView.complainSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Adds a contact for a hunter. commitSuccess gets the linkman app-user id from the request,
     * which is effectively final so the subscriber can read it.
     */
    public void hunterAddLinkman(final IAddLinkman iAddLinkman, AddContactsResp addContactsResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .hunterAddLinkman(GsonUtil.GsonToMaps(GsonUtil.GsonString(addContactsResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iAddLinkman.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iAddLinkman, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iAddLinkman.commitSuccess(addContactsResp.getLinkmanAppUserId());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Asks for the pending-contact count with a token. The conditional has type int, so a null
     * payload becomes 0 instead of being unboxed: null gives 0, and 3 gives 3.
     */
    public void userIsPending(final IApplyContactsView iApplyContactsView, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .userIsPending(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<Integer>defaultSchedulers())
                .compose(iApplyContactsView.<Integer>bind())
                .subscribe(new HttpResultSubscriber<Integer>(iApplyContactsView, false) {
                    @Override
                    public void onSuccess(Integer data) {
                        iApplyContactsView.getUnreadContacts(data == null ? 0 : data);
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Overload of userIsPending that hits the same endpoint with an AboutResp body. Java picks the
     * overload by the static type of the view argument. The count is paired with the request's
     * type so the view knows which query it belongs to.
     */
    public void userIsPending(final IHunterApplyContactsView iApplyContactsView, final AboutResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .userIsPending(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<Integer>defaultSchedulers())
                .compose(iApplyContactsView.<Integer>bind())
                .subscribe(new HttpResultSubscriber<Integer>(iApplyContactsView, false) {
                    @Override
                    public void onSuccess(Integer data) {
                        // The same null-to-0 rule as the other overload applies, and
                        // tokenResp.getType() is read when the response arrives.
                        iApplyContactsView.getUnreadContacts(data == null ? 0 : data, tokenResp.getType());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Sends the token to queryToken. Both callbacks are empty, so any effect on the view comes
     * only from the base HttpResultSubscriber's own handling of the result.
     */
    public void queryToken(final IBaseView view, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .queryToken(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(view.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(view, false) {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Deletes the account for a token and reports delAccountSuccess. The payload is ignored.
     */
    public void delAccount(final IDelAccountView iDelAccountView, TokenResp tokenResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .delAccount(GsonUtil.GsonToMaps(GsonUtil.GsonString(tokenResp)))
                .compose(TransformUtil.<Object>defaultSchedulers())
                .compose(iDelAccountView.<Object>bind())
                .subscribe(new HttpResultSubscriber<Object>(iDelAccountView, true) {
                    @Override
                    public void onSuccess(Object o) {
                        iDelAccountView.delAccountSuccess();
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }

    /**
     * Fuzzy position search. The flag is true only on page "1", and a null page shows the fixed
     * toast.
     */
    public void blurryThree(final ISearchPositionView iSearchPositionView, PageResp pageResp) {
        ServiceFactory.getInstance().createService(LoginService.class)
                .blurryThree(GsonUtil.GsonToMaps(GsonUtil.GsonString(pageResp)))
                .compose(TransformUtil.<PageDataBean<SearchPositionBean>>defaultSchedulers())
                .compose(iSearchPositionView.<PageDataBean<SearchPositionBean>>bind())
                .subscribe(new HttpResultSubscriber<PageDataBean<SearchPositionBean>>(iSearchPositionView, "1".equals(pageResp.getCurrent())) {
                    @Override
                    public void onSuccess(PageDataBean<SearchPositionBean> data) {
                        if (data == null) {
                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        // The records go out with pageResp.getValue(), the value the request was
                        // made with, so the view receives the results together with that value.
                        iSearchPositionView.getSuccess(data.getRecords(), pageResp.getValue());
                    }

                    @Override
                    public void onFailer(Throwable e) {
                    }
                });
    }


}
