/*
 * Implemented by RewardManageItemFragment, whose getSuccess takes each returned page of RewardBean
 * items.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.RewardBean;

import java.util.List;

public interface IManagerView extends IBaseView {
  void getSuccess(List<RewardBean> list);
}
