/*
 * Callback contract through which a view receives CompanyPositionBean search results as a list.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;

import java.util.List;

public interface IPositionSearchView extends IBaseView {
    void getSearchPositionResultSuccess(List<CompanyPositionBean> data);
}
