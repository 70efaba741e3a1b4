/*
 * getSuccess takes CompanyPositionBean items, the same shape as ICollectionListView and
 * ICommunicateListView.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;

import java.util.List;

public interface IAcceptRewardListView extends IBaseView {
  void getSuccess(List<CompanyPositionBean> list);
}
