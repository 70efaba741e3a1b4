/*
 * Adds to IBaseView one getSuccess method that takes a list of PersonPositionBean entries.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PersonPositionBean;

import java.util.List;

public interface ICompanyHomeView extends IBaseView {
    void getSuccess(List<PersonPositionBean> positions);
}
