/*
 * Adds to IBaseView one editSuccess method that takes a CompanyUserResp object.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.vo.CompanyUserResp;

public interface ICompanyRegisterView extends IBaseView {
    void editSuccess(CompanyUserResp companyUserResp);
}
