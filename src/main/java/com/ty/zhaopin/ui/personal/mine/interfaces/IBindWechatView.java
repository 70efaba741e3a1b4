package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;

/**
 * WeChat bind and unbind results; only bindSuccess carries data, the openId.
 */
public interface IBindWechatView extends IBaseView {
    void bindSuccess(String openId);

    void bindFailed();

    void unBindSuccess();

    void unBindFailed();
}
