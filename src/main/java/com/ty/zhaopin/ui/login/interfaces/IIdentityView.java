package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.UserBean;

/**
 * getIdentitySuccess delivers the user bean together with a separate openid string.
 */
public interface IIdentityView extends IBaseView {
    void putSuccess(String msg);
    void getIdentitySuccess(UserBean userBean, String openid);
}
