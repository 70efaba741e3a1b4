/*
 * Success callbacks for asking to view a resume and for sending one.
 */
package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IResumeOperateView extends IBaseView {
    /**
     * 申请查看简历成功回调
     */
    void requestResumeSuccess();

    /**
     * 发送简历成功回调
     */
    void sendResumeSuccess();
}
