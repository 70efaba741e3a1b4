/*
 * Takes one InvoiceBean, whereas IInvoiceListView's getSuccess takes a list of them.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.InvoiceBean;

public interface IInvoiceDetailView extends IBaseView {
    void getDetailSuccess(InvoiceBean invoiceBean);
}
