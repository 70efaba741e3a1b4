/*
 * Callback contract for a view receiving CompanyPositionBean and ServiceBean lists, plus the
 * outcome of a status change.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.ServiceBean;

import java.util.List;

public interface ICompanyReleaseRewardView extends IBaseView {
    /**
     * Shares its signature with changeStatusSuccess in ICompanyAcceptRewardView, with sn, result
     * and status all plain strings.
     */
    void changeStatusSuccess(String sn, String result,String status);
    void getCompanyReleaseRewardSuccess(List<CompanyPositionBean> data);
    void getCompanyReleaseServiceSuccess(List<ServiceBean> data);
}
