/*
 * Pairs getVersionSuccess, which takes a VersionBean, with an argument-free getVersionFailed.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.VersionBean;

public interface IVersionView extends IBaseView {
    void getVersionSuccess(VersionBean version);
    void getVersionFailed();
}
