/*
 * Callback that takes a list of WalletOrderBean entries through getSuccess, beyond IBaseView.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.WalletOrderBean;

import java.util.List;

public interface IWalletView extends IBaseView {
  void getSuccess(List<WalletOrderBean> list);
}
