/*
 * Adds to IBaseView one getSuccess method that takes a list of PositionBean entries.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PositionBean;

import java.util.List;

public interface IPositionView extends IBaseView {
    void getSuccess(List<PositionBean> positions);
}
