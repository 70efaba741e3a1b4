/*
 * Adds to IBaseView one getSuccess method that takes a list of AliResultBean entries.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.AliResultBean;

import java.util.List;

public interface ICompanyAliSearchView extends IBaseView {
    void getSuccess(List<AliResultBean> positions);
}
