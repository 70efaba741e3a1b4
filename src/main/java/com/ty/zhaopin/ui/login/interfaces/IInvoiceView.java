/*
 * getGiveInvoice takes a boxed Double, which can be null; commitSuccess takes no arguments.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IInvoiceView extends IBaseView {
    void getGiveInvoice(Double canInvoice);
    void commitSuccess();
}
