/*
 * Callback through which a presenter delivers one loaded position's detail to its screen.
 */
package com.ty.zhaopin.ui.personal.recruit.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PositionDetailBean;

public interface IPositionDetailView extends IBaseView {
    void getDetailSuccess(PositionDetailBean detailBean);
}
