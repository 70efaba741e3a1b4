/*
 * Callback contract through which a view receives the ServeJoinerBean list after a successful
 * load.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.ServeJoinerBean;

import java.util.List;

public interface IServiceJoinerView extends IBaseView {
    void getJoinerSuccess(List<ServeJoinerBean> data);
}
