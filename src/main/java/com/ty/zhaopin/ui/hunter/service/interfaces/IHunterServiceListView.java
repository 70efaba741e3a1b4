/*
 * Declares the callbacks through which a screen receives the company or person service list
 * records.
 */
package com.ty.zhaopin.ui.hunter.service.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.ServiceBean;

import java.util.List;

public interface IHunterServiceListView extends IBaseView {
    void getCompanyServiceSuccess(List<ServiceBean> list);
    void getPersonServiceSuccess(List<ServiceBean> list);
}
