/*
 * Adds to IBaseView a single complainSuccess method that takes no arguments.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IComplainView extends IBaseView {
    void complainSuccess();
}
