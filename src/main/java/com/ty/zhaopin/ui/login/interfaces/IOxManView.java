/*
 * Adds to IBaseView one getSuccess method that takes a list of OxManBean entries.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.OxManBean;

import java.util.List;

public interface IOxManView extends IBaseView {
    void getSuccess(List<OxManBean> oxMen);
}
