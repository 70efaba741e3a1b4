/*
 * Defines the callbacks a presenter uses to hand a screen the loaded position list and the
 * recommended position list.
 */
package com.ty.zhaopin.ui.personal.recruit.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;

import java.util.List;

public interface ICompanyPositionView extends IBaseView {
    /**
     * 获取职位列表成功
     */
    void getPositionListSuccess(List<CompanyPositionBean> datas);

    /**
     * 获取推荐职位列表成功
     */
    void getPositionRecommendSuccess(List<CompanyPositionBean> datas);
}
