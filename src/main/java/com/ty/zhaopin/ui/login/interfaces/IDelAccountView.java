/*
 * Adds to IBaseView a single delAccountSuccess method that takes no arguments.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IDelAccountView extends IBaseView {
    void delAccountSuccess();
}
