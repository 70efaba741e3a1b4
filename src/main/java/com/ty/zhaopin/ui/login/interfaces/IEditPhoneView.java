/*
 * getUuidSuccess takes a uuid string, while modifyAccountSuccess takes no arguments.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IEditPhoneView extends IBaseView {
    void getUuidSuccess(String uuid);
    void modifyAccountSuccess();
}
