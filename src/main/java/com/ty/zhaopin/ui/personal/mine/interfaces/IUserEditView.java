/*
 * editSuccess hands back a PersonalUserResp, the same type that IWorkExpectView's saveSuccess
 * takes.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.vo.PersonalUserResp;

/**
 * 编辑基本资料回调接口
 *
 */
public interface IUserEditView extends IBaseView {
    void editSuccess(PersonalUserResp user);
}
