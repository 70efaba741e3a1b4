package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.bean.ServiceBean;

import java.util.List;

/**
 * changeStatusSuccess passes back the sn, the server's reply and the new status of the changed entry.
 */
public interface IReleaseRewardView extends IBaseView {
    void getRewardSuccess(List<PersonPositionBean> list);

    void getServiceSuccess(List<ServiceBean> list);

    void changeStatusSuccess(String sn, String result, String status);
}
