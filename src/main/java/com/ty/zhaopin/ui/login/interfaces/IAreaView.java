/*
 * Adds to IBaseView four methods, each taking a CityBean list, one each for provinces, cities,
 * areas and streets.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CityBean;

import java.util.List;

public interface IAreaView extends IBaseView {
    void getProvincesSuccess(List<CityBean> list);
    void getCitiesSuccess(List<CityBean> list);
    void getAreasSuccess(List<CityBean> list);
    void getStreetsSuccess(List<CityBean> list);
}
