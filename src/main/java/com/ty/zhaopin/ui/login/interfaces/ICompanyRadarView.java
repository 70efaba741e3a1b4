/*
 * Adds to IBaseView one getSuccess method that takes a list of CompanyRadarBean entries.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyRadarBean;

import java.util.List;

public interface ICompanyRadarView extends IBaseView {
    void getSuccess(List<CompanyRadarBean> companys);
}
