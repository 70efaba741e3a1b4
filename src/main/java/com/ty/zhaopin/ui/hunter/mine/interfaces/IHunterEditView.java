/*
 * View callback told when a hunter profile edit has been saved.
 */
package com.ty.zhaopin.ui.hunter.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.vo.HunterUserResp;

public interface IHunterEditView extends IBaseView {
    void editSuccess(HunterUserResp hunterUserResp);
}
