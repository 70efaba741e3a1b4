/*
 * Declares two independent list callbacks, one taking InterviewDateBean items and one taking
 * InterviewPositionBean items.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.InterviewDateBean;
import com.ty.zhaopin.bean.InterviewPositionBean;

import java.util.List;

public interface IInterviewListView extends IBaseView {
  void getDatesSuccess(List<InterviewDateBean> list);

  void getSuccess(List<InterviewPositionBean> list);
}
