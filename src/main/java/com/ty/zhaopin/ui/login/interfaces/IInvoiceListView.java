/*
 * Adds to IBaseView one getSuccess method that takes a list of InvoiceBean entries.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.InvoiceBean;

import java.util.List;

public interface IInvoiceListView extends IBaseView {
    void getSuccess(List<InvoiceBean> invoiceBeans);
}
