/*
 * getSuccess receives CompanyPositionBean items, as in the other position list views here.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;

import java.util.List;

public interface ISendResumeListView extends IBaseView {
  void getSuccess(List<CompanyPositionBean> list);
}
