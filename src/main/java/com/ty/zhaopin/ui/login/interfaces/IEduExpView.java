/*
 * Declares argument-free editSuccess and delSuccess, the same two methods as IProjectExpView and
 * IWorkExpView.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IEduExpView extends IBaseView {
    void editSuccess();
    void delSuccess();
}
