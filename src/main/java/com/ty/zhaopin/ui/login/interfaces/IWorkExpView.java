/*
 * Declares argument-free editSuccess and delSuccess, the same two methods as IEduExpView and
 * IProjectExpView.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IWorkExpView extends IBaseView {
    void editSuccess();
    void delSuccess();
}
