/*
 * Adds to IBaseView one acceptSuccess callback that takes a message string.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IAcceptRewardView extends IBaseView {
    void acceptSuccess(String msg);
}
