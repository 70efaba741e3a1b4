package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

/**
 * Unlike IApplyContactsView, the unread count here comes with the type it was requested for.
 */
public interface IHunterApplyContactsView extends IBaseView {
    void getUnreadContacts(int unreadNum, String type);
}
