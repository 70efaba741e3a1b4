/*
 * Callbacks through which HunterMinePresenter hands pages of reward and service records, and the
 * outcome of an order status change, to a screen.
 */
package com.ty.zhaopin.ui.hunter.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyRewardBean;
import com.ty.zhaopin.bean.HunterServiceBean;
import com.ty.zhaopin.bean.PersonRewardBean;

import java.util.List;

public interface IHunterMineRewardView extends IBaseView {

    void getCompanyRewardSuccess(List<CompanyRewardBean> list);

    void getPersonRewardSuccess(List<PersonRewardBean> list);

    void getServiceSuccess(List<HunterServiceBean> list);

    /**
     * sn and status are the values sent in the request; result is the string the server returned.
     */
    void changeStatusSuccess(String sn, String result ,String status);

}
