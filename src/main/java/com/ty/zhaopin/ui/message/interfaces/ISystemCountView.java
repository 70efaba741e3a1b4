package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.SystemUnReadCountBean;

/**
 * The parameter holds a single SystemUnReadCountBean.
 */
public interface ISystemCountView extends IBaseView {
    /**
     * 获取未读数成功回调
     */
    void getUnReadCount(SystemUnReadCountBean count);
}
