/*
 * Callback contract with a single data-free signal that a confirmation succeeded.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IConfirmServeJoinerView extends IBaseView {
    void confirmSuccess();
}
