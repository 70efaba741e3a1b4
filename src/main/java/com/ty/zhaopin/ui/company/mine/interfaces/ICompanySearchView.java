/*
 * Callback contract through which a view receives the CompanyBean list that a search produced.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyBean;

import java.util.List;

public interface ICompanySearchView extends IBaseView {
    void getSearchResultSuccess(List<CompanyBean> data);
}
