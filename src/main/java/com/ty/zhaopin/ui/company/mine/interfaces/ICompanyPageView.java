/*
 * Callback contract for a view with three separate success outcomes: page data, an edit, and an
 * address list.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyAddressBean;
import com.ty.zhaopin.bean.CompanyPageBean;

import java.util.List;

public interface ICompanyPageView extends IBaseView {
    void getPageSuccess(CompanyPageBean data);
    /**
     * Carries no data, so only the fact of success reaches the view.
     */
    void editSuccess();
    void getAddressListSuccess(List<CompanyAddressBean> data);
}
