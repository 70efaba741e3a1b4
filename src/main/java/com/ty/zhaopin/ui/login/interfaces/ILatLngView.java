/*
 * Adds to IBaseView a single updateLatLngSuccess method that takes no arguments.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface ILatLngView extends IBaseView {
    void updateLatLngSuccess();
}
