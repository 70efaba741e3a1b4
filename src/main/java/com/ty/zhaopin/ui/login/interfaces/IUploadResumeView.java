/*
 * Adds to IBaseView a single uploadSuccess method that takes no arguments.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IUploadResumeView extends IBaseView {
    void uploadSuccess();
}
