package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.vo.SaveSendResp;

/**
 * Success callbacks: sendCommunicateSuccess carries the create time, and saveSendSuccess carries a
 * SaveSendResp.
 */
public interface ICommunicateView extends IBaseView {

    void sendCommunicateSuccess(String createTime);

    void saveSendSuccess(SaveSendResp sendResp);

}
