/*
 * Pairs two argument-free methods on IBaseView: commitSuccess and commitFailed.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IHunterRegisterView extends IBaseView {
    void commitSuccess();
    void commitFailed();
}
