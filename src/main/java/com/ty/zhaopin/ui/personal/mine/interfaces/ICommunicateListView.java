/*
 * Declares one list callback of CompanyPositionBean items, shaped like ISendResumeListView's.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;

import java.util.List;

public interface ICommunicateListView extends IBaseView {
  void getSuccess(List<CompanyPositionBean> list);
}
