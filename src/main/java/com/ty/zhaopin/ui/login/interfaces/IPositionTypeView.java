/*
 * Declares three methods, one each for position lists one, two and three, and each takes a
 * RecordsBean list, the same element type as ISingleRegisterView's industry lists.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.RecordsBean;

import java.util.List;

public interface IPositionTypeView extends IBaseView {
    void getPositionOneListSuccess(List<RecordsBean> list);
    void getPositionTwoListSuccess(List<RecordsBean> list);
    void getPositionThreeListSuccess(List<RecordsBean> list);
}
