package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.AppUsersBean;
import com.ty.zhaopin.bean.PageDataBean;
import com.ty.zhaopin.bean.UserBean;

/**
 * accumulativeAward is a boxed Double and may be null. Failures come through getFailed as a message.
 */
public interface IInviteView extends IBaseView {
   void getDetailsSuccess(Double accumulativeAward, String succeedPerson, PageDataBean appUsers);
   void getFailed(String msg);
   void getSuccess(AppUsersBean<UserBean> teamMembers);
}
