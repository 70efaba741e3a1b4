package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.UserBean;

/**
 * getIdentitySuccess delivers the user bean together with the identity string it was requested for.
 */
public interface IIdentityView extends IBaseView {
    void putSuccess(String identityType);
    void getIdentitySuccess(UserBean userBean, String identity);
}
