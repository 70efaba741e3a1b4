/*
 * editSuccess takes a PersonalUserResp, and two further methods take RecordsBean lists for
 * industry levels one and two.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.vo.PersonalUserResp;

import java.util.List;

public interface ISingleRegisterView extends IBaseView {
    void editSuccess(PersonalUserResp personalUserResp);
    void getIndustryOneListSuccess(List<RecordsBean> list);
    void getIndustryTwoListSuccess(List<RecordsBean> list);
}
