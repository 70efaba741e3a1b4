/*
 * Callback that delivers one system news item after its detail is fetched.
 */
package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.SystemNewsBean;

public interface ISystemNewsDetailView extends IBaseView {
    /**
     * 获取成功回调
     */
    void getSuccess(SystemNewsBean bean);
}
