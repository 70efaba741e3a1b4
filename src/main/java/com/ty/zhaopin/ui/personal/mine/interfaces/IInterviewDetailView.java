/*
 * Declares separate success callbacks for the personal and the company interview detail beans, so
 * one view can take either bean type.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyInterviewDetailBean;
import com.ty.zhaopin.bean.PersonInterviewDetailBean;

public interface IInterviewDetailView extends IBaseView {
  /**
   * 获取个人面试详情成功
   */
  void getPersonDetailSuccess(PersonInterviewDetailBean data);

  /**
   * 获取公司面试详情成功
   */
  void getCompanyDetailSuccess(CompanyInterviewDetailBean data);
}
