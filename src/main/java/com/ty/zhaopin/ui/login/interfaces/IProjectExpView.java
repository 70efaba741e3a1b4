/*
 * Declares argument-free editSuccess and delSuccess, with the same shape as IEduExpView.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IProjectExpView extends IBaseView {
    void editSuccess();
    void delSuccess();
}
