/*
 * saveSuccess hands back a PersonalUserResp, the same response type that IUserEditView's
 * editSuccess takes.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.vo.PersonalUserResp;

/**
 * 求职期望回调接口
 *
 */
public interface IWorkExpectView extends IBaseView {
  void saveSuccess(PersonalUserResp expect);
}
