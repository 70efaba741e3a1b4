/*
 * Callback contract delivering a single CompanyMineBean to a view once it has loaded.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyMineBean;

public interface ICompanyMineView extends IBaseView {
    void getSuccess(CompanyMineBean data);
}
