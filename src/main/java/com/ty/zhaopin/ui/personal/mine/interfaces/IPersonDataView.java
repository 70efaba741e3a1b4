/*
 * Callback that receives a single PersonDataBean through getPersonDataSuccess.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PersonDataBean;

public interface IPersonDataView extends IBaseView {
  void getPersonDataSuccess(PersonDataBean data);
}
