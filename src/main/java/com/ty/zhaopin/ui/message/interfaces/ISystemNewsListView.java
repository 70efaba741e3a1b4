/*
 * Callback that delivers the system news items as one list after a successful fetch.
 */
package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.SystemNewsBean;

import java.util.List;

public interface ISystemNewsListView extends IBaseView {
    /**
     * 获取成功回调
     */
    void getSuccess(List<SystemNewsBean> systemNewsBeanList);
}
