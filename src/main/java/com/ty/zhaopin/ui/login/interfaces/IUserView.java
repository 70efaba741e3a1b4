/*
 * Adds to IBaseView one getUserInfoSuccess method that takes a UserBean.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.UserBean;

public interface IUserView extends IBaseView {
    void getUserInfoSuccess(UserBean userBean);
}
