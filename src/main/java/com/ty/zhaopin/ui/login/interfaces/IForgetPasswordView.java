/*
 * checkSuccess takes a guid string, while editPwdSuccess takes no arguments.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IForgetPasswordView extends IBaseView {
    void checkSuccess(String guid);
    void editPwdSuccess();
}
