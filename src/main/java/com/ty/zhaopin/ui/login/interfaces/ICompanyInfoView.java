/*
 * Adds to IBaseView one method that takes a single CompanyInfoBean rather than a list.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyInfoBean;

public interface ICompanyInfoView extends IBaseView {
    void getCompanyInfoSuccess(CompanyInfoBean infoBean);
}
