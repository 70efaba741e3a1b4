/*
 * Adds to IBaseView a single argument-free checkFailed method, with no matching success method.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface ITokenView extends IBaseView {
    void checkFailed();
}
