/*
 * Callback that delivers the list of position types after a successful fetch.
 */
package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PositionTypeBean;

import java.util.List;

public interface IPersonChooseView extends IBaseView {

    void getTypeSuccess(List<PositionTypeBean> result);
}
