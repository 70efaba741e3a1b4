/*
 * Adds to IBaseView one getInfoSuccess method that takes a single PersonalRegisterInfoBean.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PersonalRegisterInfoBean;

public interface IPersonalRegisterInfoView extends IBaseView {
    void getInfoSuccess(PersonalRegisterInfoBean personalRegisterInfoBean);
}
