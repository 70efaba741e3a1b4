/*
 * Adds to IBaseView one getSuccess method that takes a SearchPositionBean list along with a name
 * string.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.SearchPositionBean;

import java.util.List;

public interface ISearchPositionView extends IBaseView {
    void getSuccess(List<SearchPositionBean> positions, String name);
}
