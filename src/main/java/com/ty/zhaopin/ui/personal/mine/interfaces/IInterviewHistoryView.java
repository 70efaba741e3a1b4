/*
 * getSuccess takes InterviewPositionBean items, the same element type as IInterviewListView's
 * getSuccess.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.InterviewPositionBean;

import java.util.List;

public interface IInterviewHistoryView extends IBaseView {
  void getSuccess(List<InterviewPositionBean> list);
}
