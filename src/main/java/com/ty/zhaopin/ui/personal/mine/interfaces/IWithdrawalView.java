package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.AliAccountBean;

/**
 * Withdrawal success passes back the amount withdrawn.
 */
public interface IWithdrawalView extends IBaseView {
  void getAliAccountSuccess(AliAccountBean aliAccount);

  void withdrawalSuccess(String amount);
}
