/*
 * Declares four methods: an argument-free getCodeSuccess, loginSuccess taking a UserBean, unBind
 * taking an openid string, and phoneState taking a message.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.UserBean;

public interface ILoginView extends IBaseView {
    void getCodeSuccess();
    void loginSuccess(UserBean userBean);
    void unBind(String openid);
    void phoneState(String msg);
}
