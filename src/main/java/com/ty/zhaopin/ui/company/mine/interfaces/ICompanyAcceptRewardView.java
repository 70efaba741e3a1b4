package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyAcceptRewardBean;

import java.util.List;

public interface ICompanyAcceptRewardView extends IBaseView {
    void getSuccess(List<CompanyAcceptRewardBean> data);
    /**
     * The sn and status arrive as plain strings, and no format for either is fixed here.
     */
    void changeStatusSuccess(String sn, String result,String status);
}
