/*
 * Callback contract through which a view receives the CollectionPersonBean list after a successful
 * load.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CollectionPersonBean;

import java.util.List;

public interface ICollectionPersonView extends IBaseView {
    void getSuccess(List<CollectionPersonBean> data);
}
