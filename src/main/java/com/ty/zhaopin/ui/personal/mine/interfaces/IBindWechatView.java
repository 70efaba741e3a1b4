package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;

/**
 * WeChat bind and unbind results; only bindSuccess carries data, a token.
 */
public interface IBindWechatView extends IBaseView {
    void bindSuccess(String token);

    void bindFailed();

    void unBindSuccess();

    void unBindFailed();
}
