/*
 * Adds to IBaseView one getResumeSuccess method that takes a single ResumeBean.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.ResumeBean;

public interface IOnlineResumeView extends IBaseView {
    void getResumeSuccess(ResumeBean resumeBean);
}
