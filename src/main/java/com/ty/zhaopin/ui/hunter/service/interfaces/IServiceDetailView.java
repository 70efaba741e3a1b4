/*
 * Declares the callbacks through which a screen receives a company or person service detail.
 */
package com.ty.zhaopin.ui.hunter.service.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.ServiceDetailBean;

public interface IServiceDetailView extends IBaseView {
    void getCompanyDetailSuccess(ServiceDetailBean bean);
    void getPersonDetailSuccess(ServiceDetailBean bean);
}
