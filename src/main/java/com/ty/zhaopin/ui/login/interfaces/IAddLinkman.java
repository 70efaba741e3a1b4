package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

/**
 * Single success callback carrying the linkman's app user id; IBaseView methods are inherited too.
 */
public interface IAddLinkman extends IBaseView {
    void commitSuccess(String linkmanAppUserId);
}
