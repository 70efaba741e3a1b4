/*
 * Adds to IBaseView one registerSuccess method that takes a UserBean.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.UserBean;

public interface IRegisterView extends IBaseView {
    void registerSuccess(UserBean userBean);
}
