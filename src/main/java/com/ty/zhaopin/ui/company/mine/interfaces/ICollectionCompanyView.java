/*
 * Callback contract through which a view receives the CollectionCompanyBean list after a
 * successful load.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CollectionCompanyBean;

import java.util.List;

public interface ICollectionCompanyView extends IBaseView {
    void getCompanySuccess(List<CollectionCompanyBean> data);
}
