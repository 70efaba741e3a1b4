/*
 * Adds to IBaseView two methods that take CityBean lists: one for hot cities and one for cities.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CityBean;

import java.util.List;

public interface ICityView extends IBaseView {
    void getHotCitiesSuccess(List<CityBean> hotCities);
    void getCitiesSuccess(List<CityBean> cities);
}
