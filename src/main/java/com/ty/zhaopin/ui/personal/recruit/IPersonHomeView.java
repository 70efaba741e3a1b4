/*
 * Declares the callback through which recruit position lists are delivered to the home view.
 */
package com.ty.zhaopin.ui.personal.recruit;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;

import java.util.List;

public interface IPersonHomeView extends IBaseView {

    void getSuccess(List<CompanyPositionBean> list);

}
