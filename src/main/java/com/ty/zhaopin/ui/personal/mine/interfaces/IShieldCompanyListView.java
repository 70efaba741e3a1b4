/*
 * getSuccess gets a total count beside the ShieldCompanyBean list; the add callback gets an
 * AddShieldCompanyResp, and the delete callback gets only an id.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.ShieldCompanyBean;
import com.ty.zhaopin.vo.AddShieldCompanyResp;

import java.util.List;

public interface IShieldCompanyListView extends IBaseView {
  void getSuccess(int total, List<ShieldCompanyBean> list);

  void addShieldCompanySuccess(AddShieldCompanyResp data);

  void delShieldCompanySuccess(String id);
}
