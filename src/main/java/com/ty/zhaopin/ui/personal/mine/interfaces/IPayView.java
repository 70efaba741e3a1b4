/*
 * wechatSuccess takes a WeChatPayOrderBean, alipaySuccess takes a String, and walletSuccess
 * carries no data.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.WeChatPayOrderBean;

public interface IPayView extends IBaseView {
    void wechatSuccess(WeChatPayOrderBean data);

    void alipaySuccess(String data);

    void walletSuccess();
}
