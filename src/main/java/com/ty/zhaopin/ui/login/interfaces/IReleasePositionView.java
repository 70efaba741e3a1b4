/*
 * The release, delete and edit methods take string ids, with releaseSuccess also taking a reward
 * total and editSuccess a status, and getDetailSuccess is overloaded for PositionBean and
 * RewardBean.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.RewardBean;

public interface IReleasePositionView extends IBaseView {
    void releaseSuccess(String id, String rewardTotal);
    void deleteSuccess(String id);
    void editSuccess(String id, String status);
    void getDetailSuccess(PositionBean positionBean);
    /**
     * A bare null argument is ambiguous between the two getDetailSuccess overloads and needs a
     * cast to pick one.
     */
    void getDetailSuccess(RewardBean rewardBean);
}
