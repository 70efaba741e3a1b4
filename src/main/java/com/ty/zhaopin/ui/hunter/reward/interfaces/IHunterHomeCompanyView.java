/*
 * Callback contract for a view that is handed lists of company and person reward positions once
 * they load.
 */
package com.ty.zhaopin.ui.hunter.reward.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.bean.PersonPositionBean;

import java.util.List;

public interface IHunterHomeCompanyView extends IBaseView {
    void getCompanyRewardSuccess(List<CompanyPositionBean> data);

    void getPersonRewardSuccess(List<PersonPositionBean> data);
}
