/*
 * Callback a presenter calls when an interview appointment succeeds.
 */
package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IAppointInterView extends IBaseView {
    /**
     * 约面试回调
     */
    void appointInterViewSuccess();
}
